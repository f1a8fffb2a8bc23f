// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt) (crash reporting): plain, only what the tree's files call.
package com.qiyukf.sentry.a;

public class av {
}
