// Stand-in for the Qiyu SDK's UICustomization (chat screen look; service not rebuilt).
package com.qiyukf.unicorn.api;

public class UICustomization {
    public int statusBarColor;
    public int titleBackgroundColor;
    public int msgBackgroundColor;
    public boolean titleCenter;
    public int titleBarStyle;
    public String rightAvatar;
}
