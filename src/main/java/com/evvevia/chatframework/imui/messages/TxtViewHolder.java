/*
 * Shows a text message: the text goes straight into the bubble's TextView, MessageRowViews fills
 * the shared row parts, and taps and long presses on the bubble go to the adapter's listeners. The
 * isSender flag fixed at creation picks which bubble text size and colour applyStyle uses.
 */
package com.evvevia.chatframework.imui.messages;

import android.view.View;
import android.widget.TextView;

import com.evvevia.R;
import com.evvevia.chatframework.imui.commons.models.IMessage;

/**
 * A text message in a bubble. Long-pressing the bubble goes to the long-click listener (the chat
 * screens copy the text).
 */
public class TxtViewHolder<MESSAGE extends IMessage>
        extends BaseMessageViewHolder<MESSAGE> implements MsgListAdapter.DefaultMessageViewHolder {

    private final boolean mIsSender;
    private final MessageRowViews<MESSAGE> mRow;
    private final TextView mMsgTv;

    public TxtViewHolder(View itemView, boolean isSender) {
        super(itemView);
        mIsSender = isSender;
        mRow = new MessageRowViews<>(itemView, isSender);
        mMsgTv = itemView.findViewById(R.id.aurora_tv_msgitem_message);
    }

    @Override
    public void onBind(MESSAGE message) {
        // Set on every bind, because a recycled view still holds the previous message's text.
        mMsgTv.setText(message.getText());
        mRow.bind(this, message);
        mMsgTv.setOnClickListener(v -> {
            if (mMsgClickListener != null) {
                mMsgClickListener.onMessageClick(message);
            }
        });
        // Returning true keeps the long press from also firing the click listener above.
        mMsgTv.setOnLongClickListener(v -> {
            if (mMsgLongClickListener != null) {
                mMsgLongClickListener.onMessageLongClick(v, message);
            }
            return true;
        });
    }

    @Override
    public void applyStyle(MessageListStyle style) {
        mRow.applyStyle(style);
        // Receive rows take the receive bubble style; the shared row parts are styled either way.
        if (mIsSender) {
            mMsgTv.setTextSize(style.getSendBubbleTextSize());
            mMsgTv.setTextColor(style.getSendBubbleTextColor());
        } else {
            mMsgTv.setTextSize(style.getReceiveBubbleTextSize());
            mMsgTv.setTextColor(style.getReceiveBubbleTextColor());
        }
    }
}
