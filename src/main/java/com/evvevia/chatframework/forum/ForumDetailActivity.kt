/*
 * Shows one forum post: its text, like count, media carousel, an optional product box, and a paged
 * comment list with an input that posts new comments. initData fires a like request, the detail
 * request and the first comment page, and each response writes straight into views of the lazily
 * built binding. Comment paging shares page, loadMore and hasMore: reaching the bottom of the
 * scroll view advances page, and the response either appends rows or rolls page back. Posting a
 * comment resets page to 1 so the reload replaces the list. Carousel taps open a video or an image
 * viewer, chosen by the file's type.
 */
package com.evvevia.chatframework.forum

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.evvevia.R
import com.evvevia.chatframework.BrowserImageActivity
import com.evvevia.chatframework.VideoActivity
import com.evvevia.chatframework.base.BaseAdapter
import com.evvevia.chatframework.base.BaseAppActivity
import com.evvevia.chatframework.base.getDataBinding
import com.evvevia.chatframework.bean.ForumBoxBean
import com.evvevia.chatframework.bean.ForumCommentBean
import com.evvevia.chatframework.bean.ForumFileBean
import com.evvevia.chatframework.bean.ForumListBean
import com.evvevia.chatframework.utils.GsonUtils
import com.evvevia.databinding.ActivityForumDetailsBinding
import com.evvevia.databinding.ItemForumCommentListBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.util.BannerUtils

class ForumDetailActivity : BaseAppActivity() {
    @JvmField
    var forumId: String? = ""

    /**
     * Created in onInitView; getForumDetail refills it and the carousel adapter reads it, so
     * onInitView must run before a detail response arrives.
     */
    lateinit var banners: ArrayList<ForumFileBean>
    /**
     * Starts true, so scrolling cannot start a second request before the first comment page has
     * answered.
     */
    private var loadMore = true
    private var hasMore = true
    /**
     * Built on first use; each comment row binds only the portrait into ivHead.
     */
    private val apt: BaseAdapter<ForumCommentBean, ItemForumCommentListBinding> by lazy {
        BaseAdapter<ForumCommentBean, ItemForumCommentListBinding>(
            R.layout.item_forum_comment_list, ArrayList()
        ).apply {
            onBind { itemBingding, pos, data ->
                //评论
                Glide.with(itemBingding.ivHead).load(data.portrait).into(itemBingding.ivHead)

                itemBingding.ivHead.setOnClickListener {
                }

            }
        }
    }

    private val binding: ActivityForumDetailsBinding by lazy {
        getDataBinding(
            R.layout.activity_forum_details
        )
    }

    override fun onCreateRootView(): Any {
        return binding.root
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        banners = ArrayList()

        binding.nesScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            //判断是否滑动到底部
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                //滑动到底部的代码
                if (!loadMore && hasMore) {
                    // Set before the request so further scroll events at the bottom cannot queue
                    // duplicate pages.
                    loadMore = true
                    page++
                    Log.i("ly", "滑动到底部加载>>>page$page")
                    getForumComments()
                }
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = apt
    }

    override fun initListener() {
        // Sends the comment when Enter goes down.
        binding.etContent.setOnKeyListener { _, keyCode, event ->
            //判断按下的是不是回车键
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                //判读内容
                val trim = binding.etContent.text.toString().trim { it <= ' ' }
                if (trim.isEmpty()) {
                    Toast.makeText(this, "评论不能为空", Toast.LENGTH_SHORT).show()
                    // An empty comment shows a toast and sends nothing.
                    return@setOnKeyListener false
                }
                //调用发布评论接口
                postComments(trim)
                // The field is cleared as soon as the request is sent, whatever its outcome.
                binding.etContent.setText("")
            }
            // Returning false leaves the key event unconsumed, so the text field still handles it.
            false
        }
    }

    override fun initData() {
        // Both the like response and the detail response write tvZanNum, so whichever returns last
        // sets the shown count.
        postMomentZan()
        //动态
        getForumDetail(true)
        getForumComments()
    }

    private fun initBanner() {
        binding.banner.setAdapter(object :
            BannerImageAdapter<ForumFileBean>(banners) {
            override fun onBindView(
                holder: BannerImageHolder, data: ForumFileBean, position: Int, size: Int
            ) {
                // Type "2" is treated as video: the URL gets image-processing parameters that ask
                // for a JPEG snapshot, so Glide loads a still frame rather than the video.
                if (data.type == "2") {
                    Glide.with(holder.itemView)
                        .load(data.url + "?spm=qipa250&x-oss-process=video/snapshot,t_3000,f_jpg,w_200,m_fast")
                        .into(holder.imageView)
                } else {
                    Glide.with(holder.itemView)
                        .load(data.url)
                        .into(holder.imageView)
                }
            }

            override fun onCreateHolder(
                parent: ViewGroup, viewType: Int
            ): BannerImageHolder {
                val imageView = ImageView(parent.context)
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.layoutParams = params
                imageView.scaleType = ImageView.ScaleType.CENTER
                return BannerImageHolder(imageView)
            }

        }).setBannerGalleryEffect(1, 15)
            .setOnBannerListener { data, _ ->
                var intent: Intent
                // The same type "2" test picks the player; any other type opens the image viewer
                // with a single image.
                if ((data as ForumFileBean).type == "2") {
                    intent = Intent(this, VideoActivity::class.java)
                    intent.putExtra("VIDEO_PATH", data.url)
                } else {
                    intent = Intent(this, BrowserImageActivity::class.java)
                    val urls = ArrayList<String>()
                    urls.add(data.url)
                    val ids = ArrayList<String>()
                    // pathList and idList are parallel lists of one entry, so the single path gets
                    // id "0", matching msgId.
                    ids.add("0")
                    intent.putExtra("msgId", "0")
                    intent.putStringArrayListExtra("pathList", urls)
                    intent.putStringArrayListExtra("idList", ids)
                }
                startActivity(intent)
            }
        // 设置指示器样式
        binding.banner.let {
            it.setIndicator(binding.indicator, false)
            it.setIndicatorWidth(BannerUtils.dp2px(20f), BannerUtils.dp2px(20f))
            it.setIndicatorNormalColor(0xFFF4DFDA.toInt())
            it.setIndicatorSelectedColor(0xFFFF2B00.toInt())
            it.setIndicatorSpace(BannerUtils.dp2px(10f))
        }
    }

    private fun setBoxInfo(forumBoxBean: ForumBoxBean) {
        Glide.with(binding.clBox).load(forumBoxBean.image).into(binding.ivProduct)

        forumBoxBean.productImage?.let {
            // At most three product images are shown; extra ones are ignored, and with fewer the
            // remaining image views are left as they were.
            if (it.size > 0) {
                Glide.with(binding.clBox).load(it[0]).into(binding.iv1)
            }
            if (it.size > 1) {
                Glide.with(binding.clBox).load(it[1]).into(binding.iv2)
            }
            if (it.size > 2) {
                Glide.with(binding.clBox).load(it[2]).into(binding.iv3)
            }
        }

        binding.tvProductName.text = forumBoxBean.boxName
        binding.tvBd.text = forumBoxBean.priceRange
        // Drops a ".00" ending, e.g. "59.00" shows "¥ 59" while "59.50" stays "¥ 59.50".
        binding.tvBoxPrice.text = "¥ ${forumBoxBean.boxPrice.replace(".00", "")}"
        binding.tvBuyNum.text = "${forumBoxBean.quantity}人购买"
        binding.tvProductInfo.text = forumBoxBean.desc

        val context = binding.clBox.context
        // labelId picks the tag drawable; only "1" also shows the struck-through original price,
        // and unknown ids hide both.
        if (forumBoxBean.labelId == "1") {
            binding.ivTag.visibility = View.VISIBLE
            binding.ivTag.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.tag_limited_time_5_d
                )
            )
            binding.tvOtPrice.visibility = View.VISIBLE
            // Adds box and cost price and keeps the digits before the decimal point, e.g. "59.00"
            // and "40.00" give 99.0 and show "¥ 99".
            val sum = forumBoxBean.boxPrice.toFloat() + forumBoxBean.costPrice.toFloat()
            binding.tvOtPrice.text =
                "¥ ${sum.toString().substring(0, sum.toString().indexOf("."))}"
            binding.tvOtPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else if (forumBoxBean.labelId == "2") {
            binding.tvOtPrice.visibility = View.GONE
            binding.ivTag.visibility = View.VISIBLE
            binding.ivTag.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.tag_chance_300_d
                )
            )
        } else if (forumBoxBean.labelId == "3") {
            binding.tvOtPrice.visibility = View.GONE
            binding.ivTag.visibility = View.VISIBLE
            binding.ivTag.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.tag_hot_d)
            )
        } else {
            binding.tvOtPrice.visibility = View.GONE
            binding.ivTag.visibility = View.GONE
        }
    }

    /**
     * The comment page being shown or requested, starting at 1; the scroll listener and
     * postComments change it.
     */
    var page = 1

    private fun getForumComments() {
        // Captured so the rollback below only undoes this request's step; if postComments has
        // since reset page to 1, page no longer equals loadPage and is left alone.
        val loadPage = page
        // forumPost gets two lambdas here: the first rolls back page and releases loadMore, and
        // the trailing one handles rows.
        forumPost("/moment/commentList.do", mapOf("id" to "$forumId", "page" to "$loadPage", "pageSize" to "$FORUM_PAGE_SIZE"), {
            // Page 1 is never decremented, so page stays at least 1.
            if (loadPage > 1 && page == loadPage) page--
            loadMore = false
        }) { data ->
            val list = data.rows(Array<ForumCommentBean>::class.java)
            // Page 1 replaces the list, so a reload after posting shows fresh rows; later pages
            // append.
            if (loadPage == 1) apt.setList(list) else apt.addList(list)
            // A full page means more may follow; a short or empty page stops scroll loading.
            hasMore = list.size == FORUM_PAGE_SIZE
            loadMore = false
        }
    }

    /** Posts the comment, then shows the comments again from the first page. */
    private fun postComments(s: String) {
        forumPost("/moment/comment.do", mapOf("id" to "$forumId", "content" to s)) {
            // Resetting page before the reload makes loadPage 1, so the list is replaced rather
            // than appended.
            page = 1
            getForumComments()
        }
    }

    /** The post's text, likes and box; with [allUpdate] its pictures or video too. */
    private fun getForumDetail(allUpdate: Boolean) {
        forumPost("/moment/detail.do", mapOf("id" to "$forumId")) { data ->
            val bean = GsonUtils.fromSafeJson(data.toString(), ForumListBean::class.java) ?: return@forumPost
            binding.tvContent.text = bean.content
            binding.tvZanNum.text = "赞 ${bean.zanNum}"
            if (allUpdate) {
                banners.clear()
                // Files of type "3" never enter the carousel.
                bean.src?.filter { it.type != "3" }?.let { banners.addAll(it) }
                // An empty carousel hides both banner and indicator.
                binding.banner.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
                binding.indicator.visibility = binding.banner.visibility
                // Each full update sets a new adapter over the refilled banners list.
                initBanner()
            }
            val box = bean.boxInfo
            // The box panel is hidden when the post has no boxInfo.
            binding.clBox.visibility = if (box == null) View.GONE else View.VISIBLE
            box?.let { setBoxInfo(it) }
        }
    }

    /** Opening a post likes it; the server counts one like per user. */
    private fun postMomentZan() {
        forumPost("/moment/zan.do", mapOf("id" to "$forumId")) {
            // The response's "zanNum" is read as an Int and replaces the shown count.
            binding.tvZanNum.text = "赞 ${it["zanNum"].asInt}"
        }
    }
}
