/*
 * ARouter injection runs before onInitView, so subclasses can read their @Autowired extras from
 * the first hook on. EventBus registration happens only after initData.
 */
package com.evvevia.chatframework.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 基础Activity: sets the root view, injects ARouter extras, then runs onInitView, initListener and initData;
 * registers with EventBus (like BaseFragment) when the screen has @Subscribe methods.
 */
abstract class BaseAppActivity : AppCompatActivity() {

    private var hasEvent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layout id or a View is accepted; any other value throws, so onCreateRootView must
        // return one of the two.
        when (val root = onCreateRootView()) {
            is Int -> setContentView(root)
            is View -> setContentView(root)
            else -> throw NullPointerException("${javaClass.simpleName}'s contentView is null")
        }
        initARouter()
        onInitView(savedInstanceState)
        initListener()
        initData()
        // javaClass.methods lists public methods, inherited ones included. This matches EventBus,
        // which refuses to register an object that has no public @Subscribe method.
        hasEvent = javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }
        if (hasEvent) EventBus.getDefault().register(this)
    }

    /** R.layout.xxx or a View. */
    abstract fun onCreateRootView(): Any

    abstract fun onInitView(savedInstanceState: Bundle?)

    abstract fun initListener()

    abstract fun initData()

    override fun onDestroy() {
        super.onDestroy()
        if (hasEvent && EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    private fun initARouter() {
        try {
            // 只有生成了 Autowired 辅助类时才注入
            Class.forName(javaClass.name + "\$\$ARouter\$\$Autowired")
            ARouter.getInstance().inject(this)
        } catch (e: Exception) {
        }
    }
}
