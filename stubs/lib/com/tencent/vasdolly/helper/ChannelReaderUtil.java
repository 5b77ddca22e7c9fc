// Stand-in for VasDolly 3.x's helper (com.tencent.vasdolly.helper.ChannelReaderUtil): only the
// member the app calls. It reads the installed APK's channel mark with the same format as the
// com.leon.channel.reader.ChannelReader stand-in (V2 signing-block pair first, then V1 zip
// comment) and gives null when the APK carries none.
package com.tencent.vasdolly.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.leon.channel.reader.ChannelReader;

import java.io.File;

public final class ChannelReaderUtil {

    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        if (info == null || info.sourceDir == null) {
            return null;
        }
        File apk = new File(info.sourceDir);
        if (!apk.isFile()) {
            return null;
        }
        String channel = ChannelReader.getChannelByV2(apk);
        if (channel.isEmpty()) {
            channel = ChannelReader.getChannelByV1(apk);
        }
        return channel.isEmpty() ? null : channel;
    }
}
