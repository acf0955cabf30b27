// Stand-in for the EasyPermissions library in the Object-host API the app calls (the served 3.x has another API).
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class EasyPermissions {

    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** host: an Activity (or its Context) or a Fragment; the rationale is shown by the system dialog here. */
    public static void requestPermissions(Object host, String rationale, int requestCode, String... perms) {
        // Never uses the rationale, unlike the library, which first shows it in its own dialog
        // when the system asks for one, and calls onPermissionsGranted at once if all are already
        // held.
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else if (host instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        } else {
            throw new IllegalArgumentException("host must be an Activity or a Fragment");
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // Methods annotated AfterPermissionGranted are not run here, unlike the library when every
        // permission is granted.
        for (Object receiver : receivers) {
            if (!(receiver instanceof PermissionCallbacks)) {
                continue;
            }
            if (!granted.isEmpty()) {
                ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
            }
        }
    }

    /** True when a denied permission may no longer be asked for (the system shows no rationale for it). */
    public static boolean somePermissionPermanentlyDenied(Object host, List<String> perms) {
        for (String perm : perms) {
            boolean rationale = host instanceof Fragment
                    ? ((Fragment) host).shouldShowRequestPermissionRationale(perm)
                    : ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, perm);
            if (!rationale) {
                return true;
            }
        }
        return false;
    }
}
