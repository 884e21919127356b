package com.syrator.garylianglib.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.CusBgToast;

/**
 * Offers the newer version that version/latest returned: its name and notes, "update now" and,
 * unless the update is forced, "later". Updating hands the version's download address to the
 * system to open; the app itself downloads nothing. A forced update cannot be cancelled.
 * apkName and packageName name the package the address serves.
 */
public class UpdateFragment extends DialogFragment {
    public static final String TAG = "UpdateFragment";
    private static final String KEY_FORCE = "force";
    private static final String KEY_URL = "url";
    private static final String KEY_VERSION = "versionName";
    private static final String KEY_CONTENT = "content";

    public static void showFragment(FragmentActivity activity, boolean isForce, String url, String apkName,
                                    String versionName, String content, String packageName) {
        if (activity.getSupportFragmentManager().findFragmentByTag(TAG) != null) return;
        Bundle args = new Bundle();
        args.putBoolean(KEY_FORCE, isForce);
        args.putString(KEY_URL, url);
        args.putString(KEY_VERSION, versionName);
        args.putString(KEY_CONTENT, content);
        UpdateFragment fragment = new UpdateFragment();
        fragment.setArguments(args);
        fragment.setCancelable(!isForce);
        fragment.show(activity.getSupportFragmentManager(), TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        boolean force = args.getBoolean(KEY_FORCE);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.lib_common_update_title, args.getString(KEY_VERSION, "")))
                .setMessage(args.getString(KEY_CONTENT, ""))
                .setPositiveButton(R.string.lib_common_update_now, (d, w) -> openDownload(args.getString(KEY_URL)));
        if (!force) builder.setNegativeButton(R.string.lib_common_update_later, null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(!force);
        if (force) dialog.setOnShowListener(di -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> openDownload(args.getString(KEY_URL))));
        return dialog;
    }

    /** Hands the address to the system (a browser or store) to open. */
    private void openDownload(String url) {
        if (TextUtils.isEmpty(url)) {
            CusBgToast.normal(getString(R.string.lib_common_update_no_url));
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                CusBgToast.normal(getString(R.string.lib_common_update_no_url));
            }
        }
    }
}
