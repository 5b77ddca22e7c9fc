package com.evvevia.chatframework.imui.messages;

import android.view.View;

import com.evvevia.R;
import com.evvevia.chatframework.imui.commons.models.IMessage;
import com.evvevia.chatframework.imui.view.RoundTextView;

/**
 * A notice line in the middle of the list (no avatar, no bubble); also the row of any message
 * type the list does not know.
 */
public class EventViewHolder<MESSAGE extends IMessage>
        extends BaseMessageViewHolder<MESSAGE> implements MsgListAdapter.DefaultMessageViewHolder {

    private final RoundTextView mEventTv;

    public EventViewHolder(View itemView, boolean isSender) {
        super(itemView);
        mEventTv = itemView.findViewById(R.id.aurora_tv_msgitem_event);
    }

    @Override
    public void onBind(MESSAGE message) {
        mEventTv.setText(message.getText());
    }

    @Override
    public void applyStyle(MessageListStyle style) {
        mEventTv.setTextSize(style.getEventTextSize());
        mEventTv.setTextColor(style.getEventTextColor());
        int padding = style.getEventTextPadding();
        mEventTv.setPadding(padding, padding, padding, padding);
        mEventTv.setBgColor(style.getEventBgColor());
        mEventTv.setBgCornerRadius(style.getEventBgCornerRadius());
    }
}
