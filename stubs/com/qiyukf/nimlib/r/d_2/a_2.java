// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.r.d_2;

public interface a_2 {
    Object transform(Object value);
}
