// Stand-in for the EasyPermissions library's dialog that sends the user to the app's system settings.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

public class AppSettingsDialog {
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;
    private final Object host;
    private final String rationale;

    private AppSettingsDialog(Object host, String rationale) {
        this.host = host;
        this.rationale = rationale;
    }

    public void show() {
        Activity activity = host instanceof Fragment ? ((Fragment) host).requireActivity() : (Activity) host;
        // Shows no title, unlike the library, which falls back to its own default title text when
        // none is given.
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    if (host instanceof Fragment) {
                        ((Fragment) host).startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                    } else {
                        activity.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                    }
                })
                .show();
    }

    public static class Builder {
        private final Object host;
        private final String rationale;

        public Builder(Object host, String rationale) {
            this.host = host;
            this.rationale = rationale;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(host, rationale);
        }
    }
}
