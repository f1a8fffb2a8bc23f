// Stand-in for the Qiyu SDK's UnicornEventBase (an event handler; service not rebuilt).
package com.qiyukf.unicorn.api.event;

public interface UnicornEventBase {
}
