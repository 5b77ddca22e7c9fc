/*
 * A base fragment that builds its root view from whatever the subclass returns, either a layout id
 * or a ready View, and defers one-time setup until that view has been resumed and is visible to
 * the user. onResume, onHiddenChanged and setUserVisibleHint all funnel into lazyInitData, which
 * runs initFragment once per view: it detects @Subscribe methods, injects ARouter fields, calls
 * onInitView, then registers with EventBus. isViewInit and isInit are cleared in onDestroyView, so
 * a recreated view is set up again. Subclasses also get onUserVisible and onUserHint as visibility
 * changes, and EventBus is unregistered in onDestroy.
 */
package com.evvevia.chatframework.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 基础Fragment
 *
 */
abstract class BaseFragment : Fragment(), IProvider {

    /** 是否已经初始化过数据 */
    private var isInit = false
    /**
     * Set on the first resume of the current view. lazyInitData does nothing until this is true,
     * so visibility changes that arrive before the view is resumed cannot trigger setup.
     */
    private var isViewInit = false
    private var hasEvent = false

    /**
     * A value of 0 means the height has not been looked up yet, so a lookup that yields 0 is
     * repeated on every call.
     */
    private var statusBarHeight = 0


    /**
     * Holds the saved state from onCreateView until initFragment, which may run much later. If the
     * Bundle has been collected by then, onInitView receives null.
     */
    private var tempSavedInstanceState: WeakReference<Bundle?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        tempSavedInstanceState = WeakReference(savedInstanceState)
        return initContentView(inflater, container, savedInstanceState)
    }

    private fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = onCreatRootView(inflater, container, savedInstanceState)

        // An Int is treated as a layout resource and inflated without attaching it to the
        // container. Any other value, including null, throws with the subclass name in the
        // message.
        when (contentView) {
            is Int -> return inflater.inflate(contentView, container, false)
            is View -> return contentView
            else -> throw NullPointerException("${javaClass.simpleName}'s contentView is null")
        }
    }

    private fun initFragment(){
        // Must run before the registration check below, because that check reads hasEvent.
        initEvent()
        initARouter()
        onInitView(tempSavedInstanceState?.get())
        // initFragment runs again for each new view, but unregistering happens only in onDestroy.
        // The isRegistered check prevents a second register call on the same object.
        if (hasEvent && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume of each view only. With @NoLazyFragment, init happens at once whatever the
        // visibility. Otherwise it waits until the fragment is shown and user-visible.
        if(!isViewInit && !isInit){
            isViewInit = true
            val notNeedLazy = javaClass.isAnnotationPresent(NoLazyFragment::class.java)
            if(notNeedLazy){
                isInit = true
                initFragment()
            }else if(!isHidden){
                lazyInitData()
            }
        }
        // Runs on every resume while the hint is true, not only the first one.
        if (userVisibleHint) onUserVisible()
    }

    /**
     * 子类实现初始化view
     *
     * @param savedInstanceState 恢复存储的数据
     */
    protected abstract fun onInitView(savedInstanceState: Bundle?)

    /**
     * 创建view,例如R.layout.xxxx
     *
     * @return 可以是R.layout.xxxx 或 View
     */
    protected abstract fun onCreatRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Any?



    override fun onStop() {
        super.onStop()
        // Fires on every stop while the hint is true, mirroring onResume.
        if (userVisibleHint) onUserHint()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both flags lets the next view's first onResume run setup again.
        isViewInit = false
        isInit = false
    }


    /**
     * Fragment 显示/隐藏切换时回调
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onUserHint()
        } else {
            //显示的时候,如果没有初始化,则在这里进行懒加载
            lazyInitData()
            onUserVisible()
        }
    }

    /**
     * 和viewpager配合使用，当前页面可见性变化时回调
     *
     * @param isVisibleToUser 是否为可见，不可见
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Called for both true and false. lazyInitData returns early when the hint is false or
        // before the first resume. For example, a pager setting true before resume does nothing
        // here, and onResume performs the setup later.
        lazyInitData()
        if (isVisibleToUser) {
            // An unresumed fragment is skipped here because onResume will call onUserVisible
            // itself.
            if (isResumed) onUserVisible()
        } else {
            onUserHint()
        }
    }

    /**
     * Called from onResume, onHiddenChanged and setUserVisibleHint. initFragment runs at most
     * once per view, after its first resume, and only while userVisibleHint is true.
     */
    private fun lazyInitData() {
        //视图未初始化或已经初始化过时，不执行
        if (!isViewInit || isInit) return
        if (!userVisibleHint) return//如果没有处于用户视图, 不必初始化
        isInit = true
        initFragment()
    }

    /**
     * IProvider requires this method, but the fragment needs no setup from it.
     */
    override fun init(context: Context?) {}

    /**
     * fragment 不可见的时候
     */
    open fun onUserHint() {

    }

    /**
     * @desc:切换到前台
     */
    open fun onUserVisible() {

    }

    override fun onDestroy() {
        super.onDestroy()
        //解绑事件
        if (hasEvent && EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    private fun initEvent() {
        // Uses javaClass.methods, which lists only public methods, including inherited ones.
        hasEvent = hasAnnotationFromMethods(Subscribe::class.java)
    }

    private fun hasAnnotationFromMethods(clazz: Class<out Annotation>): Boolean {
        for (m in javaClass.methods){
            if(m.isAnnotationPresent(clazz)){
                return true
            }
        }
        return false
    }

    private fun initARouter(){
        try {
            // 只有生成了 Autowired 辅助类时才注入
            Class.forName(javaClass.name + "\$\$ARouter\$\$Autowired")
            ARouter.getInstance().inject(this)
        } catch (e: Exception) {
        }
    }

    protected fun getStatusBarHeight(): Int {
        if (statusBarHeight == 0) {
            // With no attached context, nothing is looked up and 0 is returned.
            context?.let { context ->
                val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
            }
        }
        return statusBarHeight
    }
}
