/*
 * When every permission is already held, or none are asked for, the accept callback runs at once.
 * Otherwise RxPermissions shows the system request, and its single combined result chooses between
 * accept and deny.
 */
package com.landaria.app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.landaria.core.definition.PermissionCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：已全部授予时直接回调，否则向用户申请，结果交给 {@link PermissionCallback}
 */
public class PermissionHelper {

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissions(FragmentActivity activity, PermissionCallback callback, String[] permissions) {
        if (permissions == null || permissions.length == 0 || allGranted(activity, permissions)) {
            callback.onAcceptAllPermissions();
            return;
        }
        // RxPermissions emits one Boolean, which is true only when every requested permission was
        // granted. If the request errors, the error is only logged and neither callback method
        // runs.
        new RxPermissions(activity).request(permissions).subscribe(granted -> {
            if (granted) {
                callback.onAcceptAllPermissions();
            } else {
                List<String> deny = new ArrayList<>();
                // The denied list is rebuilt by checking each permission again after the dialog,
                // so it holds exactly those still not granted: camera, say, when only location was
                // allowed.
                for (String permission : permissions) {
                    if (!isGranted(activity, permission)) {
                        deny.add(permission);
                    }
                }
                callback.onDenySomePermissions(deny);
            }
        }, throwable -> LogUtil.e("PermissionHelper", "request: " + throwable));
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
