// Stand-in for Android_CN_OAID's OAIDException (library not served): the error an OAID lookup reports.
package com.github.gzuliyujiang.oaid;

public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }
}
