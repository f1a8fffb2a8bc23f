// Stand-in for the Qiyu SDK's EventProcessFactory (gives the handler for an event code; service not rebuilt).
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {
    UnicornEventBase eventOf(int eventType);
}
