/*
 * Base for data-binding dialog fragments. onCreateDialog builds a transparent, unpadded window
 * with the subclass animation, gravity, size and dim amount. onCreateView binds the layout before
 * onViewCreated hands the view to initView. The fragment is a main-thread coroutine scope
 * cancelled in onDestroy, which also sends the dialog_dismiss tag that BaseActivity listens for.
 */
package com.game.video.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.drake.channel.sendTag
import com.game.video.utils.Utils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * <p>
 * DialogFragment的基类
 *
 */
abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment(), CoroutineScope, LifecycleOwner {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    val job: Job = Job()

    /**
     * 0 means no set width: onCreateDialog then uses MATCH_PARENT; the height falls back to
     * WRAP_CONTENT.
     */
    open fun getWidth(): Int = 0

    open fun getHeight(): Int = 0

    @StyleRes
    open fun getTransAnimationStyle(): Int = android.R.style.Animation_Dialog

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun gravity(): Int

    lateinit var binding: T

    // 透明度
    private var dimAmount = 0.3f

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            window!!.run {
                setWindowAnimations(getTransAnimationStyle())
                setBackgroundDrawableResource(android.R.color.transparent)
                decorView.setPadding(0, 0, 0, 0)
                val layoutParams = attributes
                layoutParams.gravity = gravity()
                // A nonzero value is used as given: 600 gives 600 px, and a negative constant such
                // as WRAP_CONTENT also passes through.
                if (getWidth() != 0) {
                    layoutParams.width = getWidth()
                } else {
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                }
                if (getHeight() != 0) {
                    layoutParams.height = getHeight()
                } else {
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                layoutParams.dimAmount = dimAmount
                attributes = layoutParams
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(getLayoutId(), container, false)
        binding = DataBindingUtil.bind(root)!!
        return root
    }

    /**
     *  Fragment可能早已添加到FragmentManager中，但是并没有显示到窗体上
     */

    open fun show(fragmentManager: FragmentManager) {

        // Pending transactions are run first, so isAdded and the fragment list are current before
        // the checks.
        fragmentManager.executePendingTransactions() //立刻执行挂起的transaction
        if (!isAdded) {
            // The fragment is shown only when it is not added and not in the manager's list; the
            // tag is the class's simple name.
            if (fragmentManager.fragments.find { it == this } == null) {
                show(fragmentManager, javaClass.simpleName)  //中途有可能被添加到栈中
            }
        }

    }

    open fun init() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs before any view exists, so it must not use binding.
        init()
    }

    abstract fun initView(v: View)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    fun setDimAmount(dim: Float) {
        dimAmount = dim
    }


    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        // BaseActivity reapplies its navigation bar setting when it receives this tag.
        sendTag("dialog_dismiss") //通知对话框已关闭
    }

    override fun onStart() {
        super.onStart()
        // Applies the same navigation bar setting to the dialog's own window each time it starts.
        dialog?.window?.let { Utils.setNavBarVisibility(it, false) }
    }
    var delayShowFlag:Boolean=true
}
