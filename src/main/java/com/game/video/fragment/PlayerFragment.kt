/*
 * Runs a quiz screen in which each question is a short video with two answer buttons. It reads
 * cached startup data and configuration, keeps a queue of Video items from the video list call,
 * and plays each question's URL in a single reused VideoView. An answer click goes through
 * answerQuestion to checkIsShow, which asks the server whether an authorization or deduction
 * dialog belongs to that action, and to doAnswer, whose handler takes the submit result. The
 * current video, answer item and answer view, answerRight and the revival flags are written on the
 * answer path and read later when an ad closes (showAds), on revival and in the dialogs.
 * analysisConfig maps the right-answer count onto withdrawal tiers to drive the progress bar and
 * isLuckDraw, which showLuckView then reads.
 */
package com.game.video.fragment

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.game.video.R
import com.game.video.activity.FragmentCompoundActivity
import com.game.video.activity.HomeActivity
import com.game.video.activity.SnatchRedPackageActivity
import com.game.video.activity.TaskActivity
import com.game.video.activity.snatch.RedPackageDialog
import com.game.video.base.BaseFragment
import com.game.video.base.visible
import com.game.video.base.toast
import com.game.video.base.dip2px
import com.game.video.bean.AliSubscription
import com.game.video.bean.AnswerItem
import com.game.video.bean.AuthReq
import com.game.video.bean.CustomerService
import com.game.video.bean.GameData
import com.game.video.bean.GlobalConfig
import com.game.video.bean.InitDataBen
import com.game.video.bean.LotteryBean
import com.game.video.bean.UserInfoBean
import com.game.video.bean.Video
import com.game.video.bean.event.PunchCashEvent
import com.game.video.databinding.FragmentPlayerBinding
import com.game.video.dialog.AnswerErrorDialog
import com.game.video.dialog.AnswerRightDialog
import com.game.video.dialog.AuthAliDialog
import com.game.video.dialog.CustomerServiceDialog
import com.game.video.dialog.DailyPunchDialog
import com.game.video.dialog.IntegralDialog
import com.game.video.dialog.LuckPanDialog
import com.game.video.dialog.NewUserFragmentDialog
import com.game.video.dialog.NewUserRedDialog
import com.game.video.dialog.RankingListDialog
import com.game.video.ext.INVISIBLE
import com.game.video.ext.VISIBLE
import com.game.video.ext.GONE
import com.game.video.ext.drawable
import com.game.video.ext.playMp3
import com.game.video.ext.showTab
import com.game.video.http.ActionType
import com.game.video.http.AnswerType
import com.game.video.http.alipayAuth
import com.game.video.http.answer
import com.game.video.http.bullet
import com.game.video.http.chooseIsShowAnimation
import com.game.video.http.dailyPunchList
import com.game.video.http.deductionCheck
import com.game.video.http.getDeductionDes
import com.game.video.http.getFragments
import com.game.video.http.getGameConfig
import com.game.video.http.getRedPackageList
import com.game.video.http.isInitDeduction
import com.game.video.http.isShowCustomerService
import com.game.video.http.isShowDeductionByAction
import com.game.video.http.reYunCheck
import com.game.video.http.resurrect
import com.game.video.http.turanTable
import com.game.video.http.videoList
import com.game.video.http.win
import com.game.video.player.PlayerAdapter
import com.game.video.player.PlayerController
import com.game.video.player.PlayerLayoutManager
import com.game.video.player.PlayerRenderViewFactory
import com.game.video.ui.dialog.AuthAliPayDialog
import com.game.video.ui.dialog.AuthResultDialog
import com.game.video.utils.AnimUtils
import com.game.video.utils.MmkvUtils
import com.game.video.utils.Utils
import com.game.video.view.AnswerItemView
import com.game.video.view.LuckDialog
import com.game.video.view.ToastView
import com.google.gson.Gson
import com.ads.gromore.PreLoadRewardManager
import kotlin.jvm.internal.Ref
import java.math.BigDecimal
import java.util.ArrayList
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView

/**
 * Many members are internal rather than private, and the fragment passes itself into the handler
 * objects built in doAnswer, withdraw, showAuthDialog, checkIsShow, initAd and the tag receivers.
 */
class PlayerFragment : BaseFragment<FragmentPlayerBinding>() {
    /**
     * Assigned by setQuestionData or resetView; answerQuestion, setRewardVideFlag and the auth
     * dialog's dismiss listener read it, so they must not run before the first question has been
     * set.
     */
    internal lateinit var mCurVideo: Video
    /**
     * Assigned at the end of answerQuestion and in resetView; resurrection resets this item and
     * redraws it in mCurAnswerItemView.
     */
    private lateinit var mCurAnswerItem: AnswerItem

    internal lateinit var mAdapter: PlayerAdapter
    private lateinit var layout: PlayerLayoutManager
    private lateinit var mController: PlayerController
    internal lateinit var mVideoView: VideoView
    private lateinit var mCurAnswerItemView: AnswerItemView
    /**
     * Queue of upcoming videos. setQuestionData takes the head, then clears the queue and refills
     * it with a fresh load-more fetch.
     */
    internal var mData: MutableList<Video> = ArrayList()
    private var mCurPos = 0
    private var mIndex = 0
    private var messageWhat = 1
    /**
     * Marks the correct answer of the current question as a reward-video answer; recomputed from
     * mCurRightAnswer and answerStep for each question.
     */
    internal var isShowRewardVideoFlag = false
    /**
     * Set on every answer click and cleared when a load-more fetch starts; the answer_step branch
     * of checkIsShow submits the answer only while it is true.
     */
    private var clickAnswer = false
    private var currentPlayStatus = 0
    private var isRight = false
    /**
     * Incremented once per correct click in this fragment's lifetime; newUserFragmentAward
     * compares it for exact equality with the configured threshold.
     */
    var mAnswerNumber = 0        //答对题目的个数
    /**
     * 1 after a correct click, 0 after a wrong one; analysisConfig opens the turntable only when
     * it is 1, and showAds sends it with the post-ad submit.
     */
    internal var answerRight = 0                     //记录答案是否正确
    private var mIsClickVip = false         //是否点击vip解除限制入口，用来判断是否点击返回
    private var mReYunCheck = false
    var test = false
    private var isShowBarrageView = true   //弹幕是否显示
    private var isLoadMore = false
    private var mCustomerService: CustomerService? = null    //客服信息
    /**
     * Sent as the answer type by the submit that showAds makes after a non-revival ad.
     */
    internal var answerType = ""
    internal var isLuckDraw = false                    //是否可以抽奖
    internal lateinit var luckDialog: LuckDialog        //抽奖弹窗
    private var aliData: String? = null
    internal var mGameData: GameData? = null
    private var globalConfig: GlobalConfig? = null
    internal var mInitDataBean: InitDataBen? = null
    /**
     * Incremented by showAds; newUserIntegralAward shows its reward once this reaches the
     * configured watch count.
     */
    internal var mShowAdNum = 0                       //看广告的次数
    /**
     * Set to 1 by showAds after a revival ad and sent as resurrect_answer with the later answer
     * submits from answerQuestion and showAds.
     */
    internal var resurrectAnswerEnd = 0               //答题结束,复活返回数据
    /**
     * When 1, the next showAds is handled as a revival; answerQuestion resets it to 0 on every
     * click.
     */
    internal var resurrectAnswer = 0                  //选择后，是否点击了复活功能，如果失败，需要标记
    /**
     * Default of 5 is replaced from gameConfig.answerStep in initData and used as the divisor for
     * reward-video questions.
     */
    private var answerStep = 5
    internal var isPlayingAd = false                  //是否正在观看广告
    internal var mCurRightAnswer = 0                  //正确答题数
    /**
     * Period used by stepCountShow; replaced from gameConfig.deductionShowFrequency in initData.
     */
    private var deductionShowFrequency = 10
    /**
     * Number of right answers per turntable draw, used for the "answer N more" label in setUiData.
     */
    private var fragmentStep = 5
    private var isVisibleToUser = true

    override fun getLayoutId() = R.layout.fragment_player

    /**
     * initVideoView must run before initData because it creates mAdapter, which initData uses to
     * build the question queue.
     */
    override fun initView() {
        binding.v = this
        setStatusBarTransparent()
        initVideoView()
        initData()
        receiveEvent()
    }

    /**
     * Only parses the global config JSON cached under "global.config"; if nothing parses,
     * globalConfig stays null and checkPer and setUiData skip their config-dependent steps.
     */
    private fun checkPermission() {
        globalConfig =
            Gson().fromJson(MmkvUtils.getString("global.config"), GlobalConfig::class.java)
    }

    /**
     * Runs only when the first-into-home flag is false and the subscription module is switched on
     * ("1"); the new-user red packet dialog then appears only when the server reports
     * isInitDeduction as "0".
     */
    private fun checkPer() {
        val isFirst = MmkvUtils.getBoolean("is.first.into.home")
        Log.e("player_log", "是否首次进入首页:${isFirst}")
        if (!isFirst) {
            if (globalConfig?.module?.aliSubscription?.isOpen == "1") {
                // "redpacktitle" is the game config's newUserRedpacketText, stored by the launcher.
                isInitDeduction {
                    if (it.isInitDeduction == "0") {
                        // The !! throws if "redpacktitle" is missing from storage.
                        val title = MmkvUtils.getString("redpacktitle")!!
                        NewUserRedDialog.showDialog(
                            title,
                            childFragmentManager
                        )
                    }
                }
            }
        }
    }

    /**
     * The call inside resolves to the top-level getDeductionDes, because this member takes no
     * lambda; it is not a recursive call.
     */
    private fun getDeductionDes() {
        getDeductionDes {
        }
    }

    /**
     * Builds the first screen from the "first.data" JSON. With no cached data only the network
     * calls, customer-service button and online service run.
     */
    private fun initData() {
        checkPermission()
        val dataJson = MmkvUtils.getString("first.data")
        val data = Gson().fromJson(dataJson, InitDataBen::class.java)
        mInitDataBean = data
        data?.let {
            mGameData = it.gameData
            // These toInt calls throw NumberFormatException if the config strings are not
            // integers.
            mCurRightAnswer = it.gameData.rightAnswerCount.toInt()
            answerStep = it.gameConfig.gameConfig.answerStep.toInt()

            // Checks whether the next right answer lands on a step. Example: 9 right answers and
            // answerStep 5 give (9+1)%5 == 0, so the flag is true.
            if ((mCurRightAnswer + 1) % answerStep == 0) {
                isShowRewardVideoFlag = true
            }
            // This cached list fills the queue at once; getVideoData below replaces mData when its
            // response arrives.
            mData = mAdapter.initData(it.video.list, isShowRewardVideoFlag)
            deductionShowFrequency = it.gameConfig.gameConfig.deductionShowFrequency.toInt()
            fragmentStep = it.gameConfig.gameConfig.fragmentStep.toInt()

            // earnAgainTip returns [target amount, amount still missing], so tvMoney2 shows the
            // target tier and tvMoney1 the remaining difference.
            binding.tvMoney2.text = "${earnAgainTip(it, mGameData?.redpacketOriginBalance)[0]}元"
            binding.tvMoney1.text = "${earnAgainTip(it, mGameData?.redpacketOriginBalance)[1]}元"
            AnimUtils.showAnim(
                requireContext(),
                binding.clTop,
                R.anim.tranlate_dialog_leftandright
            )
            mAdapter.setData(mData)
            setUiData(it.gameData)
            analysisConfig(it.gameData)
            // An initial load: its callback calls setQuestionData, which shows the first question
            // and starts playback.
            getVideoData(false)
            setPairdView(it.gameData.userConcAnswerRightCount.toInt())
        }
        getDeductionDes()
        getFragments {

        }
        dailyPunchList {
        }
        //初始化在线客服
        binding.tvCustomer.setOnClickListener {
            val fragmentManager = requireActivity().supportFragmentManager
            // mCustomerService is assigned in showOnlineService's callback; a click before that
            // callback has run makes the !! throw.
            CustomerServiceDialog.showDialog(fragmentManager, mCustomerService!!)
        }
        showOnlineService()
    }

    /**
     * Sends two independent requests. The customer-service button shows only when hasDeductOrder
     * is "1", and the risk check result re-evaluates the entrances once game data exists.
     */
    private fun showOnlineService() {
        isShowCustomerService {
            mCustomerService = it
            if (it.hasDeductOrder == "1") {
                binding.tvCustomer.visible(true)
            } else {
                binding.tvCustomer.visible(false)
            }
        }
        // Stores the risk check result before showRedWallOrVip reads it; without game data only
        // the flag is stored.
        reYunCheck {
            mReYunCheck = it
            mGameData?.let { gameData ->
                showRedWallOrVip(gameData)
            }
        }
    }

    /**
     * Repeats the risk check half of showOnlineService and returns whatever reYunCheck returns.
     */
    fun checkReyun() = reYunCheck {
        mReYunCheck = it
        mGameData?.let { gameData ->
            showRedWallOrVip(gameData)
        }
    }

    /**
     * Picks one of three states: risk check false hides both entrances; risk check true with
     * useRiskVersion "1" shows only the VIP entrance; otherwise checkPer runs and the red rain
     * entrance shows only when isShowRedwall is "1", with a hand-guide animation.
     */
    internal fun showRedWallOrVip(it: GameData) {
        //风控验证 && 模块是否开启完成
        if (!mReYunCheck) {
            //默认模块
            binding.ivVipEntrance.INVISIBLE()
            binding.ivRedrain.INVISIBLE()
        } else {
            if (it.useRiskVersion == "1") {
                binding.ivVipEntrance.VISIBLE()
                binding.ivRedrain.INVISIBLE()
            } else {
                checkPer()
                binding.ivVipEntrance.INVISIBLE()
                if (it.isShowRedwall == "1") {
                    binding.ivRedrain.VISIBLE()
                    AnimUtils.showHandGuide1(binding.ivRedrain)
                } else {
                    binding.ivRedrain.INVISIBLE()
                }
            }
        }
    }

    /**
     * The field keeps the mode for the rest of the fragment, while the callback uses the captured
     * parameter, so overlapping calls each keep their own mode.
     */
    private fun getVideoData(isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
        if (isLoadMore) {
            clickAnswer = false
        }
        videoList {
            // The response's mark list is cached as a comma-joined string, e.g. [3, 7] becomes
            // "3,7".
            val str = it.mark.joinToString(",")
            MmkvUtils.put("video.mark", str)
            mData = mAdapter.initData(it.list, isShowRewardVideoFlag)
            // A load-more fetch only refills the queue; an initial fetch also shows the next
            // question.
            if (!isLoadMore) {
                setQuestionData()
            }
        }
    }

    /**
     * Shows the next question. An empty queue starts an initial fetch, whose callback calls back
     * into this method, and shows a toast.
     */
    internal fun setQuestionData() {
        if (mData.isEmpty()) {
            getVideoData(false)
            "获取下一题失败，请刷新后重试".toast()
            return
        }
        // removeFirst takes the head of the queue, so each video is used once.
        mCurVideo = mData.removeFirst()
        // Unlike initData this checks the current count and excludes zero. Example with answerStep
        // 5: 10 gives true, 0 gives false, 7 gives false.
        isShowRewardVideoFlag =
            mCurRightAnswer != 0 && (mCurRightAnswer) % (answerStep) == 0
        setRewardVideFlag(isShowRewardVideoFlag)
        binding.tvQuestionContent.text = mCurVideo.question
        // Shuffling randomizes which button holds the correct answer; the code expects at least
        // two answer items, since indices 0 and 1 are read.
        mCurVideo.answerItem.shuffle()
        binding.tvAnswer1.setAnswer(mCurVideo.answerItem[0])
        binding.tvAnswer2.setAnswer(mCurVideo.answerItem[1])
        startPlay(mCurVideo.playAddr)
        // The rest of the batch is dropped and a load-more fetch refills the queue without
        // auto-showing, so the next call finds fresh data.
        mData.clear()
        getVideoData(true)
    }

    /**
     * needSelect defaults to 0; showAds passes 1 for the submit that follows a reward ad.
     */
    internal fun doAnswer(
        type: String,
        isRight: Int,
        profit: String = "0",
        resurrect_answer: Int = 0,
        needSelect: Int = 0
    ) {
        answer(type, isRight, profit, resurrect_answer, DoAnswerHandler(needSelect, this))
    }

    /**
     * The visibility is set on every loop pass, so only the last pass counts: flag ends as the
     * largest multiple of deductionShowFrequency not above totalAnswerCount. Example with
     * frequency 10: 25 gives flag 20, 20/10 = 2 is even, tip shown; 15 gives flag 10, odd, tip
     * gone; 0 runs no pass and changes nothing.
     */
    private fun stepCountShow() {
        mGameData?.let {
            var flag = 0
            val userCount = it.totalAnswerCount.toInt()
            for (i in 1..userCount) {
                if (i % deductionShowFrequency == 0) {
                    flag = i
                }
                if (flag / deductionShowFrequency % 2 == 0) {
                    //显示倒计时
                    binding.llDoubleTip.VISIBLE()
                } else {
                    //不显示倒计时
                    binding.llDoubleTip.GONE()
                }
            }
        }

    }


    //复活接口调用
    internal fun doResurrect() {
        // Calls resurrect with no callback; showAds calls this after a revival ad.
        resurrect()
    }

    /**
     * Re-reads the cached global config on every call; the withdraw-button animation and
     * showRedWallOrVip run only if it parses.
     */
    internal fun setUiData(it: GameData) {
        globalConfig = Gson().fromJson(
            MmkvUtils.getString("global.config"),
            GlobalConfig::class.java
        )
        binding.run {
            if (globalConfig != null) {
                if (it.redpacketWithdrawStatus == "1") {
                    AnimUtils.showHandGuide1(binding.tvWithBtn)
                } else {
                    AnimUtils.clearAnim1(binding.tvWithBtn)
                }
                showRedWallOrVip(it)
            }
            tvCash.text = "${it.redpacketOriginBalance}元"
            tvToastCash2.text = "+${it.redpacketIncrbalance}元"
            // The displayed question number is totalAnswerCount + 1, i.e. the question now being
            // asked.
            tvWinGameCount.text = Html.fromHtml("答对数：<font color=#D73E2E>${it.rightAnswerCount}</font>")
            tvTotalGameCount.text =
                Html.fromHtml("第<font color=#D73E2E>${it.totalAnswerCount.toInt() + 1}</font>题")
            tvIntegral.text = it.yuanbaoOriginBalance

            // With draws pending the label is exactly "可抽奖", which the turntable click handler
            // compares against.
            if (it.dailyFragmentTurntableCount.toInt() > 0) {
                tvAnswerNum.text = "可抽奖"
            } else {
                // Remaining answers until a draw. Example with fragmentStep 5: 12 right gives 5 -
                // 2 = 3; 10 right gives 5, never 0.
                tvAnswerNum.text =
                    "再答${fragmentStep - it.rightAnswerCount.toInt() % fragmentStep}题\n可抽奖"
                setTextSpan(tvAnswerNum, (fragmentStep - it.rightAnswerCount.toInt() % fragmentStep).toString())
            }
        }

    }

    /**
     * Enlarges the first occurrence of value to 19dp. value must appear in the text; if indexOf
     * gives -1, setSpan throws for the invalid range.
     */
    fun setTextSpan(view: TextView, value: String) {
        val string = view.text.toString()
        val spanString = SpannableString(string)
        val textSize = AbsoluteSizeSpan(view.dip2px(19F))
        spanString.setSpan(
            textSize,
            string.indexOf(value),
            string.indexOf(value) + value.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = spanString
    }

    /**
     * The parameter mCurPos shadows the field of the same name; only the passed value is used
     * here.
     */
    private fun setAnswerProgressUi(max: Int, mCurPos: Int) {
        binding.run {
            progressAnswer.max = max
            progressAnswer.progress = mCurPos
            tvAnswerPro.text = "$mCurPos/$max"
            // Caches the shown text, e.g. "7/10", under "curpos.max".
            MmkvUtils.put("curpos.max", tvAnswerPro.text.toString())
            // A full bar (cur == max) switches to the congratulation text, the bounce animation
            // and the can-withdraw badge; otherwise it shows the gap, e.g. max 10 and cur 7 give
            // 3.
            val str = if (mCurPos == max) {
                "恭喜获得提现机会，快去提现吧！"
            } else {
                Html.fromHtml("继续答对<font color=#e3270d>${max - mCurPos}</font>道题，再次<font color=#e3270d>提现</font>哦")
            }
            if (mCurPos == max) {
                AnimUtils.showAnim(
                    requireContext(),
                    binding.tvAnswerDesc,
                    R.anim.tranlate_dialog_upanddown
                )
            } else {
                AnimUtils.clearAnim(binding.tvAnswerDesc)
            }
            tvAnswerDesc.text = str
            if (mCurPos == max) {
                tvCanWithdraw2.VISIBLE()
            } else {
                tvCanWithdraw2.INVISIBLE()
            }
        }
    }

    /**
     * Handles a tap on answer slot pos (0 or 1) of the current video.
     */
    private fun answerQuestion(answerItemView: AnswerItemView, pos: Int) {
        resurrectAnswer = 0
        // An already answered question is not re-submitted; the toast is shown and the next
        // question is loaded.
        if (mCurVideo.isSelect) {//当前问题已回答
            val str = requireContext().resources.getString(R.string.quesiton_end)
            str.toast()
            setQuestionData()
            return
        }
        val answerItem = mCurVideo.answerItem[pos]
        // The withdraw_bigred check is sent on every click, before the answer is judged.
        checkIsShow(ActionType.withdraw_bigred.name, answerItemView, mCurVideo, answerItem)
        clickAnswer = true
        // wrong_status 0 marks the correct answer.
        if (answerItem.wrong_status == 0) {
            mAnswerNumber += 1
            newUserFragmentAward()
            answerRight = 1
            Log.e("player_log", "answerItem.isRewardVideo === ${answerItem.isRewardVideo}")
            // The reward-video answer returns here, so mCurAnswerItem and mCurAnswerItemView keep
            // the previous question's values on this path and the answer_step check does the
            // submit.
            if (answerItem.isRewardVideo) {
                checkIsShow(ActionType.answer_step.name, answerItemView, mCurVideo, answerItem)
                return
            } else {
                checkIsShow(ActionType.answer_redwall.name, answerItemView, mCurVideo, answerItem)
                doAnswer(AnswerType.answer.name, answerRight, resurrect_answer = resurrectAnswerEnd)
                answerItem.isSubmit = 1
            }
        } else {
            //答错，答案标记为答错
            requireContext().playMp3(R.raw.answer_error)
            answerRight = 0
            answerItem.wrong_mask = 1
            doAnswer(AnswerType.answer.name, answerRight, resurrect_answer = resurrectAnswerEnd)
        }
        // Stored so resurrection can reset this item and redraw it in the same view.
        mCurAnswerItemView = answerItemView
        mCurAnswerItem = answerItem
        answerItemView.setAnswer(answerItem)
    }

    /**
     * Creates one VideoView and controller that every question reuses, plus the adapter that
     * initData needs.
     */
    private fun initVideoView() {
        mVideoView = VideoView(requireContext())
        mVideoView.setRenderViewFactory(PlayerRenderViewFactory.create())
        // Looping keeps the question video repeating until the user answers.
        mVideoView.setLooping(true)
        mController = PlayerController(requireContext())
        mVideoView.setVideoController(mController)
        mAdapter = PlayerAdapter()
        layout = PlayerLayoutManager(requireContext(), 1)

        // Button 1 maps to index 0 and button 2 to index 1, matching the order setQuestionData
        // uses to fill them.
        binding.tvAnswer1.setOnClickListener {
            AnimUtils.showClickAnim(it)
            answerQuestion(it as AnswerItemView, 0)
        }

        binding.tvAnswer2.setOnClickListener {
            AnimUtils.showClickAnim(it)
            answerQuestion(it as AnswerItemView, 1)
        }
        //抢红包页
        binding.ivRedrain.setOnClickListener {
            context?.let {
                val intent = Intent(it, SnatchRedPackageActivity::class.java)
                it.startActivity(intent)
            }
        }
        //风控红包
        binding.ivVipEntrance.setOnClickListener {
            // The flag lets checkFirstDeduction in onResume tell that the user is returning from
            // the VIP auth flow.
            mIsClickVip = true
            alipayAuth {}
        }
        mVideoView.setOnStateChangeListener(object : xyz.doikki.videoplayer.player.BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            // Only the play state is recorded; player state changes are ignored.
            override fun onPlayStateChanged(playState: Int) {
                currentPlayStatus = playState
            }
        })
        AnimUtils.showAdVideoAnim(binding.ivAnswerBg2)
        initBarrageView()
        binding.tvAnswerPro.setOnClickListener {
            showLuckView()
        }

        //弹幕显示/隐藏
        binding.checkboxIcon.setOnClickListener {
            // Turning the barrage off clears it locally; turning it on fetches the bullet list
            // again through initBarrageView.
            if (isShowBarrageView) {
                isShowBarrageView = false
                binding.barrageView.clearAll()
                binding.checkboxIcon.setImageDrawable(requireContext().drawable(R.drawable.close_barrage))
            } else {
                isShowBarrageView = true
                initBarrageView()
                binding.checkboxIcon.setImageDrawable(requireContext().drawable(R.drawable.open_barrage))
            }
        }
        //跳转转盘页
        binding.rlLuckPan.setOnClickListener {
            // Both the server count and the label must show a pending draw; setUiData sets the
            // label to "可抽奖" exactly when the count is above 0.
            mGameData?.let {
                if (it.dailyFragmentTurntableCount.toInt() <= 0) {
                    "当前抽奖次数为0！请继续答题。".toast()
                } else if (binding.tvAnswerNum.text.toString() != "可抽奖") {
                    "当前抽奖次数为0！请继续答题。".toast()
                } else {
                    val luckPanDialog = LuckPanDialog()
                    luckPanDialog.show(childFragmentManager)
                }
            }
        }
        //签到
        binding.ivPunch.setOnClickListener {
            DailyPunchDialog().show(childFragmentManager)
        }
        //排行榜
        binding.ivRanking.setOnClickListener {
            val rankingListDialog = RankingListDialog()
            rankingListDialog.show(childFragmentManager)
        }
        // Pull-to-refresh runs videoList and, in its callback, an initial getVideoData fetch that
        // also shows a question.
        binding.refresh.setOnRefreshListener {
            videoList {
                getVideoData(false)
            }
            // The spinner ends at once, without waiting for either response.
            binding.refresh.finishRefresh()
        }
    }

    /**
     * On confirmation the dialog's result goes to chooseIsShowAnimation with an AuthDialogCallback
     * holding this fragment.
     */
    internal fun showAuthDialog() {
        val dialog = AuthAliPayDialog.showDialog(
            {
                chooseIsShowAnimation(callBack = AuthDialogCallback(this, it))
            },
            parentFragmentManager
        )
        // When the dialog closes after the current question was answered, the next question is
        // loaded.
        dialog.dialog?.setOnDismissListener {
            if (mCurVideo.isSelect) setQuestionData()
        }
    }

    /**
     * With a draw pending, fresh game config decides between the withdraw tab (yuanbao withdraw
     * status "1") and recalculating progress with the cash animation; without a draw, the toast
     * shows the remaining count, e.g. max 10 and progress 7 give 3.
     */
    private fun showLuckView(hasGet: Boolean = false) {
        if (isLuckDraw) {//弹转盘
            getGameConfig("1") { gameData ->
                mGameData = gameData
                // On the withdraw-tab path isLuckDraw stays true and the screen is not refreshed.
                if (mGameData?.yuanbaoWithdrawStatus == "1") {
                    requireActivity().showTab(requireActivity(), 2)
                } else {
                    isLuckDraw = false
                    analysisConfig(gameData, hasGet)
                    redFlyDoubleInit()
                    setUiData(gameData)
                }
            }
        } else {
            val max = binding.progressAnswer.max
            val progress = binding.progressAnswer.progress
            ToastView.showToastView(
                requireContext(), "答对<font color=#FFDA50>${max - progress}</font>题后<br>继续提现"
            )
        }
    }

    /**
     * The parameter aliData shadows the field of the same name, so the field is not read here.
     */
    private fun showTuranTable(auth: AuthReq, aliData: String = "") {
        turanTable { data, randomNumber, success ->
            luckDialog = LuckDialog(requireContext(), data, randomNumber)
            luckDialog.show()
            // The prize is paid only when the wheel reports a win, not when the dialog opens.
            luckDialog.setOnWinListener {
                val item = data[randomNumber]
                // With no aliData, the auth answer's withdrawType says whether it is an Ali withdrawal.
                // data[randomNumber] is the same slot the wheel was built to land on.
                if (aliData.isEmpty()) {
                    withdraw(item, isWithDraw = true, isAli = auth.withdrawType == "ali")
                } else {
                    withdraw(item, aliData, isWithDraw = true, isAli = true)
                }
            }
        }
    }

    //提现和抽奖
    internal fun withdraw(
        lottery: LotteryBean,
        code: String = "",
        isWithDraw: Boolean,
        isAli: Boolean
    ) {
        // WithdrawResultCallback receives the flags and the prize so it can act on the win result.
        win(lottery, code, WithdrawResultCallback(isWithDraw, isAli, this, lottery))
    }

    internal fun showToastView(str: String, isRight: Boolean) {
        ToastView.showToastView(requireContext(), str)
    }

    /**
     * Shows the result dialog after an answer; closing it with confirm moves on, any other close
     * starts the double (right) or resurrect (wrong) action check.
     */
    internal fun showRewardVideoTipView(isRight: Boolean, data: GameData, doubleCount: String = "") {
        if (isRight) {
            val count = data.userConcAnswerRightCount.toInt()
            // Bonus by streak length. Examples: 3 gives 6, 7 gives 10, 20 gives 20, 40 gives 30,
            // 60 gives 50.
            val addBal = when {
                count < 5 -> count * 2
                count in 5..14 -> 10
                count in 15..29 -> 20
                count in 30..49 -> 30
                else -> 50
            }
            AnswerRightDialog(data.redpacketIncrbalance, count, addBal).apply {
                setBtnListener { _, confirm ->
                    if (confirm) {
                        setQuestionData()
                        redFlyDoubleInit()
                        checkReyun()
                    } else {
                        checkIsShow(if (isRight) ActionType.double.name else ActionType.resurrect.name)
                    }
                }
            }.show(requireFragmentManager())
        } else {
            val curUserRightAnswer = data.rightAnswerCount.toInt()

            // Uses the first withdrawal tier that contains the count (min ≤ count, and count < max
            // unless max is 0). Example with min 0, max 20, step 5: 12 right gives 5 - 2 = 3, 10
            // gives 5; no matching tier gives 0.
            val remainder = mInitDataBean?.gameConfig?.gameConfig?.answerWithdrawConfig
                ?.filter {
                    maxS(curUserRightAnswer, it.max) && curUserRightAnswer >= it.min
                }
                ?.map {
                    it.step - (curUserRightAnswer) % (it.step)
                }
                ?.firstOrNull()
            AnswerErrorDialog(remainder ?: 0).apply {
                setBtnListener { _, confirm ->
                    if (confirm) {
                        setQuestionData()
                        checkReyun()
                    } else {
                        checkIsShow(if (isRight) ActionType.double.name else ActionType.resurrect.name)
                    }
                }
            }.show(requireFragmentManager())
        }
        // Kept so that tapping rlAnswerVideo later starts the same double or resurrect check as
        // closing the dialog.
        this.isRight = isRight
        binding.rlAnswerVideo.setOnClickListener {
            checkIsShow(if (isRight) ActionType.double.name else ActionType.resurrect.name)
        }
    }


    /**
     * Puts the flag on item 0 only when item 0 is right and item 1 wrong; every other combination
     * flags item 1.
     */
    private fun setRewardVideFlag(b: Boolean) {
        if (mCurVideo.answerItem[0].wrong_status == 0 && mCurVideo.answerItem[1].wrong_status == 1) {
            mCurVideo.answerItem[0].isRewardVideo = b
        } else {
            mCurVideo.answerItem[1].isRewardVideo = b
        }
    }

    /**
     * Makes the current question answerable again: clears its selected mark and the chosen
     * answer's select, reward and wrong marks, then redraws.
     */
    private fun resurrection() {
        mCurVideo.isSelect = false
        mCurAnswerItem.item_select = false
        mCurAnswerItem.isRewardVideo = false
        mCurAnswerItem.wrong_mask = 0
        mCurAnswerItemView.setAnswer(mCurAnswerItem)
    }

    /**
     * Only checks bounds and logs; with mCurPos at 0, a queue of zero or one video hits the toast.
     */
    private fun playNext() {
        if (mCurPos >= mData.size - 1) {
            "已经看完啦。。".toast()
            return
        }
        Log.e("player_log", "curPos:${mCurPos}")
    }


    /**
     * Releasing first stops the previous source before the new URL is set and started on the same
     * view.
     */
    private fun startPlay(playUrl: String) {
        mVideoView.release()
        Utils.removeViewFormParent(mVideoView)
        mVideoView.setUrl(playUrl)
        mVideoView.start()
    }

    /**
     * On API 21+ the top system inset is zeroed so content draws under the status bar, which is
     * then made transparent.
     */
    private fun setStatusBarTransparent() {
        //透明状态栏
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0及以上
            val decorView = requireActivity().window.decorView
            decorView.setOnApplyWindowInsetsListener { v, insets ->
                val defaultInsets = v.onApplyWindowInsets(insets)
                defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.systemWindowInsetLeft,
                    0,
                    defaultInsets.systemWindowInsetRight,
                    defaultInsets.systemWindowInsetBottom
                )
            }
            // Asks for insets again at once so the listener applies without waiting for the next
            // layout pass.
            ViewCompat.requestApplyInsets(decorView)
            requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireContext(), android.R.color.transparent)
        }
    }

    /**
     * Each bullet is cached with its list index, text and avatar before display starts.
     */
    private fun initBarrageView() {
        bullet {
            binding.barrageView.VISIBLE()
            for ((i, item) in it.list.withIndex()) {
                binding.barrageView.randMsgAndCache(i, item.text, item.avatar)
            }
            binding.barrageView.pendingShow = true
            binding.barrageView.showBarrage()
        }
    }

    /**
     * Stacks 10 cash icons at the cash icon's screen position and animates them toward the top
     * bar; the balance text updates only when the animation ends.
     */
    private fun redFlyInit() {
        requireContext().playMp3(R.raw.get_reward)
        binding.redFlyRl.removeAllViews()
        val location = IntArray(2)
        binding.ivCashIcon2.getLocationOnScreen(location)
        repeat(10) {
            val imageView = ImageView(activity)
            imageView.setBackgroundResource(R.mipmap.icon_cash)
            imageView.x = location[0].toFloat()
            imageView.y = location[1].toFloat()
            binding.redFlyRl.addView(imageView)
        }
        AnimUtils.setRedFlyViewAnim(
            context, binding.redFlyRl, binding.llTop, binding.rewardCashToast, binding.cashImg
        ) { binding.tvCash.text = "${mGameData?.redpacketBalance}元" }
    }

    /**
     * Same flight as redFlyInit; at the end it also refreshes the yuanbao balance and the target
     * and missing amounts from the current balance rather than the starting one.
     */
    internal fun redFlyDoubleInit() {
        requireContext().playMp3(R.raw.get_reward)
        binding.redFlyRl.removeAllViews()
        val location = IntArray(2)
        binding.ivCashIcon2.getLocationOnScreen(location)
        repeat(10) {
            val imageView = ImageView(activity)
            imageView.setBackgroundResource(R.mipmap.icon_cash)
            imageView.x = location[0].toFloat()
            imageView.y = location[1].toFloat()
            binding.redFlyRl.addView(imageView)
        }
        AnimUtils.setRedFlyViewAnim(
            context, binding.redFlyRl, binding.llTop, binding.rewardCashToast, binding.cashImg
        ) {
            binding.tvCash.text = "${mGameData?.redpacketBalance}元"
            binding.tvIntegral.text = mGameData?.yuanbaoBalance
            Log.e("player_log", "setRedFlyDoubleViewAnim：${mGameData?.redpacketBalance}")
            mInitDataBean?.let {
                binding.tvMoney2.text = "${earnAgainTip(it, mGameData?.redpacketBalance)[0]}元"
                binding.tvMoney1.text = "${earnAgainTip(it, mGameData?.redpacketBalance)[1]}元"
            }
        }
    }

    /**
     * Flies fragment icons toward the fragment panel, then refreshes the whole screen from
     * mGameData.
     */
    private fun fragmentFlyInit() {
        requireContext().playMp3(R.raw.get_reward)
        binding.redFlyRl.removeAllViews()
        val location = IntArray(2)
        binding.ivCashIcon2Fragment.getLocationOnScreen(location)
        repeat(10) {
            val imageView = ImageView(activity)
            imageView.setBackgroundResource(R.mipmap.icon_fragment_home)
            imageView.x = location[0].toFloat()
            imageView.y = location[1].toFloat()
            binding.redFlyRl.addView(imageView)
        }
        AnimUtils.setRedFlyViewAnim(
            context, binding.redFlyRl, binding.clFragment,
            binding.rewardCashToastFragment, binding.imgFragent
        ) {
            mGameData?.let {
                setUiData(it)
            }
        }
    }

    /**
     * Flies yuanbao icons toward the integral area; no text is updated when the animation ends.
     */
    private fun yuanbaoFlyInit() {
        requireContext().playMp3(R.raw.get_reward)
        binding.redFlyRl.removeAllViews()
        val location = IntArray(2)
        binding.ivCashIcon2Yuanbao.getLocationOnScreen(location)
        repeat(10) {
            val imageView = ImageView(activity)
            imageView.setBackgroundResource(R.mipmap.icon_yuanbao_home)
            imageView.x = location[0].toFloat()
            imageView.y = location[1].toFloat()
            binding.redFlyRl.addView(imageView)
        }
        AnimUtils.setRedFlyViewAnim(
            context, binding.redFlyRl, binding.llIntegral,
            binding.rewardCashToastYuanbao, binding.ivIntegral
        ) {
        }

    }

    /**
     * Shows the consecutive-correct count and makes its panel visible.
     */
    internal fun setPairdView(number: Int) {
        binding.lianduiNum.text = "${number}"
        binding.rlPaird.VISIBLE()
    }

    override fun onResume() {
        super.onResume()
        // On any other home tab the video stays paused and the first-deduction check is skipped.
        if (HomeActivity.currentTab != 0) {
            return
        }
        mVideoView.resume()

        //处理第一次红包抵扣逻辑
        checkFirstDeduction()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    /**
     * Releases the player that every question reused.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVideoView.release()
    }

    /**
     * Returns [target, target - balance] as strings. Example: tier amounts 1, 5, 10 and balance
     * "3.20" give ["5", "1.80"]; balance "12" gives ["12", "0"]. A null or non-numeric balance
     * makes the BigDecimal constructor throw.
     */
    internal fun earnAgainTip(initDataBen: InitDataBen, balance: String?): ArrayList<String> {
        val taxConfig = initDataBen.gameConfig.gameConfig.answerLevel
        // Expects balance to be a decimal string. With no answerLevel amount above it, the balance
        // itself is the target. The target is the first tier in list order
        // whose amount is greater than the balance, so the list order decides which tier is
        // chosen.
        val redPackageBalance = BigDecimal(balance)
        val alreadyTaxConfig = taxConfig.firstOrNull {
            redPackageBalance.compareTo(BigDecimal(it.amount)) == -1
        }
        val balanceBigDecimal = alreadyTaxConfig?.let { BigDecimal(it.amount) } ?: redPackageBalance
        // BigDecimal keeps decimal scale in the result, so "5" minus "3.20" prints as "1.80".
        val dif = balanceBigDecimal.subtract(redPackageBalance)
        return arrayListOf<String>().apply {
            this.add("${balanceBigDecimal}")
            this.add("${dif}")
        }
    }


    /*分析间隔*/
    internal fun analysisConfig(gameData: GameData, hasGet: Boolean = false) {
        val curUserRightAnswer = gameData.rightAnswerCount.toInt()
        val curUserWithdrawAnswer = gameData.answerWithdrawMark
        // filter and map are inline, so the return in the bounded branch leaves analysisConfig
        // itself.
        mInitDataBean?.gameConfig?.gameConfig?.answerWithdrawConfig
            ?.filter {
                maxS(curUserRightAnswer, it.max) && (curUserRightAnswer >= it.min)
            }?.map {
                // For a tier without an upper bound (max 0), nodes are min, min+step, min+2·step
                // and so on.
                if (it.max == 0) {
                    //没有上限时按步长找出当前所在的节点
                    var result = 0
                    var next = 0
                    var pro = it.min
                    // Walks to the largest node not above the count. Example with min 10 and step
                    // 5: 22 gives result 20 and next 25, so the bar shows 22/25. step must be
                    // positive; with step 0 this loop never ends.
                    while (pro <= curUserRightAnswer) {
                        next = pro + it.step
                        result = pro
                        pro = next
                    }
                    // Reaching a node exactly means a draw, unless answerWithdrawMark shows this
                    // count was already drawn.
                    if (curUserRightAnswer == result) {
                        // Already drawn: the bar moves to the next node only when the mark asks
                        // for a red packet withdrawal ("1"); otherwise nothing changes.
                        if (curUserRightAnswer == curUserWithdrawAnswer.count.toInt()) {//这道题是不是已经抽奖了
                            if (curUserWithdrawAnswer.withdraw == "1") {//是不是需要用红包提现
                                setAnswerProgressUi(next, curUserRightAnswer)//展示几题后提现
                            }
                        } else {//需要抽奖
                            // The flag is read by showLuckView and the bar shows a full node, e.g.
                            // 20/20.
                            isLuckDraw = true
                            setAnswerProgressUi(result, curUserRightAnswer)
                            if (answerRight == 1) {
                                if (globalConfig?.module?.answerTurntable?.isOpen == "1") {
                                    // After 500 ms, and only while the fragment still has its
                                    // view, auth is requested and the turntable opens.
                                    handlerPostDelayed(500) {
                                        alipayAuth { showTuranTable(it) }
                                    }
                                }
                            }
                        }
                    } else {
                        setAnswerProgressUi(next, curUserRightAnswer)
                    }
                } else {
                    // Bounded tiers count from step, not from min, up to max. step must be
                    // positive, or building the progression throws IllegalArgumentException.
                    for (t in it.step..it.max step it.step) {
                        val next = t + it.step
                        // Example with step 5 and max 20: a count of 10 matches the second node
                        // and triggers the draw logic.
                        if (curUserRightAnswer == t) {
                            //可以抽奖
                            if (curUserRightAnswer == curUserWithdrawAnswer.count.toInt()) {//这道题是不是已经抽奖了
                                if (curUserWithdrawAnswer.withdraw == "1") {//是不是需要用红包提现
                                    setAnswerProgressUi(next, curUserRightAnswer)//展示几题后提现
                                }
                            } else {//需要抽奖
                                isLuckDraw = true
                                setAnswerProgressUi(t, curUserRightAnswer)
                                Log.e("player_log", "抽奖提现:可以抽奖了:${next},curUserRightAnswer:${curUserRightAnswer}")
                                if (answerRight == 1) {
                                    if (globalConfig?.module?.answerTurntable?.isOpen == "1") {
                                        handlerPostDelayed(500) {
                                            alipayAuth { showTuranTable(it) }
                                        }
                                    }
                                }
                            }
                            // Leaves analysisConfig, so later tiers in the list are not processed.
                            return
                        }
                        // The first node above the count is the goal. Example: 12 stops at 15,
                        // clears isLuckDraw and shows 12/15.
                        if (curUserRightAnswer < t) {
                            isLuckDraw = false
                            setAnswerProgressUi(t, curUserRightAnswer)
                            break
                        }
                    }
                }
            }
    }

    /**
     * The video view may not exist yet if this runs before initView; the early return also skips
     * storing the flag.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!this::mVideoView.isInitialized) {
            return
        }
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            if (!mVideoView.isPlaying) {
                mVideoView.resume()
            }
        } else {
            if (mVideoView.isPlaying) {
                mVideoView.pause()
            }
        }
    }

    /**
     * Upper-bound test for withdrawal tiers: 0 means unbounded, otherwise exclusive. Example with
     * max 20: 19 passes, 20 fails.
     */
    private fun maxS(curUserRightAnswer: Int, max: Int): Boolean {
        return if (max == 0) {
            true
        } else {
            max > curUserRightAnswer
        }
    }

    internal fun handlerPostDelayed(time: Long, unit: () -> Unit) {
        // The task runs on the main thread only if the fragment is still added and has a view, so
        // delayed tasks never touch the binding after the view is gone.
        Handler(Looper.getMainLooper()).postDelayed({ if (isAdded && view != null) unit.invoke() }, time)
    }

    /**
     * Shows the new-user yuanbao reward after a one-second delay, once it is enabled ("1") and the
     * ad count has reached the threshold.
     */
    fun newUserIntegralAward() {
        val userInfo =
            Gson().fromJson(MmkvUtils.getString("user.info"), UserInfoBean::class.java)
        userInfo?.let {
            val newUserYuanbaoRewardConfig = it.newUserReward.newUserYuanbaoRewardConfig
            // Uses ≥, so any ad count at or above the threshold qualifies when this is called.
            if (newUserYuanbaoRewardConfig.hasNewUserYuanbaoReward == "1" && mShowAdNum >= newUserYuanbaoRewardConfig.showWhenWatchVideoEq.toInt()) {
                handlerPostDelayed(1000, NewUserIntegralAwardAction(newUserYuanbaoRewardConfig, this))
            }
        }
    }

    /**
     * Shows the new-user fragment dialog when this session's correct count equals the configured
     * value exactly.
     */
    fun newUserFragmentAward() {
        val userInfo =
            Gson().fromJson(MmkvUtils.getString("user.info"), UserInfoBean::class.java)
        userInfo?.let {
            val newUserFragmentRewardConfig = it.newUserReward.newUserFragmentRewardConfig
            if (newUserFragmentRewardConfig.hasNewUserFragmentReward == "1" && mAnswerNumber == newUserFragmentRewardConfig.showWhenRightAnswerEq.toInt()) {
                // A null config or an empty list throws here; the exception is caught and logged,
                // and no dialog is shown.
                try {
                    val name =
                        userInfo.newUserReward.newUserFragmentRewardConfig.config!![0].name
                    NewUserFragmentDialog.newInstance(name).show(childFragmentManager)
                } catch (e: Exception) {
                    Log.e("player_log", "newUserFragmentAward:${e.message}")
                }
            }
        }
    }

    /**
     * Runs when a reward ad closes; the counter moves even if the early return below is taken.
     */
    internal fun showAds() {
        isPlayingAd = false
        mShowAdNum += 1
        if (!this::mVideoView.isInitialized) {
            return
        }
        mVideoView.resume()

        // A revival ad sets the end flag for later submits, shows the success toast after a
        // second, refreshes the streak panel, calls resurrect and moves to the next question.
        if (resurrectAnswer == 1) {//视频复活
            resurrectAnswerEnd = 1
            handlerPostDelayed(1000) {
                ToastView.showToastView(
                    requireContext(),
                    "复活成功<br><font color='#FFDA50'>奖励继续</font>"
                )
            }
            // The !! throws if game data has not been loaded.
            setPairdView(mGameData?.userConcAnswerRightCount!!.toInt())
            doResurrect()
            binding.rlAnswerVideo.INVISIBLE()
            setQuestionData()
        } else {
            Log.e("player_log", "OnAdClose 答对的视频 观看广告回来.")
            // A reward-doubling ad plays the cash animation and submits the answer with needSelect
            // 1.
            redFlyDoubleInit()
            Log.e("player_log", "OnAdClose 红包飞入动销.")
            Log.e("player_log", "answerType :$answerType")
            doAnswer(answerType, answerRight, "0", resurrect_answer = resurrectAnswerEnd, needSelect = 1)
            Log.e("player_log", "OnAdClose 接口调用完毕.")
        }
    }

    /**
     * Subscribes to the channel event and the tags that other screens send to refresh this one.
     */
    private fun receiveEvent() {
        receiveEvent<PunchCashEvent> {
            //答题广告红包飞入动画
            if (it.gamedata != null) {
                mGameData = it.gamedata
            }
            // Only the first matching flag runs: red packet, then fragment, then yuanbao. The red
            // packet branch needs gamedata because of the !!.
            if (it.isReadPackge) {
                binding.tvToastCash2.text = "+${it.gamedata!!.redpacketIncrbalance}元"
                redFlyInit()
            } else if (it.isFragment) {
                binding.tvToastCash2Fragment.text = it.fragmentName
                fragmentFlyInit()
            } else if (it.isYuanBao) {
                yuanbaoFlyInit()
            }
            if (it.gamedata != null) {
                setUiData(it.gamedata)
            }
        }
        // Fresh game data is handed to a GameDataReceiver bound to this fragment.
        receiveTag("get_user_gamedata") {
            getGameConfig(GameDataReceiver(this@PlayerFragment))
        }
        // The true argument reaches analysisConfig as hasGet.
        receiveTag("qithdrawal_dialog_success") {
            showLuckView(true)
        }
        //点击风控返回重新请求数据
        receiveTag("checkAliSubsOpen.do") {
            checkReyun()
        }
        //客服地址刷新
        receiveTag("refresh_customer_link") {
            showOnlineService()
            getGameConfig(GameDataReceiver(this@PlayerFragment))
        }
    }

    /**
     * With the subscription open, AuthAliDialog shows only while isAuthAliDeduction is "0"; with
     * it closed the luck view logic runs instead.
     */
    private fun showAuth1(au: AliSubscription) {
        if (au.isOpen == "1") {
            if (mGameData?.isAuthAliDeduction == "0") {
                AuthAliDialog().show(childFragmentManager)
            }
        } else {
            showLuckView()
        }
    }

    /**
     * Dispatches clicks by view id; ids not listed here are ignored.
     */
    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.tv_with_btn -> {
                // Tab 2 is the same tab showLuckView switches to for withdrawals.
                requireActivity().showTab(requireActivity(), 2)
            }

            R.id.iv_task -> {
                this.context?.let {
                    val intent = Intent(it, TaskActivity::class.java)
                    it.startActivity(intent)
                }
            }

            R.id.ll_integral -> {
                IntegralDialog().show(childFragmentManager)
            }

            R.id.cl_fragment -> {
                this.context?.let {
                    val intent = Intent(it, FragmentCompoundActivity::class.java)
                    it.startActivity(intent)
                }
            }
        }
    }

    /**
     * Only the withdraw button is handled, which is the view setUiData animates.
     */
    fun playerViewClearAnim(view:View){
        if (view.id ==  R.id.tv_with_btn) {
            view.clearAnimation()
        }
    }

    /**
     * All three nullable arguments are required: each !! throws if one is null.
     */
    fun resetView(show:String,answerItemView: AnswerItemView? = null, video: Video? = null, answerItem: AnswerItem? = null){
        mCurAnswerItemView = answerItemView!!
        mCurAnswerItem = answerItem!!
        mCurVideo = video!!
        answerItemView.setAnswer(answerItem)
        // Uses the same formula as setQuestionData, so the restored question gets the same
        // reward-video mark.
        isShowRewardVideoFlag =
            mCurRightAnswer != 0 && (mCurRightAnswer) % (answerStep) == 0
        setRewardVideFlag(isShowRewardVideoFlag)
    }

    //单次回答题目红包复活，双倍红包，提现广告 验证弹窗
    fun checkIsShow(type:String,answerItemView: AnswerItemView?=null, video: Video?=null, answerItem: AnswerItem?=null){
        // The server decides per action whether a deduction dialog applies. Only deductionType "1"
        // leads to showAuthDialog; other types do nothing in these branches.
        isShowDeductionByAction(type) {
            when (type) {
                ActionType.answer_redwall.name -> {
                    if (it.isShowDeduction == 1) {
                        if (it.deductionType == "1") {
                            showAuthDialog()
                        }
                    } else {
                        // No deduction: the correct answer is marked as reward video, the bar is
                        // filled and the clicked answer is redrawn.
                        setRewardVideFlag(true)
                        // Passing the same value twice fills the bar, e.g. 9 right shows 10/10
                        // with the congratulation text.
                        setAnswerProgressUi(mCurRightAnswer + 1, mCurRightAnswer + 1)
                        if (answerItem != null) {
                            answerItemView!!.setAnswer(answerItem)
                        }
                    }
                }
                // Only the authorization dialog can follow; no deduction means no action.
                ActionType.withdraw_bigred.name -> {
                    if (it.isShowDeduction == 1) {
                        when (it.deductionType) {
                            "1" -> {
                                showAuthDialog()
                            }
                        }
                    }
                }
                // Double and resurrect results are handed to a CheckIsShowHandler built with this
                // fragment and the answer context.
                ActionType.double.name, ActionType.resurrect.name -> CheckIsShowHandler(type, this, answerItemView, video, answerItem)(it)
                ActionType.answer_step.name -> {
                    if (it.isShowDeduction == 1) {
                        if (it.deductionType == "1") {
                            showAuthDialog()
                        }
                    } else {
                        // The right-answer dialog opens after 500 ms; the !! throws if game data
                        // is missing by then.
                        handlerPostDelayed(500) {
                            showRewardVideoTipView(true, mGameData!!)
                        }
                        // Submits only for a click made since the last load-more fetch started.
                        if (clickAnswer) {
                            doAnswer(AnswerType.answer.name, answerRight, resurrect_answer = 0)
                        }
                        setAnswerProgressUi(
                            mCurRightAnswer + 1,
                            mCurRightAnswer + 1
                        )
                    }
                }
            }
        }
    }

    /**
     * The title argument is not read. channelSign is parsed as an integer; anything non-numeric
     * counts as 0.
     */
    fun checkIsDeduction(title: String) {
        getRedPackageList {
            // A value of 1 or more opens the red packet dialog, which plays the cash animation
            // when its callback fires; otherwise the auth dialog opens.
            if ((it.second.channelSign.toIntOrNull() ?: 0) >= 1) {
                RedPackageDialog.showDialog(childFragmentManager) {
                    redFlyDoubleInit()
                }
            } else {
                showAuthDialog()
            }
        }
    }



    //判断首次授权的抵扣情况并弹窗
    fun checkFirstDeduction() {
        Log.e("player_log", "it mIsClickVip=== ${mIsClickVip}, ${mGameData?.useRiskVersion}")
        // Returning from the VIP entrance in the risk version discards the stored value without
        // checking it.
        if (mIsClickVip && mGameData?.useRiskVersion == "1") {//风控现金红包
            mIsClickVip = false
            MmkvUtils.put("firstRedPackage", "")
        } else {
            val string = MmkvUtils.getString("firstRedPackage")
            Log.e("player_log", "it mChannel=== $string")
            // A stored value triggers one deduction check: a non-empty result shows the success
            // dialog, an empty one the failure dialog.
            if (!string.isNullOrEmpty()) {
                deductionCheck(string) {
                    if (it.isNotEmpty()) {
                        AuthResultDialog.success(it, requireContext())
                    } else {
                        AuthResultDialog.failed(requireContext())
                    }
                }
                // Cleared as soon as the request is sent, so the same value is not sent again on
                // the next resume.
                MmkvUtils.put("firstRedPackage", "")
            }
        }
    }

    internal fun initAd() {
        // The empty ref is handed to RewardAdCallback before the manager exists, so the callback
        // can reach the manager through ad.element once this assignment finishes.
        val ad = Ref.ObjectRef<PreLoadRewardManager>()
        ad.element = PreLoadRewardManager(requireActivity(), "YOUR_REWARD_AD_UNIT_ID", RewardAdCallback(ad, this))
    }
}
