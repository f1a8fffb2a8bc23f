// Stand-in for Meizu push's SubAliasStatus (answer to an alias subscription; push service not rebuilt).
package com.meizu.cloud.pushsdk.platform.message;

import java.io.Serializable;

public class SubAliasStatus implements Serializable {
    String code;
    String alias;

    public String getCode() {
        return code;
    }

    public String getAlias() {
        return alias;
    }
}
