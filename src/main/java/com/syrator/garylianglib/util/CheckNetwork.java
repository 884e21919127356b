package com.syrator.garylianglib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.syrator.garylianglib.R;

/**
 * Checks for a connection before a request. checkNetwork tells the user when there is none;
 * checkNetwork2 checks silently, for requests the user did not start.
 */
public class CheckNetwork {

    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean checkNetwork(Context context) {
        boolean connected = isConnected(context);
        if (!connected) {
            Toast.makeText(context.getApplicationContext(), R.string.lib_common_no_network, Toast.LENGTH_SHORT).show();
        }
        return connected;
    }

    public static boolean checkNetwork2(Context context) {
        return isConnected(context);
    }
}
