/*
 * A fluent builder around a platform Dialog whose content is inflated and bound through data
 * binding. The calls must run in order: with() creates the Dialog, setBindingLayout() sets the
 * content and the binding, and only then can onBindData() and bindClick() run, because dialog and
 * binding are lateinit. Gravity, dim and animation choices are stored in fields and applied to the
 * window in show().
 */
package com.game.video.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.game.video.R
import com.game.video.base.getNavigationBarHeight
import com.game.video.base.onClick

class EasyDialog<B : ViewDataBinding> {
    lateinit var context: Context
    lateinit var dialog: Dialog
    /**
     * Read only in show(), so setAnimStyle() must come before show() to have effect.
     */
    var  animationRes: Int = android.R.style.Animation_Dialog
    /**
     * Set by gravity(); it makes show() use WRAP_CONTENT height instead of MATCH_PARENT.
     */
    private var wrapHeight = false
    /**
     * show() always applies this value, so the background stays undimmed unless setBackgroundDim()
     * was called.
     */
    private var dimAmount = 0f
    lateinit var binding: B
    /**
     * Must be the first call, since every other method touches dialog or context.
     */
    fun with(context: Context): EasyDialog<B> {
         this.context = context
        return initDialog(context)
    }

    fun setBindingLayout(@LayoutRes layoutId: Int): EasyDialog<B> {
        // Inflated with no parent; the !! throws if the layout is not a data binding layout.
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        binding = DataBindingUtil.bind(view)!!
        dialog.setContentView(view)
        return this
    }

    fun setBackgroundDim(dim: Float): EasyDialog<B> {
        dimAmount = dim
        dialog.window?.setDimAmount(dim)
        return this
    }

    fun setCancelable(flag: Boolean): EasyDialog<B> {
        dialog.setCancelable(flag)
        return this
    }

    /**
     * The callback runs at once, so setBindingLayout() must already have run.
     */
    fun onBindData(onBind: (EasyDialog<B>, B) -> Unit): EasyDialog<B> {
        onBind(this, binding)
        return this
    }

    fun bindClick(id: Int, onClick: EasyDialog<B>.(Dialog) -> Unit): EasyDialog<B> {
        // The view is looked up in the dialog's content, so setBindingLayout() must come first;
        // the callback gets this builder as receiver and the dialog as argument.
        dialog.findViewById<View>(id).onClick {
            onClick(this, dialog)
        }
        return this
    }

    /**
     * Window attributes are changed now, but show() rewrites width and height, so the wrapHeight
     * flag is what keeps WRAP_CONTENT.
     */
    fun gravity(gravity: Int): EasyDialog<B> {
        dialog.window?.attributes?.also {
            it.gravity = gravity
            it.height= ViewGroup.LayoutParams.WRAP_CONTENT
        }
        wrapHeight = true

        return this
    }

    private fun initDialog(context: Context): EasyDialog<B> {
        this.dialog = Dialog(context, R.style.baseDialogStyle)

        return this
    }
    private fun initDialogStyle() {
        // Runs after dialog.show(); it keeps the height set by gravity() and the dim from
        // setBackgroundDim().
        val dialogWindow = dialog.window!!
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = if (wrapHeight) WindowManager.LayoutParams.WRAP_CONTENT else WindowManager.LayoutParams.MATCH_PARENT
        lp.flags = lp.flags
        lp.horizontalMargin = 0f
        lp.verticalMargin = 0f
        dialogWindow.setWindowAnimations(animationRes)
        dialogWindow.setDimAmount(dimAmount)
        dialogWindow.attributes = lp
        // Pads the bottom by the navigation bar height, because the layout flags below let the
        // window draw behind the system bars.
        dialogWindow.decorView.setPadding(
            0, 0, 0,
            context!!.getNavigationBarHeight()
        )
        dialogWindow.decorView.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        dialogWindow.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialogWindow.statusBarColor = Color.TRANSPARENT
    }

    fun setAnimStyle(anim:Int):EasyDialog<B>{
        this.animationRes=anim
        return this
    }

    /**
     * Returns the dialog without the window styling, which only show() applies.
     */
    fun build():Dialog{
        return dialog
    }
    fun show() {
        dialog.show()
        initDialogStyle()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
