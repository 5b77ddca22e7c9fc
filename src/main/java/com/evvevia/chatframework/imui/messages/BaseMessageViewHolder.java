package com.evvevia.chatframework.imui.messages;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvevia.chatframework.imui.commons.ImageLoader;
import com.evvevia.chatframework.imui.commons.models.IMessage;

/**
 * Base of every message row. MsgListAdapter fills the protected fields before each onBind: the
 * image loader, the click listeners the screen set, the shared voice player and the adapter
 * itself (for the row that is playing voice).
 */
public abstract class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {

    protected Context mContext;
    protected int mPosition;
    protected ImageLoader mImageLoader;
    protected MsgListAdapter<MESSAGE> mAdapter;
    protected MediaPlayer mMediaPlayer;
    protected MsgListAdapter.OnMsgClickListener<MESSAGE> mMsgClickListener;
    protected MsgListAdapter.OnMsgLongClickListener<MESSAGE> mMsgLongClickListener;
    protected MsgListAdapter.OnAvatarClickListener<MESSAGE> mAvatarClickListener;
    protected MsgListAdapter.OnAvatarLongClickListener<MESSAGE> mAvatarLongClickListener;
    protected MsgListAdapter.OnMsgStatusViewClickListener<MESSAGE> mMsgStatusViewClickListener;

    public BaseMessageViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(MESSAGE message);
}
