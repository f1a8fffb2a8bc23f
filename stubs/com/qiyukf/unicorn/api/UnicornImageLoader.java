// Stand-in for the Qiyu SDK's image loader hook (service not rebuilt): the loader the app hands to Unicorn.config.
package com.qiyukf.unicorn.api;

public interface UnicornImageLoader {
}
