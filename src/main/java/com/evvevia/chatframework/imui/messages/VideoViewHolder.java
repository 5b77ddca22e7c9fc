/*
 * Shows a video message. The cover comes from the ImageLoader's video loader, given the media
 * path; the length is formatted from the message duration; and MessageRowViews fills the shared
 * row parts. Taps and long presses on the video container go to the adapter's listeners.
 * applyStyle runs once, when the row is created, and also styles the cover radius and the duration
 * text.
 */
package com.evvevia.chatframework.imui.messages;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvevia.R;
import com.evvevia.chatframework.imui.commons.models.IMessage;
import com.evvevia.chatframework.imui.view.RoundImageView;

import java.util.Locale;

/**
 * A video message: the cover from the screen's ImageLoader, a play mark and the length as mm:ss
 * (the duration is in seconds). A tap goes to the click listener (the chat screens open the
 * player).
 */
public class VideoViewHolder<MESSAGE extends IMessage>
        extends BaseMessageViewHolder<MESSAGE> implements MsgListAdapter.DefaultMessageViewHolder {

    private final MessageRowViews<MESSAGE> mRow;
    private final FrameLayout mContainer;
    private final RoundImageView mCoverIv;
    private final TextView mDurationTv;

    public VideoViewHolder(View itemView, boolean isSender) {
        super(itemView);
        mRow = new MessageRowViews<>(itemView, isSender);
        mContainer = itemView.findViewById(R.id.aurora_fl_msgitem_video_container);
        mCoverIv = itemView.findViewById(R.id.aurora_iv_msgitem_cover);
        mDurationTv = itemView.findViewById(R.id.aurora_tv_duration);
    }

    @Override
    public void onBind(MESSAGE message) {
        // Skipped when there is no loader or the message has no media path.
        if (mImageLoader != null && message.getMediaFilePath() != null) {
            mImageLoader.loadVideo(mCoverIv, message.getMediaFilePath());
        }
        long seconds = message.getDuration();
        // Minutes and seconds, each padded to two digits, with no hour field: 75 gives 01:15 and
        // 3725 gives 62:05.
        mDurationTv.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
        mRow.bind(this, message);
        // Taps are taken by the container, not by the cover view.
        mContainer.setOnClickListener(v -> {
            if (mMsgClickListener != null) {
                mMsgClickListener.onMessageClick(message);
            }
        });
        mContainer.setOnLongClickListener(v -> {
            if (mMsgLongClickListener != null) {
                mMsgLongClickListener.onMessageLongClick(v, message);
            }
            // Consumes the long press so no click follows it.
            return true;
        });
    }

    @Override
    public void applyStyle(MessageListStyle style) {
        mRow.applyStyle(style);
        mCoverIv.setBorderRadius(style.getVideoMessageRadius());
        mDurationTv.setTextSize(style.getVideoDurationTextSize());
        mDurationTv.setTextColor(style.getVideoDurationTextColor());
    }
}
