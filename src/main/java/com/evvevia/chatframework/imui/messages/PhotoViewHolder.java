/*
 * Shows an image message. The photo is loaded through the ImageLoader the adapter supplies,
 * MessageRowViews then fills the shared row parts, and taps and long presses on the photo go to
 * the adapter's message listeners. applyStyle runs once, when the row is created, and also sets
 * the photo's corner radius.
 */
package com.evvevia.chatframework.imui.messages;

import android.view.View;

import com.evvevia.R;
import com.evvevia.chatframework.imui.commons.models.IMessage;
import com.evvevia.chatframework.imui.view.RoundImageView;

/**
 * An image message. The screen's ImageLoader loads and sizes the picture; a tap goes to the click
 * listener (the chat screens open the image browser).
 */
public class PhotoViewHolder<MESSAGE extends IMessage>
        extends BaseMessageViewHolder<MESSAGE> implements MsgListAdapter.DefaultMessageViewHolder {

    private final MessageRowViews<MESSAGE> mRow;
    private final RoundImageView mPhotoIv;

    public PhotoViewHolder(View itemView, boolean isSender) {
        super(itemView);
        mRow = new MessageRowViews<>(itemView, isSender);
        mPhotoIv = itemView.findViewById(R.id.aurora_iv_msgitem_photo);
    }

    @Override
    public void onBind(MESSAGE message) {
        // Skipped when there is no loader or the message has no media path; otherwise the path is
        // passed to the loader unchanged.
        if (mImageLoader != null && message.getMediaFilePath() != null) {
            mImageLoader.loadImage(mPhotoIv, message.getMediaFilePath());
        }
        mRow.bind(this, message);
        mPhotoIv.setOnClickListener(v -> {
            if (mMsgClickListener != null) {
                mMsgClickListener.onMessageClick(message);
            }
        });
        mPhotoIv.setOnLongClickListener(v -> {
            if (mMsgLongClickListener != null) {
                mMsgLongClickListener.onMessageLongClick(v, message);
            }
            // Consumes the long press so the click listener above does not also fire.
            return true;
        });
    }

    @Override
    public void applyStyle(MessageListStyle style) {
        mRow.applyStyle(style);
        mPhotoIv.setBorderRadius(style.getPhotoMessageRadius());
    }
}
