/*
 * Keeps the messages in memory and turns each one into a row. getItemViewType reads the message's
 * type ordinal, onCreateViewHolder maps it to a holder class and layout from HoldersConfig and
 * builds the holder by reflection, and onBindViewHolder hands the holder the adapter's loader,
 * player, listeners and the adapter itself before calling onBind. setStyle has to run before the
 * first holder is built, because the style is applied only at that moment. The playing voice id
 * and the MediaPlayer are shared state that voice rows read and change through package methods.
 */
package com.evvevia.chatframework.imui.messages;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvevia.R;
import com.evvevia.chatframework.imui.commons.ImageLoader;
import com.evvevia.chatframework.imui.commons.models.IMessage;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the chat message list. Position 0 is the newest message: MessageList lays it out
 * with a reversed LinearLayoutManager, so addToStart puts a message at the bottom of the screen
 * and addToEnd puts older pages on top. The row type is IMessage.getType(), an ordinal of
 * IMessage.MessageType; HoldersConfig names the holder class and layout of each type. One
 * MediaPlayer serves all voice rows (and the mention bar of ChatView).
 */
public class MsgListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setStyle runs; it is only handed on to holders in onBindViewHolder.
     */
    private Context mContext;
    private final String mSenderId;
    private final HoldersConfig mHolders;
    private final ImageLoader mImageLoader;
    private final List<MESSAGE> mItems = new ArrayList<>();
    /**
     * Null until setLayoutManager runs; until then addToStart skips its scroll.
     */
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Null until setStyle runs; holders built while it is null keep their layout's look for as
     * long as they are recycled.
     */
    private MessageListStyle mStyle;
    /**
     * Created with the adapter and given to every holder on bind, so when one voice row starts
     * playing, it resets whatever another row had started.
     */
    private final MediaPlayer mMediaPlayer = new MediaPlayer();
    /**
     * Message id of the voice row that is playing, null when none is.
     */
    private String mPlayingMsgId;

    private OnMsgClickListener<MESSAGE> mMsgClickListener;
    private OnMsgLongClickListener<MESSAGE> mMsgLongClickListener;
    private OnAvatarClickListener<MESSAGE> mAvatarClickListener;
    private OnAvatarLongClickListener<MESSAGE> mAvatarLongClickListener;
    private OnMsgStatusViewClickListener<MESSAGE> mMsgStatusViewClickListener;

    public MsgListAdapter(String senderId, HoldersConfig holders, ImageLoader imageLoader) {
        mSenderId = senderId;
        mHolders = holders;
        mImageLoader = imageLoader;
    }

    /**
     * Called by MessageList.setAdapter.
     */
    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /**
     * Called by MessageList.setAdapter.
     */
    void setStyle(Context context, MessageListStyle style) {
        mContext = context;
        mStyle = style;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IMessage.MessageType[] types = IMessage.MessageType.values();
        // Out-of-range view types fall back to EVENT rather than throwing: a type of -1, or one
        // equal to values().length, gets the event layout and holder.
        IMessage.MessageType type = viewType >= 0 && viewType < types.length ? types[viewType] : IMessage.MessageType.EVENT;
        // Every send case passes isSender true and every receive case false; EVENT, and any type
        // without its own case, falls to the default with false.
        switch (type) {
            case SEND_TEXT:
                return getHolder(parent, mHolders.mSendTxtLayout, mHolders.mSendTxtHolder, true);
            case RECEIVE_TEXT:
                return getHolder(parent, mHolders.mReceiveTxtLayout, mHolders.mReceiveTxtHolder, false);
            case SEND_IMAGE:
                return getHolder(parent, mHolders.mSendPhotoLayout, mHolders.mSendPhotoHolder, true);
            case RECEIVE_IMAGE:
                return getHolder(parent, mHolders.mReceivePhotoLayout, mHolders.mReceivePhotoHolder, false);
            case SEND_VOICE:
                return getHolder(parent, mHolders.mSendVoiceLayout, mHolders.mSendVoiceHolder, true);
            case RECEIVE_VOICE:
                return getHolder(parent, mHolders.mReceiveVoiceLayout, mHolders.mReceiveVoiceHolder, false);
            case SEND_VIDEO:
                return getHolder(parent, mHolders.mSendVideoLayout, mHolders.mSendVideoHolder, true);
            case RECEIVE_VIDEO:
                return getHolder(parent, mHolders.mReceiveVideoLayout, mHolders.mReceiveVideoHolder, false);
            case SEND_RP:
                return getHolder(parent, mHolders.mSendRpLayout, mHolders.mSendRpHolder, true);
            case RECEIVE_RP:
                return getHolder(parent, mHolders.mReceiveRpLayout, mHolders.mReceiveRpHolder, false);
            case SEND_BOX:
                return getHolder(parent, mHolders.mSendBoxLayout, mHolders.mSendBoxHolder, true);
            case RECEIVE_BOX:
                return getHolder(parent, mHolders.mReceiveBoxLayout, mHolders.mReceiveBoxHolder, false);
            default:
                return getHolder(parent, mHolders.mEventLayout, mHolders.mEventHolder, false);
        }
    }

    /**
     * Inflates the layout and builds the holder through its (View, boolean isSender) constructor,
     * then applies the list style.
     */
    private RecyclerView.ViewHolder getHolder(ViewGroup parent, int layout,
                                              Class<? extends BaseMessageViewHolder> holderClass, boolean isSender) {
        // attachToRoot is false because RecyclerView attaches the row itself, but the parent still
        // supplies the layout params that MessageRowViews.applyStyle later changes.
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        try {
            // A holder class needs a (View, boolean) constructor reachable from here; a missing,
            // inaccessible or throwing constructor surfaces as IllegalStateException when the row
            // is created.
            Constructor<? extends BaseMessageViewHolder> constructor = holderClass.getDeclaredConstructor(View.class, boolean.class);
            BaseMessageViewHolder holder = constructor.newInstance(v, isSender);
            // The style is applied only here, once per holder, and only to holders that implement
            // DefaultMessageViewHolder when a style exists.
            if (holder instanceof DefaultMessageViewHolder && mStyle != null) {
                ((DefaultMessageViewHolder) holder).applyStyle(mStyle);
            }
            return holder;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The unchecked cast holds because getHolder only builds BaseMessageViewHolder subclasses.
        BaseMessageViewHolder<MESSAGE> h = (BaseMessageViewHolder<MESSAGE>) holder;
        // All shared state is copied in on every bind, before onBind, so listeners set after a
        // holder was built reach it at its next bind.
        h.mContext = mContext;
        h.mPosition = position;
        h.mImageLoader = mImageLoader;
        h.mAdapter = this;
        h.mMediaPlayer = mMediaPlayer;
        h.mMsgClickListener = mMsgClickListener;
        h.mMsgLongClickListener = mMsgLongClickListener;
        h.mAvatarClickListener = mAvatarClickListener;
        h.mAvatarLongClickListener = mAvatarLongClickListener;
        h.mMsgStatusViewClickListener = mMsgStatusViewClickListener;
        h.onBind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Adds the newest message at position 0; with scroll true the list jumps to it.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        // Index 0 is the newest message, which the reversed layout draws at the bottom.
        mItems.add(0, message);
        notifyItemRangeInserted(0, 1);
        // Skipped while no layout manager has been set.
        if (scroll && mLayoutManager != null) {
            mLayoutManager.scrollToPosition(0);
        }
    }

    /**
     * Appends older messages after the last one (the top of the screen).
     */
    public void addToEnd(List<MESSAGE> messages) {
        // The old size is where the new range starts: with 20 messages, adding 10 notifies
        // positions 20 to 29, and an empty list notifies a range of zero.
        int oldSize = mItems.size();
        mItems.addAll(messages);
        notifyItemRangeInserted(oldSize, messages.size());
    }

    /**
     * Removes every message.
     */
    public void clear() {
        mItems.clear();
        // A full refresh, because every position is gone.
        notifyDataSetChanged();
    }

    /**
     * The live list, newest first. Changes made to it need a notify call to show.
     */
    public List<MESSAGE> getMessageList() {
        return mItems;
    }

    /**
     * Stops the voice that is playing; it resumes from the start on the next tap.
     */
    public void pauseVoice() {
        // pause is called only while the player is playing; otherwise the player's state is left
        // as it is.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        // Cleared whether or not anything was playing, so no row shows the playing state after its
        // next rebind.
        mPlayingMsgId = null;
    }

    /**
     * Read by VoiceViewHolder on each bind and each click to decide whether its row is the one
     * playing.
     */
    String getPlayingMsgId() {
        return mPlayingMsgId;
    }

    /**
     * Set by VoiceViewHolder.play when preparation starts and cleared on completion or failure;
     * callers then notify the adapter themselves.
     */
    void setPlayingMsgId(String msgId) {
        mPlayingMsgId = msgId;
    }

    public void setOnMsgClickListener(OnMsgClickListener<MESSAGE> listener) {
        // Only stored here; holders get the new listener at their next bind, and the same holds
        // for the setters below.
        mMsgClickListener = listener;
    }

    public void setMsgLongClickListener(OnMsgLongClickListener<MESSAGE> listener) {
        mMsgLongClickListener = listener;
    }

    public void setOnAvatarClickListener(OnAvatarClickListener<MESSAGE> listener) {
        mAvatarClickListener = listener;
    }

    public void setOnAvatarLongClickListener(OnAvatarLongClickListener<MESSAGE> listener) {
        mAvatarLongClickListener = listener;
    }

    public void setMsgStatusViewClickListener(OnMsgStatusViewClickListener<MESSAGE> listener) {
        mMsgStatusViewClickListener = listener;
    }

    public interface OnMsgClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMsgLongClickListener<MESSAGE extends IMessage> {
        /**
         * Receives the view that was long-pressed along with the message.
         */
        void onMessageLongClick(View view, MESSAGE message);
    }

    public interface OnAvatarClickListener<MESSAGE extends IMessage> {
        /**
         * Receives the avatar view as well as the message.
         */
        void onAvatarClick(MESSAGE message, View view);
    }

    public interface OnAvatarLongClickListener<MESSAGE extends IMessage> {
        void onAvatarLongClick(MESSAGE message);
    }

    public interface OnMsgStatusViewClickListener<MESSAGE extends IMessage> {
        void onStatusViewClick(MESSAGE message);
    }

    /**
     * Implemented by the holders that take the list style.
     */
    public interface DefaultMessageViewHolder {
        /**
         * Called from getHolder once per holder, and only when a style has been set.
         */
        void applyStyle(MessageListStyle style);
    }

    /**
     * Holder class and layout of every message type.
     */
    public static class HoldersConfig {
        /**
         * Each kind of message has one holder class for both send and receive rows; the isSender
         * flag from onCreateViewHolder and the separate layout tell them apart.
         */
        Class<? extends BaseMessageViewHolder> mSendTxtHolder = TxtViewHolder.class;
        Class<? extends BaseMessageViewHolder> mReceiveTxtHolder = TxtViewHolder.class;
        Class<? extends BaseMessageViewHolder> mSendPhotoHolder = PhotoViewHolder.class;
        Class<? extends BaseMessageViewHolder> mReceivePhotoHolder = PhotoViewHolder.class;
        Class<? extends BaseMessageViewHolder> mSendVoiceHolder = VoiceViewHolder.class;
        Class<? extends BaseMessageViewHolder> mReceiveVoiceHolder = VoiceViewHolder.class;
        Class<? extends BaseMessageViewHolder> mSendVideoHolder = VideoViewHolder.class;
        Class<? extends BaseMessageViewHolder> mReceiveVideoHolder = VideoViewHolder.class;
        Class<? extends BaseMessageViewHolder> mSendRpHolder = RPViewHolder.class;
        Class<? extends BaseMessageViewHolder> mReceiveRpHolder = RPViewHolder.class;
        Class<? extends BaseMessageViewHolder> mSendBoxHolder = BoxViewHolder.class;
        Class<? extends BaseMessageViewHolder> mReceiveBoxHolder = BoxViewHolder.class;
        Class<? extends BaseMessageViewHolder> mEventHolder = EventViewHolder.class;

        /**
         * The layout inflated for each type; the holder class of the same type looks up its views
         * by id in it.
         */
        int mSendTxtLayout = R.layout.item_send_text_d;
        int mReceiveTxtLayout = R.layout.item_receive_txt_d;
        int mSendPhotoLayout = R.layout.item_send_photo_d;
        int mReceivePhotoLayout = R.layout.item_receive_photo_d;
        int mSendVoiceLayout = R.layout.item_send_voice_d;
        int mReceiveVoiceLayout = R.layout.item_receive_voice_d;
        int mSendVideoLayout = R.layout.item_send_video_d;
        int mReceiveVideoLayout = R.layout.item_receive_video_d;
        int mSendRpLayout = R.layout.item_send_rp_d;
        int mReceiveRpLayout = R.layout.item_receive_rp_d;
        int mSendBoxLayout = R.layout.item_send_box_d;
        int mReceiveBoxLayout = R.layout.item_receive_box_d;
        int mEventLayout = R.layout.item_event_message_d;

        /**
         * Keeps the defaults above; the fields have package access, so only code in this package
         * can change them.
         */
        public HoldersConfig() {
        }
    }
}
