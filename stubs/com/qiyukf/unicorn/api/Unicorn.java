// Stand-in for the Qiyu customer-service SDK entry point (service not rebuilt): config stores its options, openServiceActivity
// records what was asked (title and source) and opens nothing.
package com.qiyukf.unicorn.api;

import android.content.Context;

public final class Unicorn {
    private static Context context;
    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static YSFUserInfo userInfo;
    private static boolean initialized;
    private static String serviceTitle;
    private static ConsultSource consultSource;

    private Unicorn() {
    }

    public static boolean config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.context = context;
        Unicorn.appKey = appKey;
        Unicorn.options = options;
        Unicorn.imageLoader = imageLoader;
        return true;
    }

    /** Starts the SDK after config; nothing is contacted here. */
    public static void initSdk() {
        initialized = options != null;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static void updateOptions(YSFOptions options) {
        if (options != null) Unicorn.options = options;
    }

    public static YSFOptions getOptions() {
        return options;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        Unicorn.userInfo = userInfo;
        return true;
    }

    public static YSFUserInfo getUserInfo() {
        return userInfo;
    }

    /** The chat service is not part of this build: the request is kept, no screen is opened. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        serviceTitle = title;
        consultSource = source;
    }

    /** The title of the last chat asked for, null before any. */
    public static String getServiceTitle() {
        return serviceTitle;
    }

    /** The source of the last chat asked for, null before any. */
    public static ConsultSource getConsultSource() {
        return consultSource;
    }
}
