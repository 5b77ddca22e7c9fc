package com.game.video.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import com.leon.channel.reader.ChannelReader
import java.io.File

object ChannelReaderUtil {
    /**
     * 获取渠道
     *
     * @param apkPath apk 路径
     * @return channel 渠道
     */
     fun getChannel(apkPath: String): String  = getChannel(File(apkPath))

    /**
     * 获取渠道
     *
     * @param apkFile file
     * @return channel 渠道
     */
    private fun getChannel(apkFile: File): String {
        var channel = ChannelReader.getChannelByV2(apkFile)
        // V2 签名中没有渠道时再读取 V1
        if (channel.isEmpty()) {
            channel = ChannelReader.getChannelByV1(apkFile)
        }
        return channel
    }

    /**
     * 获取 apk 文件存放路径
     *
     * @return apk 文件存放路径
     */
    fun getApkPath(context: Context): String? {
        // Returns null when applicationInfo is missing or reading it throws. The throwable is
        // printed, not rethrown.
        var apkPath: String? = null
        try {
            val applicationInfo: ApplicationInfo? = context.applicationInfo
            if (applicationInfo == null) return null
            // sourceDir is the installed APK path, which getChannel(String) can read.
            apkPath = applicationInfo.sourceDir
        } catch (e: Throwable) {
           e.printStackTrace()
        }
        return apkPath
    }



}
