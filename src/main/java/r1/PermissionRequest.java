/*
 * Checks each collected permission with ContextCompat. When all are held, onGranted hears them at
 * once. Otherwise a RequestFragment carrying only the missing ones is committed to the activity,
 * which must then be a FragmentActivity. That fragment asks the system, sorts the answer into
 * granted and denied lists, reports them and removes itself.
 */
package r1;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks the user for runtime permissions through the framework: permissions already held are
 * answered at once, the rest are asked for by a screenless fragment added to the activity.
 */
public class PermissionRequest {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequest(Context context) {
        this.context = context;
    }

    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }

    public PermissionRequest permission(String... permissions) {
        // Repeated calls append, and duplicates are kept.
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // The callback gets a new list, so changing it leaves this request's list alone.
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        // commitNow adds the fragment before request() returns, rather than on a later pass.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing;
        fragment.callback = callback;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, "permission_request").commitNow();
    }

    /**
     * Asks once it is added and hands the answer on, then removes itself.
     */
    public static class RequestFragment extends Fragment {
        List<String> permissions;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // permissions is null when the framework, not request(), made this fragment, so it
            // removes itself without asking.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            requestPermissions(permissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            // An interrupted request returns empty arrays; everything asked for then counts as
            // denied.
            if (asked.length == 0) {
                denied.addAll(permissions);
            }
            for (int i = 0; i < asked.length; i++) {
                (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(asked[i]);
            }
            if (denied.isEmpty()) {
                callback.onGranted(granted, true);
            } else {
                // Example: asked [CAMERA, RECORD_AUDIO] with results [granted, denied] gives
                // onGranted([CAMERA], false), then onDenied([RECORD_AUDIO], ...).
                if (!granted.isEmpty()) {
                    callback.onGranted(granted, false);
                }
                boolean doNotAskAgain = false;
                for (String permission : denied) {
                    // Set when any denied permission shows no rationale, which after a denial
                    // means the system won't ask again; never set for an interrupted request.
                    doNotAskAgain |= asked.length > 0 && !shouldShowRequestPermissionRationale(permission);
                }
                callback.onDenied(denied, doNotAskAgain);
            }
            // Runs after the callbacks, whether all, some or none were granted.
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
