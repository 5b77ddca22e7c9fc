/*
 * Shows a non-cancelable, centered dialog with the host app's own icon and label and a hint
 * offering up to 99 yuan, with the amount enlarged. Callers go through showDialog, which attaches
 * the optional callback before showing. initView fills the views from the package manager through
 * getIcon and getName. onClick runs the callback only for the open button and dismisses on either
 * button.
 */
package com.game.video.activity.snatch

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogRedPackageBinding
import xyz.doikki.videoplayer.util.PlayerUtils

class RedPackageDialog : BaseDialogFragment<DialogRedPackageBinding>(),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun showDialog(manager: FragmentManager, callback: (() -> Unit)? = null) {
            // An existing instance found under the same tag is reused, so its callback is replaced,
            // and it is shown only if it is not already added.
            var dialog = manager.findFragmentByTag("RedPackageDialog") as? RedPackageDialog
            if (dialog == null) {
                dialog = RedPackageDialog()
            }
            dialog.setCallback(callback)
            if (!dialog.isAdded) {
                dialog.show(manager, "RedPackageDialog")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_red_package
    }

    /**
     * Width is a fixed 332 dp converted to pixels for the current screen density, and gravity()
     * centers the dialog.
     */
    override fun getWidth(): Int {
        return PlayerUtils.dp2px(requireContext(), 332f)
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Kept as a plain field rather than in the arguments bundle, so showDialog can set it on a new
     * or reused instance.
     */
    private var mCallback: (() -> Unit)? = null

    fun setCallback(callback: (() -> Unit)?) {
        mCallback = callback
    }


    override fun initView(v: View) {
        // Back presses and outside taps do not close the dialog, so only the two buttons handled
        // in onClick dismiss it.
        isCancelable = false
        binding.sivImage.setImageDrawable(getIcon(requireContext()))
        binding.tvAppName.text = getName(requireContext())
        binding.tvHint.text = SpannableStringBuilder("最高可领99").apply {
            // Enlarge and bold the amount after the 4-character prefix
            setSpan(
                object : AbsoluteSizeSpan(40, true) {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isFakeBoldText = true
                    }

                },
                4,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append("元")
        }

        binding.ivOpen.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Both buttons end up here, and the dialog is dismissed either way.
        if (v.id == R.id.iv_open) {
            mCallback?.invoke()
        }
        dismiss()
    }

    /**
     * Looks up the application info for the package, this app by default, and returns its display
     * label, or null when the package is not found.
     */
    @JvmOverloads
    fun getName(
        context: Context,
        packageName: String = context.packageName
    ): String? {
        return try {
            val packageManager = context.packageManager
            val appInfo = packageManager.getApplicationInfo(packageName, 0)
            appInfo.loadLabel(packageManager).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Does the same lookup as getName but returns the icon. A null result leaves the image view
     * without a drawable.
     */
    @JvmOverloads
    fun getIcon(
        context: Context,
        packageName: String = context.packageName
    ): Drawable? {
        return try {
            val packageManager = context.packageManager
            val appInfo = packageManager.getApplicationInfo(packageName, 0)
            appInfo.loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
