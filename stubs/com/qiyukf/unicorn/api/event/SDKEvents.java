// Stand-in for the Qiyu SDK's SDKEvents (event hooks; service not rebuilt).
package com.qiyukf.unicorn.api.event;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
