/*
 * Supplies the common base for screens: onCreate initializes ImmersionBar and onDestroy releases
 * it, and startActivity and finish are overridden so navigation plays transition animations.
 * Subclasses provide the layout, title bar, views and refresh layout through the abstract methods,
 * and views can be bound by the ViewInject annotation in findById or by field-name matching in
 * smartInject. registerObserver records each LiveBus key it subscribes to in eventKeys, and finish
 * clears those keys, so observers registered through it are cleaned up on finish. tipDialog
 * references the latest loading, success or error dialog. It also wraps runtime permission checks,
 * soft keyboard control, toasts and guarded activity launches.
 */
package com.syrator.garylianglib.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.note.ViewInject;
import com.syrator.garylianglib.util.CusBgToast;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.ViewUtils;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseActivity extends RxAppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    public Activity mActivity;
    public Context mContext;
    public ImmersionBar mImmersionBar;

    public static final int PERMISSION_REQUEST_CODE = 0;

    public String[] needPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String TAG = "MyActivity";
    private Dialog dialog;
    /**
     * Cleared once every permission is already granted or once a request result arrives, and set
     * back to true when app settings are opened.
     */
    public boolean isNeedCheck = true;
    public SmartRefreshLayout smartRefreshLayout;
    public QMUITipDialog tipDialog = null;
    public boolean isNeedAnim = true;
    /**
     * LiveBus keys recorded by registerObserver and cleared in finish.
     */
    private List<Object> eventKeys = new ArrayList<>();


    /**
     * The cast to E is unchecked, so asking for the wrong view type fails with ClassCastException
     * at the call site.
     */
    public <E extends View> E $(int id) {
        return findViewById(id);
    }

    public static int getAndroidSDKVersion() {
        int version = 0;
        try {
            // Build.VERSION.SDK is a string; a non-numeric value gives 0, as in
            // getSDKVersionNumber.
            version = Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException e) {

        }
        return version;
    }

    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            sdkVersion = Integer.valueOf(Build.VERSION.SDK).intValue();
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // An isLead extra of true selects the alpha pair, while false or a missing extra selects
        // the default enter and exit pair; every startActivity overload here and startAppSettings
        // reach this method, so they all animate.
        if (intent.hasExtra("isLead")) {
            if (intent.getBooleanExtra("isLead", false))
                overridePendingTransition(R.anim.enteralpha_1, R.anim.exitalpha_1);
            else
                overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
        } else
            overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
    }

    public void checkPermissions(String... permissions) {
        // Requests only the permissions findDeniedPermissions returns, under
        // PERMISSION_REQUEST_CODE; if there are none, no dialog appears and isNeedCheck is cleared
        // at once.
        List<String> needRequestPermissionList = findDeniedPermissions(permissions);
        if (null != needRequestPermissionList && needRequestPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this, needRequestPermissionList.toArray(
                    new String[needRequestPermissionList.size()]), PERMISSION_REQUEST_CODE);
        } else {
            isNeedCheck = false;
        }
    }

    public List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissionList = new ArrayList<String>();

        for (String perm : permissions) {
            // A permission is listed if it is not granted, or if the system says a rationale
            // should be shown.
            if (ContextCompat.checkSelfPermission(this, perm) !=
                    PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(
                    this, perm)) {
                L.e("xx", "授权的........" + perm);
                needRequestPermissionList.add(perm);
            }
        }
        return needRequestPermissionList;
    }


    /**
     * An empty grantResults array returns true.
     */
    public boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {

                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] paramArrayOfInt) {
        // Both outcomes clear isNeedCheck, so the result only changes the log line; other request
        // codes are ignored.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (!verifyPermissions(paramArrayOfInt)) {
                L.e("xx", "存在未授权的........");
                isNeedCheck = false;

            } else {

                isNeedCheck = false;
                L.e("xx", "已经授权完成........");
            }
        }
    }

    /**
     * Cancel removes every activity in ActivityStack and kills the process, and Settings opens the
     * app details page; setCancelable(false) blocks closing the dialog with back or an outside
     * touch.
     */
    private void showMissingPermissionDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.lib_common_ok_notifyTitle);
        builder.setMessage(R.string.lib_common_ok_notifyMsg);

        builder.setNegativeButton(R.string.lib_common_ok_cancel,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        ActivityStack.getInstance().removeAll();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });

        builder.setPositiveButton(R.string.lib_common_ok_setting,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                });


        builder.setCancelable(false);

        builder.show();
    }

    private void startAppSettings() {
        isNeedCheck = true;
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings screen at this app's own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);

    }

    public abstract void initTitlebar();

    public abstract void initView();

    public abstract int intiLayout();

    public abstract SmartRefreshLayout getSmartRefreshLayout();

    /**
     * Empty hook for subclasses; the base class does not call it.
     */
    public void init() {
    }

    // 按字段名查找同名 id 的 View，注入字段并把当前对象设为点击监听
    private void smartInject() {
        try {
            Class<?> clazz = this.getClass();
            // Walks from the runtime class up to, but not including, BaseActivity, so fields
            // declared in intermediate subclasses are bound too.
            while (clazz != BaseActivity.class) {
                Field[] fields = clazz.getDeclaredFields();
                Resources res = getResources();
                String pkg = getPackageName();

                for (Field field : fields) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        // The field name must equal an id resource name; for example, a field
                        // btnOk binds to R.id.btnOk, and a result of 0 means no such id, so the
                        // field is skipped.
                        int id = res.getIdentifier(field.getName(), "id", pkg);
                        if (id != 0) {
                            field.setAccessible(true);
                            try {
                                View v = findViewById(id);
                                // The field is assigned before the listener step, so if this
                                // activity is not a View.OnClickListener the reflective invoke
                                // fails, the error is swallowed, and the field stays bound without
                                // a listener.
                                field.set(this, v);
                                Method method = field.getType().getMethod("setOnClickListener", new Class[]{View.OnClickListener.class});
                                method.invoke(v, this);
                            } catch (Throwable e) {
                            }
                            // Restores the accessibility flag whether or not binding succeeded.
                            field.setAccessible(false);
                        }
                    }
                }
                clazz = clazz.getSuperclass();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void findById(Activity activity) { // 查找附在Activity上的ViewInject
        Class<?> clazz = activity.getClass(); // 得到类对象
        // getDeclaredFields reads only the runtime class, not its superclasses, unlike
        // smartInject.
        Field[] fields = clazz.getDeclaredFields(); // 得到所有成员变量
        for (Field field : fields) {
            ViewInject mViewInject = field.getAnnotation(ViewInject.class); // 拿到衔接在上面的注解对象

            if (mViewInject == null) {
                continue;
            }
            if (!View.class.isAssignableFrom(field.getType())) { // 判断成员变量是否是View类型，如果不是，不处理
                continue;
            }
            if (Modifier.isStatic(field.getModifiers())) { // 判断是否是静态变量
                continue;
            }

            // A failed lookup is printed and the loop moves on to the next field.
            try {
                int viewId = mViewInject.value();// 得到注解的值： id
                // 得到clazz类中的findViewById方法
                Method method = clazz.getMethod("findViewById", int.class);
                // 通过反射调用activity的findViewById()方法
                Object resView = method.invoke(activity, viewId);
                // 设置可访问权限
                field.setAccessible(true);
                // 将字段赋值为成员变量
                field.set(activity, resView);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ImmersionBar is set up right after the platform onCreate, before the subclass continues
        // its own, and onDestroy releases it.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    @Override
    public void finish() {
        super.finish();
        // The close animation runs only when isNeedAnim is true; the LiveBus keys are cleared here
        // in finish, and onDestroy does not clear them.
        if (isNeedAnim)
            overridePendingTransition(R.anim.close_enter_anim, R.anim.close_exit_anim);
        if (eventKeys != null && eventKeys.size() > 0) {
            for (int i = 0; i < eventKeys.size(); i++) {
                LiveBus.getDefault().clear(eventKeys.get(i));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public String getVersionName() {
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo;
        // Returned unchanged if the package lookup fails; otherwise the result is "V" followed by
        // versionName.
        String version = "V1.0";
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            version = "V" + packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example by hideInput.
     */
    public void showInput(View v) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    // 弹出键盘
    public void showSoftInputFromWindow(View v) {
        // Focus is taken first and the window's soft input mode is then set to always visible; the
        // keyboard appears through the window mode, not through a direct show call.
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token refers to the whole window, so the keyboard is hidden whichever
        // view has focus.
        View v = getWindow().getDecorView();
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void jumpActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Starts the target, then finishes this activity, so both the start animation and, when
        // isNeedAnim is true, the close animation are requested.
        startActivity(intent);
        finish();
    }

    public void jumpActivityNotFinish(Context context, Class<?> cls) {
        // Starts only when IsFastClick.isFastClick() returns true and drops the call otherwise;
        // the startActivity(Class, ...) overloads use the same guard.
        if (IsFastClick.isFastClick()) {
            Intent intent = new Intent(context, cls);
            startActivity(intent);
        }
    }

    /**
     * 加载Loading dialog
     *
     * @param context
     * @param content 提示内容
     */
    public void loadDialog(Context context, String content) {
        // Dismisses any previous tip dialog before replacing the reference, so the old one is not
        // left on screen with nothing pointing to it.
        loadDiss();
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(1)
                .setTipWord(content)
                .create();
        tipDialog.show();
    }

    /**
     * 加载Loading dialog
     *
     * @param context
     */
    public void loadDialog(Context context) {
        loadDiss();
        tipDialog = new QMUITipDialog.Builder(context).setIconType(1).create();
        tipDialog.show();
    }

    public void loadDiss() {
        // Calls dismiss a second time if the dialog still reports showing after the first call.
        if (tipDialog != null) {
            tipDialog.dismiss();
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
    }

    public void loadJson(Object object) {

    }


    /**
     * 加载成功
     *
     * @param message
     */
    public void loadSuccess(String message) {
        // This does nothing unless a tip dialog was created earlier. The delayed task keeps the
        // dialog shown here and dismisses only that one 500 ms later.
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(2)
                    .setTipWord(message)
                    .create();
            tipDialog.show();
            final QMUITipDialog shownDialog = tipDialog;

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    shownDialog.dismiss();
                }
            }, 500);
        }
    }

    /**
     * 加载失败
     *
     * @param context
     * @param message
     */
    public void loadError(Context context, String message) {
        // Works like loadSuccess, but with icon type 3 and a 2000 ms lifetime; nothing happens if
        // no tip dialog was created earlier.
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(context)
                    .setIconType(3)
                    .setTipWord(message)
                    .create();
            tipDialog.show();
            // The captured reference makes the timer dismiss only this dialog, even if tipDialog
            // is replaced within the 2000 ms.
            final QMUITipDialog shownDialog = tipDialog;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    shownDialog.dismiss();
                }
            }, 2000);
        }
    }


    public void showNormalToast(String str) {
        CusBgToast.normal(str);
    }

    public void showNormalToast(int resId) {
        CusBgToast.normal(ResUtil.getString(resId));
    }

    /**
     * Toast，只显示中间
     *
     * @param msg
     */
    public void showSuccessToast(String msg) {
        Toast toast = new Toast(this.getApplicationContext());
        // The custom view is built from mActivity, the toast itself uses the application context,
        // and it is centred with zero offsets.
        toast.setView(ViewUtils.getSuccessView(mActivity, msg));
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void showTipToast(int resId) {
        ToastUtils.show(resId);
    }

    public void showTipToast(String msgStr) {
        ToastUtils.show(msgStr);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public <T> MutableLiveData<T> registerObserver(Object event, Class<T> type) {
        return registerObserver(event, null, type);
    }

    public <T> MutableLiveData<T> registerObserver(Object event, String key, Class<T> type) {
        // The recorded key is the event alone when key is empty, otherwise event and key joined,
        // for example "login" and "A" give "loginA"; with an empty key the event must be a String,
        // or the cast throws ClassCastException.
        String eventKey = TextUtils.isEmpty(key) ? (String) event : event + key;
        eventKeys.add(eventKey);
        // The subscription receives event and key separately; only the joined form is kept, for
        // finish to clear.
        return LiveBus.getDefault().subscribe(event, key, type);
    }

    public void startActivity(Class<?> cls, String id, String value) {
        if (IsFastClick.isFastClick()) {
            Intent intent = new Intent(BaseActivity.this, cls);
            intent.putExtra(id, value);
            startActivity(intent);
        }
    }

    public void startActivity(Class<?> cls, Map<String, String> map) {
        if (IsFastClick.isFastClick()) {
            Intent intent = new Intent(BaseActivity.this, cls);
            // Every entry becomes a String extra; a null key or value throws NullPointerException
            // at toString.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey().toString();
                String val = entry.getValue().toString();
                intent.putExtra(key, val);
            }
            startActivity(intent);
        }
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        if (IsFastClick.isFastClick()) {
            Intent intent = new Intent();
            intent.setClass(this, cls);
            // A null Bundle starts the activity with no extras.
            if (extras != null) {
                intent.putExtras(extras);
            }
            startActivity(intent);
        }
    }

}
