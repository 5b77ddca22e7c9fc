package com.evvevia.chatframework.imui.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevia.chatframework.imui.commons.models.IMessage;

/**
 * The chat message list. setAdapter lays the adapter out bottom-up (newest message, position 0,
 * at the bottom) and gives it the list style for its rows.
 */
public class MessageList extends RecyclerView {

    private MessageListStyle mMsgListStyle;

    public MessageList(Context context) {
        super(context);
        mMsgListStyle = MessageListStyle.parse(context, null);
    }

    public MessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMsgListStyle = MessageListStyle.parse(context, attrs);
    }

    public MessageList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mMsgListStyle = MessageListStyle.parse(context, attrs);
    }

    /**
     * Row changes (send status, time labels) redraw without the cross-fade, so a row does not
     * flicker when only its status changes.
     */
    public <MESSAGE extends IMessage> void setAdapter(MsgListAdapter<MESSAGE> adapter) {
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setSupportsChangeAnimations(false);
        setItemAnimator(animator);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layoutManager);
        adapter.setLayoutManager(layoutManager);
        adapter.setStyle(getContext(), mMsgListStyle);
        super.setAdapter(adapter);
    }
}
