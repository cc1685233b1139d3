package stark.common.basic.utils;

// Stand-in for the maker's SDK class stark.common.basic.utils.StkPermissionHelper: asks for
// permissions through utilcode's PermissionUtils. Already granted: the callback's onGranted runs at
// once. Otherwise utilcode's helper screen first shows the description (reqPermissionDesc) with
// "allow" / "deny"; allow asks the system, and the answer reaches onGranted or onDenied.
// "stark.permission.ACCESS_IMAGE_VIDEO" stands for READ_MEDIA_IMAGES/VIDEO on API 33+ and
// READ/WRITE_EXTERNAL_STORAGE below.

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.t_2;
import com.blankj.utilcode.util.w;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.ClickListener;
import app.dispatch.ClickDispatcher;
import app.dispatch2.CallbackDispatcher;

public class StkPermissionHelper {

    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    public static abstract class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    private static AlertDialog sDescDialog;
    private static StkPermissionHelper sAsking;

    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String... permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        String[] perms = expand(permissions);
        if (PermissionUtils.isGranted(perms)) {
            if (callback != null) callback.onGranted();
            return;
        }
        sAsking = this;
        PermissionUtils.permission(perms)
                .explain((activity, denied, shouldRequest) -> showDesc(activity, denied))
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        if (callback != null) callback.onGranted();
                    }

                    @Override
                    public void onDenied() {
                        if (callback != null) callback.onDenied();
                    }
                })
                .request();
    }

    static String[] expand(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(p)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    list.addAll(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO));
                } else {
                    list.addAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
                }
            } else {
                list.add(p);
            }
        }
        return list.toArray(new String[0]);
    }

    /** The description on utilcode's helper screen; its buttons go on (ask) or give up. */
    private void showDesc(UtilsTransActivity activity, List<String> denied) {
        // The request to go on with, as utilcode's own "go on" reads it (w.j.f).
        w.j = new w();
        w.j.f = new ArrayList<>(denied);
        PermissionUtils.OnExplainListener.ShouldRequest goOn = new CallbackDispatcher((t_2) null, activity);
        if (TextUtils.isEmpty(desc)) {
            goOn.start(true);
            return;
        }
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(android.view.Gravity.END);
        TextView deny = new TextView(activity);
        deny.setText(android.R.string.cancel);
        deny.setPadding(pad, pad, pad, pad);
        deny.setOnClickListener(new ClickDispatcher(goOn, 15));
        TextView allow = new TextView(activity);
        allow.setText(android.R.string.ok);
        allow.setPadding(pad, pad, pad, pad);
        allow.setOnClickListener(new ClickListener(5, activity, goOn));
        buttons.addView(deny);
        buttons.addView(allow);
        sDescDialog = new AlertDialog.Builder(activity).setMessage(desc).setView(buttons).setCancelable(false).create();
        sDescDialog.show();
    }

    /** "Allow" on the description: close it and ask the system. */
    public static void onPermissionClick(Activity activity, PermissionUtils.OnExplainListener.ShouldRequest goOn, View view) {
        dismissDesc();
        goOn.start(true);
    }

    /** "Deny" on the description: close it, give up and tell the caller. */
    public static void a(PermissionUtils.OnExplainListener.ShouldRequest goOn, View view) {
        dismissDesc();
        goOn.start(false);
        StkPermissionHelper asking = sAsking;
        sAsking = null;
        if (asking != null && asking.callback != null) asking.callback.onDenied();
    }

    private static void dismissDesc() {
        if (sDescDialog != null && sDescDialog.isShowing()) sDescDialog.dismiss();
        sDescDialog = null;
    }
}
