// Stand-in for the Qiyu SDK's ProductDetail (goods card sent into a chat; service not rebuilt).
package com.qiyukf.unicorn.api;

public class ProductDetail {
}
