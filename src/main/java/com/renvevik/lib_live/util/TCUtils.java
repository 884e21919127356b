/*
 * Checks storage, camera and microphone runtime permissions, asks for any that are missing in one
 * request with code 100, and returns false when a request was made. It returns true once all three
 * are granted and on devices below API 23.
 */
package com.renvevik.lib_live.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class TCUtils {

    public static boolean checkAndRequestPermissions(Activity activity) {
        // 获取权限 - Android 6.0
        if (Build.VERSION.SDK_INT >= 23) {
            // Only denied permissions are added, so an empty list means nothing needs requesting.
            List<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (permissions.size() != 0) {
                // The result arrives later in the activity's onRequestPermissionsResult under
                // request code 100.
                ActivityCompat.requestPermissions(activity,
                        permissions.toArray(new String[permissions.size()]),
                        100);
                // False tells the caller the permissions are still pending and it should wait for
                // the request result.
                return false;
            }
        }
        return true;
    }

}
