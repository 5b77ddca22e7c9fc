/*
 * Shows a voice message and drives playback on the adapter's shared MediaPlayer. The adapter's
 * playing message id decides which row counts as playing: onBind compares it with this message to
 * pick the animated or the still icon, and a click either stops the playing row or starts this
 * one. play sets or clears the id and then calls notifyDataSetChanged, so every bound voice row
 * redraws its icon; the completion listener clears the id again when playback ends.
 */
package com.evvevia.chatframework.imui.messages;

import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvevia.R;
import com.evvevia.chatframework.imui.commons.models.IMessage;

import java.io.IOException;

/**
 * A voice message: a bubble with the wave animation and the length in seconds. Tapping plays it
 * on the adapter's shared MediaPlayer (a local path or a URL); tapping the playing row stops it.
 * Only one row plays at a time, and the wave animates only on that row.
 */
public class VoiceViewHolder<MESSAGE extends IMessage>
        extends BaseMessageViewHolder<MESSAGE> implements MsgListAdapter.DefaultMessageViewHolder {

    private final boolean mIsSender;
    private final MessageRowViews<MESSAGE> mRow;
    private final FrameLayout mContainer;
    private final ImageView mVoiceIv;
    private final TextView mLengthTv;

    public VoiceViewHolder(View itemView, boolean isSender) {
        super(itemView);
        mIsSender = isSender;
        mRow = new MessageRowViews<>(itemView, isSender);
        mContainer = itemView.findViewById(R.id.aurora_fl_msgitem_voice_container);
        mVoiceIv = itemView.findViewById(R.id.aurora_iv_msgitem_voice_anim);
        mLengthTv = itemView.findViewById(R.id.aurora_tv_voice_length);
    }

    @Override
    public void onBind(MESSAGE message) {
        // The duration is shown as it is, followed by a double quote mark, so 12 shows as 12".
        mLengthTv.setText(message.getDuration() + "\"");
        mRow.bind(this, message);
        // A message without an id is never treated as playing.
        boolean playing = message.getMsgId() != null && message.getMsgId().equals(mAdapter.getPlayingMsgId());
        showPlaying(playing);
        mContainer.setOnClickListener(v -> {
            if (mMsgClickListener != null) {
                mMsgClickListener.onMessageClick(message);
            }
            // The message listener runs first in both cases; then the same test as in onBind
            // chooses between stop and play.
            if (message.getMsgId() != null && message.getMsgId().equals(mAdapter.getPlayingMsgId())) {
                mAdapter.pauseVoice();
                // Rebinds every row so this one goes back to the still icon.
                mAdapter.notifyDataSetChanged();
            } else {
                play(message);
            }
        });
        mContainer.setOnLongClickListener(v -> {
            if (mMsgLongClickListener != null) {
                mMsgLongClickListener.onMessageLongClick(v, message);
            }
            return true;
        });
    }

    private void play(MESSAGE message) {
        // Captured in a local so the callbacks below, which run later, do not read the holder's
        // field.
        final MsgListAdapter<MESSAGE> adapter = mAdapter;
        try {
            // reset returns a player that served another voice to its idle state, as setDataSource
            // requires; it also drops that voice, so only one plays at a time.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(message.getMediaFilePath());
            // Playback starts only when the asynchronous preparation finishes.
            mMediaPlayer.setOnPreparedListener(mp -> mp.start());
            // On completion the id is cleared and all rows redraw, which stops the wave.
            mMediaPlayer.setOnCompletionListener(mp -> {
                adapter.setPlayingMsgId(null);
                adapter.notifyDataSetChanged();
            });
            mMediaPlayer.prepareAsync();
            // The id is set as soon as preparation starts, so the row shows the wave while the
            // audio loads.
            adapter.setPlayingMsgId(message.getMsgId());
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            Log.e("VoiceViewHolder", "cannot play " + message.getMediaFilePath(), e);
            adapter.setPlayingMsgId(null);
        }
        // Runs on success and failure alike, so both the row that was playing and this one redraw.
        adapter.notifyDataSetChanged();
    }

    private void showPlaying(boolean playing) {
        if (playing) {
            mVoiceIv.setImageResource(mIsSender ? R.drawable.aurora_anim_send_voice : R.drawable.aurora_anim_receive_voice);
            // The animation is started only if the resource really is an AnimationDrawable.
            if (mVoiceIv.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) mVoiceIv.getDrawable()).start();
            }
        } else {
            // Still frame for rows that are not playing.
            mVoiceIv.setImageResource(mIsSender ? R.drawable.aurora_sendvoice_send_3 : R.drawable.aurora_receivevoice_receive_3);
        }
    }

    @Override
    public void applyStyle(MessageListStyle style) {
        mRow.applyStyle(style);
    }
}
