/*
 * Runs Android view animations: endless pulsing scale loops that point at a view, a short click
 * bounce, and a flying effect that moves each child ImageView of a RelativeLayout toward a target
 * ImageView and then removes it. The flying effect is paced by a CountDownTimer that takes one
 * child per tick, last child first. A dialog view is animated in alongside it and hidden one
 * second after its entry animation ends. The pulse methods share the AnimatorSet fields below:
 * showHandGuide1 keeps one set per view, showHandGuide2 and showHandGuide3 keep one set each, and
 * clearAnim1, clearAnim2 and clearAnim3 end them.
 */
package com.game.video.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.game.video.R
import com.game.video.ext.GONE
import java.util.WeakHashMap

object AnimUtils {
    /**
     * Only showHandGuide assigns this, and nothing in this object ends it.
     */
    private lateinit var mHandGuideAnim: AnimatorSet
    /**
     * These sets are kept so that clearAnim2 and clearAnim3 can end the matching pulse started by
     * showHandGuide2 and showHandGuide3.
     */
    private var mHandGuideAnim1 = AnimatorSet()
    private var mHandGuideAnim2 = AnimatorSet()
    private var mHandGuideAnim3 = AnimatorSet()
    /** The pulse showHandGuide1 started on each view, so that clearAnim1 ends only that view's. */
    private val mHandGuideAnims1 = WeakHashMap<View, AnimatorSet>()
    /**
     * Written again on every showClickAnim call, so these hold only the most recent click
     * animation.
     */
    private lateinit var mClickAnim1: AnimatorSet
    private lateinit var mClickAnim2: AnimatorSet
    private lateinit var objAnim1: ObjectAnimator
    private lateinit var objAnim2: ObjectAnimator
    /**
     *  布局中点击引导由大到小或者由小到大功能
     */
    fun showHandGuide(view: View) {
        view.visibility = View.VISIBLE
        mHandGuideAnim = AnimatorSet()
        // The keyframes 1.0 to 1.15 to 1.0 make each 500 ms cycle grow the view by 15% and return
        // it. INFINITE repeats on the children mean the set never finishes on its own.
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.15f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.15f, 1.0f)
        scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
        mHandGuideAnim.duration = 500
        mHandGuideAnim.interpolator = DecelerateInterpolator()
        // play().with() starts X and Y together, so the scale stays uniform.
        mHandGuideAnim.play(scaleXAnimator).with(scaleYAnimator)
        view.bringToFront()
        mHandGuideAnim.start()
    }

    fun showHandGuide1(view: View) {
        view.visibility = View.VISIBLE
        val scaleXAnimator1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.15f, 1f)
        val scaleYAnimator1 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.15f, 1f)
        scaleXAnimator1.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimator1.repeatCount = ObjectAnimator.INFINITE
        // Any pulse already on this view is ended before it is replaced. Otherwise two endless
        // sets would drive the same scale properties, and clearAnim1 could no longer reach the old
        // one.
        mHandGuideAnims1.remove(view)?.end()
        mHandGuideAnim1 = AnimatorSet()
        mHandGuideAnim1.duration = 500
        mHandGuideAnim1.interpolator = DecelerateInterpolator()
        mHandGuideAnim1.play(scaleXAnimator1).with(scaleYAnimator1)
        view.bringToFront()
        // The map is weak in its keys, so a view that is no longer referenced elsewhere can be
        // collected without clearAnim1 being called.
        mHandGuideAnims1[view] = mHandGuideAnim1
        mHandGuideAnim1.start()
    }

    fun showHandGuide2(view: View) {
        view.visibility = View.VISIBLE
        val scaleXAnimator1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.15f, 1f)
        val scaleYAnimator1 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.15f, 1f)
        scaleXAnimator1.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimator1.repeatCount = ObjectAnimator.INFINITE
        // Only one view is tracked. Calling this for view B ends the pulse still running on view
        // A.
        mHandGuideAnim2.end()
        mHandGuideAnim2 = AnimatorSet()
        mHandGuideAnim2.duration = 500
        mHandGuideAnim2.interpolator = DecelerateInterpolator()
        mHandGuideAnim2.play(scaleXAnimator1).with(scaleYAnimator1)
        view.bringToFront()
        mHandGuideAnim2.start()
    }

    fun showHandGuide3(view: View) {
        view.visibility = View.VISIBLE
        val scaleXAnimator1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.15f, 1f)
        val scaleYAnimator1 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.15f, 1f)
        scaleXAnimator1.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimator1.repeatCount = ObjectAnimator.INFINITE
        // Same single-slot rule as showHandGuide2, but with its own field, so the two never end
        // each other's pulse.
        mHandGuideAnim3.end()
        mHandGuideAnim3 = AnimatorSet()
        mHandGuideAnim3.duration = 500
        mHandGuideAnim3.interpolator = DecelerateInterpolator()
        mHandGuideAnim3.play(scaleXAnimator1).with(scaleYAnimator1)
        view.bringToFront()
        mHandGuideAnim3.start()
    }

    /**
     * 点击动画
     */
    fun showClickAnim(view: View) {
        mClickAnim1 = AnimatorSet()
        // A one-shot 200 ms bounce from 0.8 through 1.1 to 1.0 with no repeat, so the view settles
        // at normal size.
        objAnim1 = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.1f, 1f)
        objAnim2 = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.1f, 1f)
        mClickAnim1.duration = 200
        mClickAnim1.interpolator = DecelerateInterpolator()
        mClickAnim1.play(objAnim1).with(objAnim2)
        mClickAnim1.start()
    }

    fun startRedFlyAnim(rl: RelativeLayout?, startV: ImageView, endV: ImageView) {

        //获取起始点坐标
        val startLocation = getViewLosOnScreen(startV)

        //获取朝向的View坐标
        val targetLocation = getViewLosOnScreen(endV)

        //计算x和y方向的位移
        val translationX: ObjectAnimator =
            ObjectAnimator.ofFloat(startV, "translationX", startV.translationX, startV.translationX + (targetLocation[0] - startLocation[0]))
        val translationY: ObjectAnimator =
            ObjectAnimator.ofFloat(startV, "translationY", startV.translationY, startV.translationY + (targetLocation[1] - startLocation[1]))
        translationX.duration = 1200
        translationY.duration = 1200

        AnimatorSet().apply {
            this.playTogether(translationX, translationY)
            this.start()
            this.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                // Once both translations finish, the flown view is detached from rl; the check
                // skips an absent or empty layout.
                override fun onAnimationEnd(p0: Animator) {
                    if (rl != null && rl.childCount > 0)
                        rl.removeView(startV)
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
        }
    }


    fun showAdVideoAnim(view: View) {
        val animatorSet = AnimatorSet()
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.15f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.15f, 1.0f)
        scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
        animatorSet.duration = 500
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
        view.bringToFront()
        animatorSet.start()
    }

    /**
     * 设置红包雨的区域
     */
    fun setRedFlyViewAnim(
        context: Context?,
        rl: RelativeLayout,
        endView: LinearLayout,
        dialogView: RelativeLayout,
        cashImg: ImageView,
        onFinish: () -> Unit
    ) {
        rl.visibility = View.VISIBLE
        // A 2300 ms timer ticking every 110 ms gives about twenty ticks, so at most about twenty
        // children fly. Counting down from the last index means removing children that have
        // already flown, which sit at higher indices, never shifts the indices still to be read.
        object : CountDownTimer(2300, 110) {
            // 从最后一个子View开始，每个tick飞出一个红包
            var index = (rl.childCount - 1)
            override fun onTick(millisUntilFinished: Long) {
                if (index >= 0) {
                    val childAt = rl.getChildAt(index)
                    // Every child of rl must be an ImageView; any other child type makes this cast
                    // throw ClassCastException.
                    val showView = childAt as ImageView
                    val imageView: ImageView =
                        showView
                    startRedFlyAnim(rl, imageView, cashImg)
                    startRedFlyAnim(rl, imageView, cashImg)
                    index--
                }
            }

            override fun onFinish() {
                // The caller's callback runs first, then endView gets the scale_coin animation.
                onFinish.invoke()
                endView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_coin))
            }
        }.start()

        // The dialog animates in while the timer is already running, so both effects play
        // together.
        dialogView.visibility = View.VISIBLE
        val scaleAnim = AnimationUtils.loadAnimation(context, R.anim.scale_alpha_redview)
        dialogView.startAnimation(scaleAnim)
        scaleAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                // The no-argument Handler posts to the current thread's Looper. INVISIBLE hides
                // the dialog but keeps its layout space.
                Handler().postDelayed({
                    dialogView.visibility = View.INVISIBLE
                }, 1000)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
    }

    fun setRedFlyDoubleViewAnim(
        context: Context?,
        rl: RelativeLayout,
        rl1: RelativeLayout,
        redEndView: LinearLayout,
        jifenEndView: LinearLayout,
        dialogView: RelativeLayout,
        cashImg: ImageView,
        jifenImg: ImageView,
        onFinish: () -> Unit
    ) {
        rl.visibility = View.VISIBLE
        rl1.visibility = View.VISIBLE
        object : CountDownTimer(2300, 110) {
            // 从最后一个子View开始，每个tick飞出一个红包
            var index = (rl.childCount - 1)
            var index1 = (rl1.childCount - 1)
            override fun onTick(millisUntilFinished: Long) {
                if (index >= 0) {
                    val childAt = rl.getChildAt(index)
                    val showView = childAt as ImageView
                    val imageView: ImageView =
                        showView
                    startRedFlyAnim(rl, imageView, cashImg)
                    index--
                }
                if (index1 >= 0) {
                    startRedFlyAnim(rl1, rl1.getChildAt(index1) as ImageView, jifenImg)
                    index1--
                }
            }

            override fun onFinish() {
                // In this variant the end-view animations start before the callback, the reverse
                // of setRedFlyViewAnim.
                redEndView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_coin))
                jifenEndView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_coin))
                onFinish.invoke()
            }
        }.start()

        dialogView.visibility = View.VISIBLE
        val scaleAnim = AnimationUtils.loadAnimation(context, R.anim.scale_alpha_redview)
        dialogView.startAnimation(scaleAnim)
        scaleAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                Handler().postDelayed({
                    dialogView.visibility = View.INVISIBLE
                }, 1000)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
    }


    /**
     * @param context 上下文
     * @param view 执行动画的某一个具体组件
     * @param resId xml文件中定义动画
     */
    fun showAnim(context: Context?, view: View, resId: Int) {
        val scaleAnimation = AnimationUtils.loadAnimation(context, resId)
        // With REVERSE and a repeat count of Int.MAX_VALUE, the XML animation plays forward and
        // back indefinitely until clearAnimation stops it.
        scaleAnimation.repeatCount = Int.MAX_VALUE
        scaleAnimation.repeatMode = Animation.REVERSE
        view.startAnimation(scaleAnimation)
    }

    /**
     * 获取View在屏幕中的位置x,y
     */
    private fun getViewLosOnScreen(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }

    /**
     * 删除引导动画
     */
    fun removeHandGuide(view: View) {
        // clearAnimation stops view Animations such as the one from showAnim, not the AnimatorSet
        // pulses started above.
        view.clearAnimation()
        view.GONE()
    }

    fun clearAnim(view: View) {
        // Any AnimatorSet pulse on the view keeps running after this call.
        view.clearAnimation()
    }

    fun clearAnim1(view: View) {
        // The entry is taken out of the map before it is ended, so the view is no longer tracked.
        mHandGuideAnims1.remove(view)?.end()
        view.clearAnimation()
    }

    fun clearAnim2(view: View) {
        // This ends whichever view showHandGuide2 last started, whatever view is passed in.
        mHandGuideAnim2.end()
        view.clearAnimation()
    }

    fun clearAnim3(view: View) {
        // Like clearAnim2, this ends the set from the last showHandGuide3 call, whatever view is
        // passed in.
        mHandGuideAnim3.end()
        view.clearAnimation()
    }
}
