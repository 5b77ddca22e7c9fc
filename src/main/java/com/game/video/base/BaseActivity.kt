/*
 * Base for data-binding activities: onCreate inflates the subclass layout, binds it, registers the
 * activity with App.mActivityStack, lays content under a transparent status bar and only then
 * calls initView. It is also a coroutine scope on the main dispatcher whose job is cancelled in
 * onDestroy, and it routes clicks from onClick through ClickHelper to onClick2. The loading and
 * login dialogs are created on first use and reused. The navigation bar setting is applied again
 * on each resume and whenever a BaseDialogFragment sends its dismiss tag.
 */
package com.game.video.base

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.channel.receiveTag
import com.game.video.App
import com.game.video.R
import com.game.video.databinding.LoadingDialogBinding
import com.game.video.dialog.DownLoadUpdateDialog
import com.game.video.dialog.EasyDialog
import com.game.video.dialog.WxLoginDialog
import com.game.video.global.GlobalConfigs
import com.game.video.http.checkVersion
import com.game.video.http.userInfo
import com.game.video.utils.MmkvUtils
import com.game.video.utils.Utils
import com.google.gson.Gson
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), CoroutineScope, LifecycleOwner,
    View.OnClickListener {


    /**
     * Set in onCreate before initView, so subclasses can use it from initView on; reading it
     * earlier throws because it is lateinit.
     */
    lateinit var binding: B

    private var loadingDialog:EasyDialog<LoadingDialogBinding>?=null
    private var wxLoaginDialog:WxLoginDialog?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!GlobalConfigs.NEED_CUT) {
            // Unless NEED_CUT is set, the window is marked secure, so the system keeps its content
            // out of screenshots and non-secure displays.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        // The layout is inflated with no parent and then bound; the !! fails fast if the layout is
        // not a data-binding layout.
        val root = layoutInflater.inflate(getLayoutResId(), null)
        setContentView(root)
        binding = DataBindingUtil.bind(root)!!
        App.mActivityStack?.addActivity(this)
        setStatusBarTransparent()
        receiveEvent()
        // Runs last, so binding, the event listener and the window setup are all ready when
        // subclasses start.
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, because another window may have been shown while the activity
        // was paused.
        setNavBarVisibility()
    }

    fun setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            // The listener lets the decor view apply the insets first, then sets the top inset to
            // 0 and keeps the others, so content extends under the status bar; insets of 0, 63, 0,
            // 126 become 0, 0, 0, 126.
            decorView.setOnApplyWindowInsetsListener { v, insets ->
                val defaultInsets = v.onApplyWindowInsets(insets)
                defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.systemWindowInsetLeft, 0,
                    defaultInsets.systemWindowInsetRight, defaultInsets.systemWindowInsetBottom
                )

            }
            // Requests a new insets pass so the listener also applies to the window as it is now.
            ViewCompat.requestApplyInsets(decorView)
            window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        }
    }


    fun setNavBarVisibility() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return
        }
        Utils.setNavBarVisibility(window,false)
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    open fun initView() {}

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine started from this activity, including a pending checkUpdate;
        // later launches in this scope start already cancelled.
        job.cancel()
    }



    /**
     * The getter reads job each time, so coroutines started after job is reassigned use the new
     * job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    var job: Job = Job()

    protected open fun isCanContinueClick(v: View): Boolean {
        return false
    }

    override fun onClick(v: View) {
        // The default returns false, so clicks go through ClickHelper.onlyFirstSameView to
        // onClick2; when an override returns true, onClick does nothing else.
        if (!isCanContinueClick(v)) {
            ClickHelper.onlyFirstSameView(v) {
                onClick2(it)
            }
        }
    }

    protected open fun onClick2(v: View?) {}


    private fun receiveEvent(){
        // BaseDialogFragment.onDestroy sends this tag, so the navigation bar setting is applied
        // again after each such dialog is destroyed.
        receiveTag("dialog_dismiss") {
            setNavBarVisibility()
        }
    }

    private fun getUserInfo(){

       userInfo {
            MmkvUtils.put("user.info", Gson().toJson(it))
            toast("登录成功")

        }

    }

    open fun showLoading(msg:String,cancelable:Boolean=false){

        if(loadingDialog==null){
            // Built only on the first call and then reused; the dim amount is 0.3.
            loadingDialog= EasyDialog<LoadingDialogBinding>().with(this@BaseActivity)
                .setBindingLayout(R.layout.loading_dialog)
                .setBackgroundDim(0.3F)
            loadingDialog?.build()
        }
        loadingDialog?.setCancelable(cancelable)
        loadingDialog?.binding?.msg=msg
        // Each call sets the cancelable flag and message first, then dismisses and shows again, so
        // a call while the dialog is showing brings up the new text.
        loadingDialog?.dismiss()
        loadingDialog?.show()

    }

    open fun dismissLoading(){
        loadingDialog?.dismiss()
    }


    open fun showWxLoginDialog(){

        // One WxLoginDialog is kept for the life of the activity.
        if(wxLoaginDialog==null){
            wxLoaginDialog= WxLoginDialog()
        }

        // Showing is skipped while the dialog is already visible, so repeated calls do not stack
        // copies.
        if(!wxLoaginDialog?.isVisible!!){
            wxLoaginDialog?.show(supportFragmentManager)
        }

    }

    open fun checkUpdate(){

        // Runs in this activity's scope, so job cancels it in onDestroy. It waits 20 s before
        // checking, and shows the update dialog only when versionName is non-empty: at once while
        // the activity is resumed, else when it resumes next.
        launch {
            delay(20000L)
            this@BaseActivity.checkVersion {
                if (it.versionName.isNotEmpty()) {
                    val dialog = DownLoadUpdateDialog.newInstance(it)
                    // The observer removes itself before showing, so the dialog is shown once, on
                    // the first resume after the version result arrives.
                    lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onResume(owner: LifecycleOwner) {
                            lifecycle.removeObserver(this)
                            dialog.show(supportFragmentManager)
                        }
                    })
                }
            }
        }
    }



    private fun kaManager(){

    }



}
