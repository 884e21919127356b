/*
 * Checks and requests Android runtime permissions against one activity that init stores in a
 * static weak reference. Before init, or once that activity is gone, each static method returns
 * false or does nothing. A request is built with permission, given a callback and started with
 * request; permissions already granted call onGranted at once. On a FragmentActivity, a
 * PermissionFragment with no view is committed, asks the system, reports onGranted or onDenied and
 * then removes itself.
 */
package com.syrator.garylianglib.update;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * Runtime permissions for the update: whether they are granted, asking for them with a
 * callback, and the app's settings page. init names the screen the request runs on; the answer
 * comes back through a fragment without a view added to that screen.
 */
public class PermissionUtils {
    private static final String FRAGMENT_TAG = "PermissionUtils";
    /**
     * The request code is shared by the fragment and the plain-activity path; a result with any
     * other code is ignored.
     */
    private static final int REQUEST_CODE = 0x7e;
    /**
     * Kept weak so that this static field does not hold a finished activity in memory.
     */
    private static WeakReference<Activity> activityRef = new WeakReference<>(null);

    private final String[] permissions;
    private SimpleCallback callback;

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private PermissionUtils(String[] permissions) {
        this.permissions = permissions;
    }

    public static void init(Activity activity) {
        // Replaces any earlier activity, so requests afterwards run on this one.
        activityRef = new WeakReference<>(activity);
    }

    public static boolean isGranted(String... permissions) {
        Activity activity = activityRef.get();
        if (activity == null) return false;
        // An empty list never enters the loop and counts as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Asks for the permissions not granted yet; the callback hears the answer. */
    public void request() {
        Activity activity = activityRef.get();
        if (activity == null) return;
        if (isGranted(permissions)) {
            if (callback != null) callback.onGranted();
            return;
        }
        // A plain Activity has no support fragment manager for the helper. The system request goes
        // to that activity, and its result reaches the activity's own onRequestPermissionsResult
        // rather than this callback.
        if (!(activity instanceof FragmentActivity)) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    /** Opens this app's page in the system settings. */
    public static void openAppSettings() {
        Activity activity = activityRef.get();
        if (activity == null) return;
        // The package: URI selects this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /** Asks for the permissions when attached and hands the answer to the callback. */
    public static class PermissionFragment extends Fragment {
        String[] permissions;
        SimpleCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment the system restores after recreation is rebuilt with these fields unset;
            // it has nothing to ask, so it removes itself.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            // Starts false for an empty result array, so an interrupted request reports denied.
            // Results of GRANTED and DENIED also end false, because any one result that is not
            // granted turns it off.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) granted = false;
            }
            if (callback != null) {
                if (granted) callback.onGranted();
                else callback.onDenied();
            }
            // Removes itself after every answer, so a later request adds a fresh fragment.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
