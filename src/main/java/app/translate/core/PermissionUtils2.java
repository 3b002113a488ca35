/*
 * Checks whether a runtime permission is granted. Below API 23 it reports true, and otherwise it
 * picks the check according to the app's target SDK.
 */
package app.translate.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.PermissionChecker;

public class PermissionUtils2 {

    /**
     * 版本权限检查
     */
    public static boolean hasPermission(Context context, String  permission) {
        boolean hasPermission = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Stays 0 if the package lookup throws, which sends the check down the
            // PermissionChecker branch.
            int  applicationTargetSdkVersion =  0;
            try{

                applicationTargetSdkVersion =
                        context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.targetSdkVersion;
            }catch (Exception  e){
                //不予处理
            }


            //首先下判断版本是否大于等于23，做分支处理
            if (applicationTargetSdkVersion >= Build.VERSION_CODES.M) {
                // A target SDK of 23 or higher, for example 30, is decided by the platform's own
                // check alone.
                hasPermission = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                //API 小于23的，我们可以通过PermissionChecker类来实现对应方法
                hasPermission = PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
            }
        }
        // Stays true when SDK_INT is below 23, because no check runs there.
        return hasPermission;
    }

}
