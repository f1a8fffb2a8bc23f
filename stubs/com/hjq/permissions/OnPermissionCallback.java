// Stand-in for XXPermissions' OnPermissionCallback (library not served).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; all: every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: the system will not ask again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
