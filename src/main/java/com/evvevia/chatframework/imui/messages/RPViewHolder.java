/*
 * Shows a red packet message by parsing the message text as JSON into an RpBean and putting its
 * remarks in the bubble. A null result or empty remarks fall back to a fixed default text.
 * MessageRowViews fills the shared row parts, and taps and long presses on the packet layout go to
 * the adapter's message listeners.
 */
package com.evvevia.chatframework.imui.messages;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvevia.R;
import com.evvevia.chatframework.imui.commons.models.IMessage;
import com.evvevia.chatframework.models.RpBean;
import com.evvevia.chatframework.utils.GsonUtils;

/**
 * A red packet message. The message text is the red packet as JSON (RpBean); the bubble shows its
 * remarks. A tap goes to the click listener (the chat screens open the red packet dialog).
 */
public class RPViewHolder<MESSAGE extends IMessage>
        extends BaseMessageViewHolder<MESSAGE> implements MsgListAdapter.DefaultMessageViewHolder {

    private final MessageRowViews<MESSAGE> mRow;
    private final LinearLayout mRpLayout;
    private final TextView mRemarkTv;

    public RPViewHolder(View itemView, boolean isSender) {
        super(itemView);
        mRow = new MessageRowViews<>(itemView, isSender);
        // The packet layout is looked up under the same id that text rows use for their message
        // view.
        mRpLayout = itemView.findViewById(R.id.aurora_tv_msgitem_message);
        mRemarkTv = itemView.findViewById(R.id.tvRPTxt);
    }

    @Override
    public void onBind(MESSAGE message) {
        // The result is checked for null before use, and empty remarks are treated the same as
        // missing ones.
        RpBean rp = GsonUtils.fromSafeJson(message.getText(), RpBean.class);
        mRemarkTv.setText(rp != null && !TextUtils.isEmpty(rp.getRemarks()) ? rp.getRemarks() : "恭喜发财，大吉大利");
        mRow.bind(this, message);
        mRpLayout.setOnClickListener(v -> {
            if (mMsgClickListener != null) {
                mMsgClickListener.onMessageClick(message);
            }
        });
        mRpLayout.setOnLongClickListener(v -> {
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
    }
}
