// Stand-in for Meizu push's UnRegisterStatus (answer to unregistering; push service not rebuilt).
package com.meizu.cloud.pushsdk.platform.message;

import java.io.Serializable;

public class UnRegisterStatus implements Serializable {
    String code;
    boolean unRegisterSuccess;

    public boolean isUnRegisterSuccess() {
        return unRegisterSuccess;
    }
}
