package com.game.video.utils

import android.content.Context
import android.util.DisplayMetrics
import kotlin.jvm.JvmStatic

object DensityUtils {

    /**
     * 获取屏幕的分辨率
     *
     * @return 分辨率 DisplayMetrics 类型
     */
    @JvmStatic
    fun getDisplayMetrics(context: Context): DisplayMetrics {
        return context.resources.displayMetrics
    }


    /**
     * 获取屏幕密度
     *
     * @return density 密度比例值
     */
    @JvmStatic
    fun getDensity(context: Context): Float {
        return getDisplayMetrics(context).density
    }

    /**
     * 获取字体缩放密度
     *
     * @return scaledDensity 字体密度比例值
     */
    @JvmStatic
    fun getFontDensity(context: Context): Float {
        // scaledDensity includes the user's font scale, so sp values follow the system text size.
        return getDisplayMetrics(context).scaledDensity
    }

    /**
     * dp 转 px
     *
     * @param dpVal dp值
     * @return px 像素值
     */
    @JvmStatic
    fun dp2px(context: Context, dpVal: Float): Float {
        // +0.5f makes truncation to Int round instead. At density 2.75, 10dp gives 27.5 + 0.5 =
        // 28.0, which truncates to 28.
        return getDensity(context) * dpVal + 0.5f
    }

    /**
     * sp 转 px
     *
     * @param spVal sp值
     * @return px 像素值
     */
    @JvmStatic
    fun sp2px(context: Context, spVal: Float): Float {
        return getFontDensity(context) * spVal + 0.5f
    }


    /**
     * px 转 dp
     *
     * @param pxVal px值
     * @return dp 值
     */
    @JvmStatic
    fun px2dp(context: Context, pxVal: Int): Float {
        // The same +0.5f rounding applies. At density 3, 50px gives 16.67 + 0.5 = 17.17, which
        // truncates to 17.
        return pxVal / getDensity(context) + 0.5f
    }

    /**
     * px 转 sp
     *
     * @param pxVal px值
     * @return sp 值
     */
    @JvmStatic
    fun px2sp(context: Context, pxVal: Int): Float {
        return pxVal / getFontDensity(context) + 0.5f
    }



}
