/*
 * Finds the shared row views once per holder and fills them for each message. applyStyle runs when
 * the adapter builds the holder, and bind runs on every bind after the holder has set its own
 * content. The display name's visibility, which applyStyle picks from the sender or receiver style
 * flag, also decides in bind whether the name text is written. Listeners are set again on each
 * bind, so a recycled row reports the message it now shows rather than an earlier one.
 */
package com.evvevia.chatframework.imui.messages;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvevia.R;
import com.evvevia.chatframework.imui.commons.models.IMessage;
import com.evvevia.chatframework.imui.view.RoundImageView;
import com.evvevia.chatframework.imui.view.RoundTextView;

/**
 * The parts every chat bubble row has: time label, avatar, display name and, on sent rows, the
 * sending spinner and the resend button. Binds and styles them the way BoxViewHolder does, for the
 * text, photo, voice, video and red packet holders.
 */
class MessageRowViews<MESSAGE extends IMessage> {

    /**
     * Fixed at construction; it picks the display name view and decides whether bind and
     * applyStyle touch the spinner and resend button at all.
     */
    private final boolean mIsSender;
    private final RoundTextView mDateTv;
    private final RoundImageView mAvatarIv;
    private final TextView mDisplayNameTv;
    private final ImageButton mResendIb;
    private final ProgressBar mSendingPb;

    MessageRowViews(View itemView, boolean isSender) {
        mIsSender = isSender;
        mDateTv = itemView.findViewById(R.id.aurora_tv_msgitem_date);
        mAvatarIv = itemView.findViewById(R.id.aurora_iv_msgitem_avatar);
        // Sent and received layouts use different ids for the name, so the flag decides which id
        // is looked up.
        mDisplayNameTv = itemView.findViewById(isSender ? R.id.aurora_tv_msgitem_sender_display_name
                : R.id.aurora_tv_msgitem_receiver_display_name);
        mResendIb = itemView.findViewById(R.id.aurora_ib_msgitem_resend);
        mSendingPb = itemView.findViewById(R.id.aurora_pb_msgitem_sending);
    }

    /**
     * An empty time label hides the label. Sent rows show the spinner while SEND_GOING and the
     * resend button after SEND_FAILED; tapping it reports the message to the status listener.
     */
    void bind(BaseMessageViewHolder<MESSAGE> holder, MESSAGE message) {
        String msgTime = message.getTimeString();
        if (TextUtils.isEmpty(msgTime)) {
            mDateTv.setVisibility(View.GONE);
        } else {
            mDateTv.setVisibility(View.VISIBLE);
            mDateTv.setText(msgTime);
        }

        String avatar = message.getFromUser().getAvatar();
        // With no ImageLoader the avatar is hidden, and nothing here makes it visible again; with
        // a loader but an empty avatar URL, the bundled default head icon is shown instead.
        if (holder.mImageLoader == null) {
            mAvatarIv.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(avatar)) {
            holder.mImageLoader.loadAvatarImage(mAvatarIv, avatar);
        } else {
            mAvatarIv.setImageResource(R.drawable.aurora_headicon_default);
        }

        // Visibility comes from applyStyle, or from the layout when no style was given, so a
        // hidden name is never filled.
        if (mDisplayNameTv.getVisibility() == View.VISIBLE) {
            mDisplayNameTv.setText(message.getFromUser().getDisplayName());
        }

        // Received rows skip this block, so their spinner and resend fields are never read here.
        if (mIsSender) {
            // Any status other than these two hides both views, which also clears whatever a
            // recycled row last showed.
            switch (message.getMessageStatus()) {
                case SEND_GOING:
                    mSendingPb.setVisibility(View.VISIBLE);
                    mResendIb.setVisibility(View.GONE);
                    break;
                case SEND_FAILED:
                    mSendingPb.setVisibility(View.GONE);
                    mResendIb.setVisibility(View.VISIBLE);
                    // Set only on failure; in every other state the button is GONE, so a listener
                    // left over from an older message cannot be tapped.
                    mResendIb.setOnClickListener(v -> {
                        if (holder.mMsgStatusViewClickListener != null) {
                            holder.mMsgStatusViewClickListener.onStatusViewClick(message);
                        }
                    });
                    break;
                default:
                    mSendingPb.setVisibility(View.GONE);
                    mResendIb.setVisibility(View.GONE);
                    break;
            }
        }

        mAvatarIv.setOnClickListener(v -> {
            if (holder.mAvatarClickListener != null) {
                // Passes the avatar view itself along with the message.
                holder.mAvatarClickListener.onAvatarClick(message, mAvatarIv);
            }
        });
        mAvatarIv.setOnLongClickListener(v -> {
            if (holder.mAvatarLongClickListener != null) {
                holder.mAvatarLongClickListener.onAvatarLongClick(message);
            }
            // Returning true consumes the long press, so Android does not also deliver a click
            // afterwards.
            return true;
        });
    }

    /**
     * Called once, when the adapter builds the holder, not on each bind; rows built earlier keep
     * the style they were given.
     */
    void applyStyle(MessageListStyle style) {
        if (mIsSender) {
            if (style.getSendingProgressDrawable() != null) {
                mSendingPb.setProgressDrawable(style.getSendingProgressDrawable());
            }
            if (style.getSendingIndeterminateDrawable() != null) {
                mSendingPb.setIndeterminateDrawable(style.getSendingIndeterminateDrawable());
            }
            mDisplayNameTv.setVisibility(style.getShowSenderDisplayName() ? View.VISIBLE : View.GONE);
        } else {
            mDisplayNameTv.setVisibility(style.getShowReceiverDisplayName() ? View.VISIBLE : View.GONE);
        }
        mDisplayNameTv.setTextSize(style.getDisplayNameTextSize());
        mDisplayNameTv.setTextColor(style.getDisplayNameTextColor());
        mDisplayNameTv.setPadding(style.getDisplayNamePaddingLeft(), style.getDisplayNamePaddingTop(),
                style.getDisplayNamePaddingRight(), style.getDisplayNamePaddingBottom());

        mDateTv.setTextSize(style.getDateTextSize());
        mDateTv.setTextColor(style.getDateTextColor());
        mDateTv.setPadding(style.getDatePaddingLeft(), style.getDatePaddingTop(),
                style.getDatePaddingRight(), style.getDatePaddingBottom());
        mDateTv.setBgCornerRadius(style.getDateBgCornerRadius());
        mDateTv.setBgColor(style.getDateBgColor());

        // Changes the existing layout params and sets them back, which requests a layout pass at
        // the new avatar size.
        ViewGroup.LayoutParams params = mAvatarIv.getLayoutParams();
        params.width = style.getAvatarWidth();
        params.height = style.getAvatarHeight();
        mAvatarIv.setLayoutParams(params);
        mAvatarIv.setBorderRadius(style.getAvatarRadius());
    }
}
