/*
 * Reads another installed app's metadata through PackageManager: its label, icon, version name and
 * version code, plus the package name found inside an APK file. Every lookup defaults to the
 * calling app's own package. A package that is not installed makes the method return null, or -1
 * for the version code, instead of throwing. Each method fetches the package manager itself, so
 * the calls share no state and can be made in any order.
 */
package com.game.video.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import kotlin.jvm.JvmStatic

object AppUtils {
    /**
     * 得到应用程序名字
     */
    @JvmStatic
    @JvmOverloads
    fun getName(context: Context, packageName: String = context.packageName): String? {
        return try {
            val packageManager = context.packageManager
            // getApplicationInfo throws NameNotFoundException when no package by that name is
            // installed, and the catch below turns that into a null result.
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            // loadLabel returns a CharSequence, which may be styled; toString flattens it to plain
            // text.
            applicationInfo.loadLabel(packageManager).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * 得到应用程序图标
     */
    @JvmStatic
    @JvmOverloads
    fun getIcon(context: Context, packageName: String = context.packageName): Drawable? {
        return try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            applicationInfo.loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * 得到应用程序的版本名称
     */
    @JvmStatic
    @JvmOverloads
    fun getVersionName(context: Context, packageName: String = context.packageName): String? {
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * 得到应用程序的版本号
     */
    @JvmStatic
    @JvmOverloads
    fun getVersionCode(context: Context, packageName: String = context.packageName): Long {
        // -1 is returned when the package is not found, because the empty catch leaves this value
        // as it is.
        var versionCode: Long = -1
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // longVersionCode exists only from API 28 (P) and also carries the major version in
            // its upper 32 bits; older releases fall back to the int versionCode, widened to Long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.longVersionCode
            } else {
                versionCode = packageInfo.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return versionCode
    }

    /**
     * 通过应用程序路径 获取应用程序包名
     */
    @JvmStatic
    fun getPackageName(context: Context, path: String? = null): String {
        // A null or empty path means this app, so the context's own package name is returned
        // without reading any file.
        return if (path == null || path.isEmpty()) {
            context.packageName
        } else {
            val packageManager = context.packageManager
            // getPackageArchiveInfo parses an APK file that need not be installed; if the file
            // can't be parsed it returns null, which becomes an empty string.
            val packageInfo =
                packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
            packageInfo?.packageName ?: ""
        }
    }
}
