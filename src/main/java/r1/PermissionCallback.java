package r1;

import java.util.List;

/**
 * Hears the answer to a permission request: the permissions granted (isAll when every one asked
 * for was), or those denied (doNotAskAgain when the system will no longer ask).
 */
public interface PermissionCallback {
    void onGranted(List<String> permissionList, boolean isAll);

    void onDenied(List<String> permissionList, boolean doNotAskAgain);
}
