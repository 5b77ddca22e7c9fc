/*
 * Holds the list of Video pages and prepares each page's answer choices. initData is meant to run
 * first: it gives every Video a two-option answerItem list in random order. setVideoData then
 * swaps in the list and redraws all rows, while setData swaps it in without telling the
 * RecyclerView. Answer taps go through selectItem to the listener that setAnswerClickListener
 * stores.
 */
package com.game.video.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.game.video.R
import com.game.video.bean.AnswerItem
import com.game.video.bean.Video
import com.game.video.view.AnswerItemView

class PlayerAdapter() : RecyclerView.Adapter<PlayerAdapter.VideoHolder>() {

    companion object {
        private const val TAG: String = "TikTokAdapter"
    }

    //默认数据
    private var videos: MutableList<Video> = mutableListOf()

    class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Because this is lateinit, calling it before setAnswerClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onAnswerClickListener: (AnswerItemView, parentPosition: Int, childPosition: Int, Video) -> Unit  //答案选中回调

    //设置答案选中回调
    fun setAnswerClickListener(listener: (AnswerItemView, parentPosition: Int, childPosition: Int, Video) -> Unit) {
        this.onAnswerClickListener = listener
    }


    //本地数据生成答案item
    public fun initData(mVideos: MutableList<Video>, isShowRewardVideoFlag: Boolean): MutableList<Video> {
        // Changes the given Video objects in place and returns the same list, so an empty list
        // comes back untouched.
        if (mVideos.isNotEmpty()) {
            for (i in 0..mVideos.size - 1) {
                val mVideo = mVideos[i]
                val answerItems: MutableList<AnswerItem> = mutableListOf()
                // Only the first entry of each list is read, so rightAnswer and wrongAnswer must
                // each hold at least one element or this throws.
                val rightAnswer = mVideo.answer.rightAnswer[0]
                val wrongAnswer = mVideo.answer.wrongAnswer[0]
                // Only the correct option carries isShowRewardVideoFlag. The wrong option always
                // gets false, and its sixth argument is 1 instead of 0.
                val answerItem1 = AnswerItem(
                    rightAnswer.id,
                    rightAnswer.name,
                    0,
                    false,
                    0,
                    0,
                    isShowRewardVideoFlag
                )
                val answerItem2 = AnswerItem(wrongAnswer.id, wrongAnswer.name, 0, false, 0, 1, false)
                answerItems.add(answerItem1)
                answerItems.add(answerItem2)
                // After shuffling, the correct option can be first or second, so callers cannot
                // rely on its index.
                answerItems.shuffle()//打乱顺序
                mVideo.answerItem = answerItems
            }
        }
        return mVideos
    }

    //设置数据
    fun setVideoData(mVideos: MutableList<Video>) {
        this.videos = mVideos
        notifyDataSetChanged()
    }

    //获取数据
    fun getVideoData(): MutableList<Video> {
        return this.videos
    }


    fun setData(mVideos: MutableList<Video>) {
        // Nothing is notified here, so the caller must refresh the RecyclerView itself.
        this.videos = mVideos
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_cashing, parent, false)
        return VideoHolder(view)
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    /**
     * 答案点击选择事件
     */
    private fun selectItem(
        view: AnswerItemView,
        answerItemPosition: Int,
        position: Int,
        video: Video
    ) {
        onAnswerClickListener(view, answerItemPosition, position, video)
    }

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
    }

}
