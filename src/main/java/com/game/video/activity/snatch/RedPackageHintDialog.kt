/*
 * Shows a non-cancelable, centered dialog that names the host app, appends text from the caller
 * and uses caller text for its action button. showDialog packs the content and button text into
 * fragment arguments and attaches the callback. initView reads them back with requireArguments, so
 * an instance needs those arguments before it is shown. Tapping the action button runs the
 * callback and closes the dialog, while the close icon only closes it.
 */
package com.game.video.activity.snatch

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogRedPackageHintBinding
import xyz.doikki.videoplayer.util.PlayerUtils

class RedPackageHintDialog : BaseDialogFragment<DialogRedPackageHintBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * A convenience form with no callback, for callers that only need to show a message.
         */
        @JvmStatic
        fun showDialog(manager: FragmentManager, content: String, btnText: String) {
            showDialog(manager, content, btnText, null)
        }

        @JvmStatic
        fun showDialog(
            manager: FragmentManager,
            content: String,
            btnText: String,
            callback: (() -> Unit)?
        ) {
            var dialog = manager.findFragmentByTag("RedPackageHintDialog") as? RedPackageHintDialog
            // If an instance is already showing, the call is ignored, so that instance keeps its
            // content, button text and callback.
            if (dialog != null && dialog.isAdded) {
                return
            }
            if (dialog == null) {
                dialog = RedPackageHintDialog()
            }
            // Arguments are set only on an instance that is not yet added, and they replace any
            // left from an earlier show.
            dialog.arguments = bundleOf("content" to content, "btnText" to btnText)
            dialog.setCallback(callback)
            dialog.show(manager, "RedPackageHintDialog")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_red_package_hint
    }

    override fun getWidth(): Int {
        return PlayerUtils.dp2px(requireContext(), 325f)
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Runs only when the action button is tapped. It is held as a plain field and is not put in
     * the arguments bundle.
     */
    private var mCallback: (() -> Unit)? = null

    fun setCallback(callback: (() -> Unit)?) {
        mCallback = callback
    }


    override fun initView(v: View) {
        isCancelable = false
        binding.sivImage.setImageDrawable(getIcon(requireContext()))
        // The text is built in three steps: the app label, then APP, then the content taken from
        // the arguments.
        binding.tvContent.text = SpannableStringBuilder(getName(requireContext())).apply {
            append("APP")
            setSpan(
                object : ForegroundColorSpan(Color.parseColor("#FFFF454F")) {
                    override fun updateDrawState(textPaint: TextPaint) {
                        super.updateDrawState(textPaint)
                        textPaint.isFakeBoldText = true
                    }
                },
                0,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(requireArguments().getString("content"))
        }
        // The button text comes straight from the arguments. A missing key gives null, which a
        // TextView shows as empty.
        binding.tvGet.text = requireArguments().getString("btnText")

        binding.tvGet.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Only the action button triggers the callback, and both buttons dismiss the dialog.
        if (v.id == R.id.tv_get) {
            mCallback?.invoke()
        }
        dismiss()
    }

    /**
     * Returns this app's display label by default, or null when the package lookup fails.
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
     * Returns the package icon, or null when the lookup fails.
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
