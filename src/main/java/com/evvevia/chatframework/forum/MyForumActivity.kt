/*
 * Shows a paged list of forum posts fetched from /moment/myList.do and lets the user like a post,
 * open its comments or start publishing a new one. getForumList requests the page number held in
 * page; page 1 replaces the adapter's rows and later pages are appended. Pull-to-refresh and the
 * RefreshForumList event reset page to 1, while the scroll listener advances it near the end of
 * the list. moreLoading keeps scroll-triggered requests from overlapping and stops paging after a
 * short page. Each row's dataModel caches whether its text overflows and whether it is collapsed,
 * so a rebind after a toggle needs no new measurement.
 */
package com.evvevia.chatframework.forum

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Layout
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.evvevia.R
import com.evvevia.chatframework.base.BaseAdapter
import com.evvevia.chatframework.base.BaseAppActivity
import com.evvevia.chatframework.base.getDataBinding
import com.evvevia.chatframework.bean.ForumFileBean
import com.evvevia.chatframework.bean.ForumListBean
import com.evvevia.chatframework.bean.GotoMainFragmentByIndexEvent
import com.evvevia.chatframework.bean.RefreshForumList
import com.evvevia.chatframework.utils.GsonUtils
import com.evvevia.chatframework.utils.route
import com.evvevia.databinding.ActivityForumMineBinding
import com.evvevia.databinding.ItemForumListBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyForumActivity : BaseAppActivity() {

    /**
     * Filled from the openComment intent extra by the injector. It decides whether every row shows
     * the comment icon and comment count.
     */
    @JvmField
    @Autowired
    var openComment = false

    override fun onCreateRootView(): Any = binding.root

    /**
     * Inflated on first access, which happens when onCreateRootView returns its root.
     */
    private val binding: ActivityForumMineBinding by lazy {
        getDataBinding(R.layout.activity_forum_mine)
    }

    /**
     * 1-based number of the page last requested. Refresh resets it to 1, a scroll near the end
     * raises it, and getForumList's first callback can step it back.
     */
    var page = 1

    // 点击显示全部文字变成收起
    fun setTextViewLines(textView: TextView, button: TextView, isShowAll: Boolean) {
        // TextView keeps a single maximum, so setting maxHeight to the screen height replaces the
        // 5-line limit and effectively shows all text. Setting maxLines back to 5 restores the
        // limit.
        if (isShowAll) {
            textView.maxLines = 5
            button.text = "显示全部"
        } else {
            val height = resources.displayMetrics.heightPixels
            textView.maxHeight = height
            button.text = "收起"
        }
    }

    private val apt: BaseAdapter<ForumListBean, ItemForumListBinding> by lazy {
        BaseAdapter<ForumListBean, ItemForumListBinding>(R.layout.item_forum_list, arrayListOf()).apply {
            // Binding reads and writes data.dataModel, so the measured overflow and collapse state
            // survive rebinding and scrolling.
            onBind { itemBingding, i, data ->
                val dataModel = data.dataModel
                itemBingding.layoutNineGrid.setIsShowAll(true)
                val list = ArrayList<ForumFileBean>()
                // Media is shown only when src is non-empty and its first item's type is not "3".
                // Any exception is logged with the post as JSON and leaves the grid empty.
                try {
                    data.src?.let {
                        if (data.src!!.isNotEmpty() && !data.src!![0].type.equals("3")) {
                            list.addAll(data.src!!)
                        }
                    }
                } catch (e: Exception) {
                    Log.e(">>>>>", "${e.message}\n${GsonUtils.toJson(data)}")
                }

                // Exactly one item of type "2" is laid out as a video, and everything else as
                // images.
                if (list.size == 1 && list[0].type.equals("2")) {
                    //视频
                    itemBingding.layoutNineGrid.setIsVideo(true)
                } else {
                    itemBingding.layoutNineGrid.setIsVideo(false)
                }

                Glide.with(itemBingding.clBox).load(data.portrait).into(itemBingding.ivHead)
                itemBingding.ivHead.setOnClickListener {
                }

                itemBingding.tvName.text = data.nickname
                itemBingding.tvContent.text = data.content
                // A null hasEllipsis means the text has not been measured yet. The measurement is
                // posted so that it runs after the TextView has a layout.
                if (dataModel.hasEllipsis == null) {
                    itemBingding.tvContent.post {
                        val layout: Layout = itemBingding.tvContent.layout
                        val lines = itemBingding.tvContent.lineCount
                        // The last line's ellipsis count shows whether text was cut at the current
                        // line limit.
                        val ellipsisCount = layout.getEllipsisCount(lines - 1)
                        if (dataModel.hasEllipsis == null) {
                            // For example, 7 lines gives true, while 3 lines with no ellipsis
                            // gives false. The inner null check keeps the first result if another
                            // posted measurement already set it.
                            dataModel.hasEllipsis =
                                itemBingding.tvContent.lineCount > 5 || ellipsisCount != 0
                        }
                        itemBingding.tvShowAll.visibility =
                            if (dataModel.hasEllipsis == true) View.VISIBLE else View.GONE
                        dataModel.isShowAll = ellipsisCount > 0
                        // The flag passed here is false only when the text overflows and isShowAll
                        // is false, and that case expands the text. For example, overflow with
                        // isShowAll true collapses it to 5 lines.
                        setTextViewLines(
                            itemBingding.tvContent,
                            itemBingding.tvShowAll,
                            !(dataModel.hasEllipsis == true && !dataModel.isShowAll)
                        )
                    }
                } else {
                    // A rebind after a toggle lands here and applies the cached state without
                    // measuring again.
                    itemBingding.tvShowAll.visibility =
                        if (dataModel.hasEllipsis == true) View.VISIBLE else View.GONE
                    setTextViewLines(
                        itemBingding.tvContent,
                        itemBingding.tvShowAll,
                        !(dataModel.hasEllipsis == true && !dataModel.isShowAll)
                    )

                }
                itemBingding.layoutNineGrid.setUrlList(list)
                val layoutParams = itemBingding.layoutNineGrid.layoutParams
                // The grid's height is only overridden when nineLayoutHeight is non-zero.
                // Otherwise the layout's own height stands.
                if (itemBingding.layoutNineGrid.nineLayoutHeight != 0) {
                    layoutParams.height = itemBingding.layoutNineGrid.nineLayoutHeight
                    itemBingding.layoutNineGrid.layoutParams = layoutParams
                }


                itemBingding.tvZanNum.setOnClickListener {
                    // The position is captured at bind time and used later to refresh that row.
                    postMomentZan(data, i)
                }

                itemBingding.ivPl.visibility = if (openComment) View.VISIBLE else View.GONE
                itemBingding.tvPlNum.visibility = if (openComment) View.VISIBLE else View.GONE

                itemBingding.tvPlNum.setOnClickListener {//观看评论
                    route(
                        "/main/ForumDetailActivity", arrayOf(
                            Pair("forumId", data.id)
                        )
                    )
                }
                itemBingding.ivPl.setOnClickListener {//添加评论
                    route(
                        "/main/ForumDetailActivity", arrayOf(
                            Pair("forumId", data.id)
                        )
                    )
                }

                itemBingding.tvShowAll.setOnClickListener {
                    // Flipping isShowAll and rebinding the row switches it between collapsed and
                    // expanded through the cached branch above.
                    dataModel.isShowAll = !dataModel.isShowAll
                    notifyItemChanged(i)
                }

                // Any exception while filling the box card, such as a price that fails toFloat,
                // hides the whole card.
                if (data.boxInfo != null) {
                    try {
                        itemBingding.clBox.visibility = View.VISIBLE
                        itemBingding.clBox.setOnClickListener {
                            route("/start/MainActivity", arrayOf())
                            // The event carries index 0 and the box id, and it is posted after
                            // routing starts.
                            EventBus.getDefault()
                                .post(GotoMainFragmentByIndexEvent(0, data.boxInfo!!.id.toString()))
                        }
                        Glide.with(itemBingding.clBox).load(data.boxInfo!!.image)
                            .into(itemBingding.ivProduct)
                        itemBingding.tvProductName.text = data.boxInfo!!.boxName
                        val price = data.boxInfo!!.boxPrice
                        // For example, "12.00" becomes "12", while "12.50" is left unchanged.
                        val s = price.replace(".00", "")
                        itemBingding.tvBoxPrice.text = "¥ " + s

                        itemBingding.tvBuyNum.text = "${data.boxInfo!!.quantity}人购买"
                        itemBingding.tvProductInfo.text = data.boxInfo!!.desc

                        if (data.boxInfo!!.labelId == "1") {//赚
                            itemBingding.tvOtPrice.visibility = View.VISIBLE
                            // The struck-through price is boxPrice plus costPrice, cut at the
                            // decimal point without rounding. For example, 12.5 + 3.0 gives 15.5,
                            // which is shown as "¥ 15".
                            val originPrice = ( //售价 +  贩售员的提
                                    data.boxInfo!!.boxPrice.toFloat() + data.boxInfo!!.costPrice.toFloat())

                            itemBingding.tvOtPrice.text =
                                "¥ " + originPrice.toString()
                                    .substring(0, originPrice.toString().indexOf("."))
                            itemBingding.tvOtPrice.paint.flags =
                                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                        } else if (data.boxInfo!!.labelId == "2") {//保
                            itemBingding.tvOtPrice.visibility = View.GONE
                        } else if (data.boxInfo!!.labelId == "3") {//新
                            itemBingding.tvOtPrice.visibility = View.GONE
                        } else { //平价销售
                            itemBingding.tvOtPrice.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        itemBingding.clBox.visibility = View.GONE
                    }
                } else {
                    itemBingding.clBox.visibility = View.GONE
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = apt

        // A refresh reloads from page 1 whatever page was reached.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getForumList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })

        // 滚动至倒数8条，触发加载更多
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                layoutManager.let {
                    // Only downward scrolls can trigger loading. For example, with 20 items the
                    // next page is requested once the last completely visible position reaches 13.
                    if (dy > 0) {
                        val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                        if (!moreLoading && lastVisibleItem > layoutManager.itemCount - 8) {
                            // moreLoading is set before the request so that further scroll events
                            // cannot start a second load.
                            moreLoading = true
                            ++page
                            getForumList()
                        }
                    }
                }
            }
        })


        binding.ivRightAdd.setOnClickListener {
            val intent = Intent(this, ForumPublishActivity::class.java)
            startActivity(intent)
        }
    }

    override fun initListener() {
        binding.tvTitle.setOnRightClick {
            val intent = Intent(this, ForumPublishActivity::class.java)
            startActivity(intent)
        }
    }

    override fun initData() {
        getForumList()
    }

    /**
     * Being sticky, a RefreshForumList posted before this subscriber registers is still delivered.
     * moreLoading is set to block scroll loads while page 1 reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshForumList(event: RefreshForumList) {
        page = 1
        moreLoading = true
        getForumList()
    }

    /**
     * It starts as true so that scrolling cannot request page 2 before the first response arrives.
     */
    var moreLoading: Boolean = true

    fun getForumList() {
        // The requested page is captured because page may change, for example through a refresh,
        // before a callback runs.
        val loadPage = page
        forumPost("/moment/myList.do", mapOf("page" to "$loadPage", "pageSize" to "$FORUM_PAGE_SIZE"), {
            binding.refreshLayout.finishRefresh()
            // If page 3's request ends here and page is still 3, page goes back to 2 so the next
            // scroll asks for page 3 again. A refresh that set page to 1 in the meantime is left
            // alone.
            if (loadPage > 1 && page == loadPage) page = loadPage - 1
            moreLoading = false
        }) { data ->
            val list = data.rows(Array<ForumListBean>::class.java)
            // Page 1 replaces all rows, while any later page is appended after the existing ones.
            if (loadPage == 1) apt.setList(list) else apt.addList(list)
            binding.refreshLayout.finishRefresh()
            // A short page is the last one: scrolling loads no more.
            moreLoading = list.size < FORUM_PAGE_SIZE
        }
    }

    /** Likes the post; the server counts one like per user. */
    private fun postMomentZan(data: ForumListBean, position: Int) {
        // Only zanNum is taken from the response, and then the row at the bind-time position is
        // redrawn.
        forumPost("/moment/zan.do", mapOf("id" to data.id)) {
            data.zanNum = it["zanNum"].asInt
            apt.notifyItemChanged(position)
        }
    }

}
