/*
 * Sends the user to a separate car app. Once write-storage permission is held, it opens that app
 * if it is installed. Otherwise it installs an APK that is already downloaded, or starts a
 * download using version info kept by the calling activity.
 */
package com.landaria.app.homepage.util

import android.Manifest
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.landaria.app.MainActivity
import com.landaria.app.homepage.model.NetVersion
import com.landaria.app.util.PermissionHelper
import com.landaria.app.util.Toaster
import com.landaria.app.util.download.AppDownloadHelper
import com.landaria.core.definition.PermissionCallback

object CarRelatedUtil {
    /**
     * The permission request casts the activity to FragmentActivity, and the switch runs only
     * after every requested permission is accepted.
     */
    fun switchPlatform(activity: Activity) {
        if (PermissionHelper.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            realSwitchPlatform(activity)
        } else {
            PermissionHelper().requestPermissions(activity as FragmentActivity, object : PermissionCallback {
                override fun onAcceptAllPermissions() {
                    realSwitchPlatform(activity)
                }

                override fun onDenySomePermissions(deniedPermissions: List<String>) {

                }
            }, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    private fun realSwitchPlatform(activity: Activity) {
        if (AppUtils.isAppInstalled("com.ybb.android.car")) {
            AppDownloadHelper.jumpToCarPlatform(activity)
        } else {
            // The activity must be a MainActivity. A null carVersion means no version info is
            // loaded yet, so a long toast is shown and nothing else happens.
            val netVersion: NetVersion? = (activity as MainActivity).carVersion
            if (netVersion == null) {
                Toaster.showLong("获取版本信息失败，请刷新后重试")
                return
            }
            val path = AppDownloadHelper.getDownloadApkPath(netVersion.fileName)
            if (FileUtils.isFileExists(path)) {
                //文件存在
                if (AppDownloadHelper.isDownloadingAPK) {
                    Toaster.showLong("正在下载中...")
                } else {
                    AppDownloadHelper.installApplication(path)
                }
            } else {
                Toaster.showLong("开始下载...")
                AppDownloadHelper.downloadCarPlatform(netVersion)
            }
        }
    }
}
