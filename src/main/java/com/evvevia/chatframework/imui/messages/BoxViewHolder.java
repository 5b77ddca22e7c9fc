/*
 * Binds one box-type chat message into a card view. onBind parses the message text as JSON into a
 * BoxBean and fills in the product images, name, prices, buyer count, description and label tag,
 * then the shared date, avatar, display name and send-status views. applyStyle copies sizes,
 * colours and paddings from a MessageListStyle onto the shared views and sets the display name's
 * visibility, which onBind later reads to decide whether to fill in the name. Click and long-click
 * handlers are attached again on every bind, so they report the message that is currently bound.
 */
package com.evvevia.chatframework.imui.messages;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evvevia.R;
import com.evvevia.chatframework.imui.commons.models.IMessage;
import com.evvevia.chatframework.imui.view.RoundImageView;
import com.evvevia.chatframework.imui.view.RoundTextView;
import com.evvevia.chatframework.models.BoxBean;
import com.evvevia.chatframework.utils.GsonUtils;

/**
 * Generic over the message type, so one holder serves any IMessage implementation the adapter
 * passes in.
 */
public class BoxViewHolder<MESSAGE extends IMessage>
        extends BaseMessageViewHolder<MESSAGE> implements MsgListAdapter.DefaultMessageViewHolder {

    private RoundTextView mDateTv;
    private RoundImageView mAvatarIv;
    private TextView mDisplayNameTv;
    private ImageButton mResendIb;
    private ProgressBar mSendingPb;

    private CardView mMsgBoxCard;

    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private ImageView ivProduct;
    private TextView tvProductName;
    private TextView tvProductInfo;
    private TextView tvBd;
    private TextView tvBoxPrice;
    private TextView tvBuyNum;
    private TextView tvOtPrice;
    private ImageView ivTag;


    /**
     * Fixed for the life of the holder; true selects the sender display-name view and turns on the
     * status and progress handling in onBind and applyStyle.
     */
    private boolean mIsSender;

    public BoxViewHolder(View itemView, boolean isSender) {
        super(itemView);
        mIsSender = isSender;
        mMsgBoxCard = itemView.findViewById(R.id.aurora_tv_msgitem_message);
        mDateTv = itemView.findViewById(R.id.aurora_tv_msgitem_date);
        mAvatarIv = itemView.findViewById(R.id.aurora_iv_msgitem_avatar);
        // Sender and receiver layouts keep the name in different views, so the id is chosen by
        // side; after this, both sides use mDisplayNameTv the same way.
        if (mIsSender) {
            mDisplayNameTv = itemView.findViewById(R.id.aurora_tv_msgitem_sender_display_name);
        } else {
            mDisplayNameTv = itemView.findViewById(R.id.aurora_tv_msgitem_receiver_display_name);
        }
        // Looked up for both sides, but onBind and applyStyle touch these views only when
        // mIsSender is true.
        mResendIb = itemView.findViewById(R.id.aurora_ib_msgitem_resend);
        mSendingPb = itemView.findViewById(R.id.aurora_pb_msgitem_sending);

        ivProduct = itemView.findViewById(R.id.ivProduct);
        iv1 = itemView.findViewById(R.id.iv1);
        iv2 = itemView.findViewById(R.id.iv2);
        iv3 = itemView.findViewById(R.id.iv3);
        tvProductName = itemView.findViewById(R.id.tvProductName);
        tvProductInfo = itemView.findViewById(R.id.tvProductInfo);
        tvBd = itemView.findViewById(R.id.tvBd);
        tvBoxPrice = itemView.findViewById(R.id.tvBoxPrice);
        tvBuyNum = itemView.findViewById(R.id.tvBuyNum);
        tvOtPrice = itemView.findViewById(R.id.tv_ot_price);
        ivTag = itemView.findViewById(R.id.iv_tag);

    }

    @Override
    public void onBind(MESSAGE message) {
        // The message text must hold JSON for a BoxBean; every box field shown below is read from
        // this object.
        BoxBean box = GsonUtils.fromSafeJson(message.getText(), BoxBean.class);

        Glide.with(mMsgBoxCard).load((box.getBoxImage())).into(ivProduct);

        // Clearing all three first stops a reused view from showing an earlier box's images when
        // the new list is shorter; for example, a one-entry list leaves iv2 and iv3 empty.
        Glide.with(mMsgBoxCard).clear(iv1);
        Glide.with(mMsgBoxCard).clear(iv2);
        Glide.with(mMsgBoxCard).clear(iv3);
        // At most three images are shown, one per slot in list order, and any further entries are
        // ignored; a null list leaves all three slots cleared.
        if (box.getProductImage() != null) {
            if (box.getProductImage().size() > 0) {
                Glide.with(mMsgBoxCard).load((box.getProductImage().get(0))).into(iv1);
            }
            if (box.getProductImage().size() > 1) {
                Glide.with(mMsgBoxCard).load((box.getProductImage().get(1))).into(iv2);
            }
            if (box.getProductImage().size() > 2) {
                Glide.with(mMsgBoxCard).load((box.getProductImage().get(2))).into(iv3);
            }
        }

        tvProductName.setText(box.getBoxName());
        tvBd.setText(box.getPriceRange());
        // Every ".00" is removed, so "29.00" shows as "¥ 29" while "29.50" stays "¥ 29.50".
        tvBoxPrice.setText("¥ " + box.getBoxPrice().replace(".00", ""));
        tvBuyNum.setText(box.getQuantity() + "人购买");
        tvProductInfo.setText(box.getDesc());

        final Context context = mMsgBoxCard.getContext();
        // Label "1" shows its tag plus a struck-through reference price; labels "2" and "3" show
        // only their own tag; any other value, or null, hides both the tag and the extra price.
        if (box.getLabelId() != null && box.getLabelId().equals("1")) {
            ivTag.setVisibility(View.VISIBLE);
            ivTag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tag_limited_time_5_d));
            tvOtPrice.setVisibility(View.VISIBLE);
            // The struck price is the box price plus the cost price, cut at the decimal point
            // rather than rounded: "29.00" and "10.5" give 39.5, which shows as "¥ 39".
            float price = Float.parseFloat(box.getBoxPrice());
            float pri = Float.parseFloat(box.getCostPrice());
            float p = pri + price;
            tvOtPrice.setText("¥ " + String.valueOf(p).substring(0, String.valueOf(p).indexOf(".")));
            // setFlags replaces the paint's whole flag set with strike-through plus anti-alias.
            tvOtPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else if (box.getLabelId() != null && box.getLabelId().equals("2")) {
            tvOtPrice.setVisibility(View.GONE);
            ivTag.setVisibility(View.VISIBLE);
            ivTag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tag_chance_300_d));
        } else if (box.getLabelId() != null && box.getLabelId().equals("3")) {
            tvOtPrice.setVisibility(View.GONE);
            ivTag.setVisibility(View.VISIBLE);
            ivTag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tag_hot_d));
        } else {
            tvOtPrice.setVisibility(View.GONE);
            ivTag.setVisibility(View.GONE);
        }

        //日期显示
        String msgTime = message.getTimeString();
        // Made visible first because a reused holder may have hidden it for an earlier message
        // that had no time.
        mDateTv.setVisibility(View.VISIBLE);
        if (msgTime == null || TextUtils.isEmpty(msgTime)) {
            mDateTv.setVisibility(View.GONE);
        } else {
            mDateTv.setText(msgTime);
        }

        //用户头像 未设置图片加载器则隐藏
        boolean isAvatarExists = message.getFromUser().getAvatar() != null && !message.getFromUser().getAvatar().isEmpty();
        // With a loader but no avatar URL, the view keeps whatever it already showed; with no
        // loader at all, the avatar is hidden.
        if (isAvatarExists && mImageLoader != null) {
            mImageLoader.loadAvatarImage(mAvatarIv, message.getFromUser().getAvatar());
        } else if (mImageLoader == null) {
            mAvatarIv.setVisibility(View.GONE);
        }

        // This visibility comes from applyStyle, so the name text is filled in only when the style
        // shows it.
        if (mDisplayNameTv.getVisibility() == View.VISIBLE) {
            mDisplayNameTv.setText(message.getFromUser().getDisplayName());
        }

        // Only sender rows update the progress bar and resend button; receiver rows leave them as
        // they are.
        if (mIsSender) {
            switch (message.getMessageStatus()) {
                case SEND_GOING: {
                    mSendingPb.setVisibility(View.VISIBLE);
                    mResendIb.setVisibility(View.GONE);
                    Log.i("RPViewHolder", "sending message");
                    break;
                }
                case SEND_FAILED: {
                    mSendingPb.setVisibility(View.GONE);
                    Log.i("RPViewHolder", "send message failed");
                    mResendIb.setVisibility(View.VISIBLE);
                    // The listener field is read at click time, so a status listener set after
                    // binding still gets the failed message.
                    mResendIb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mMsgStatusViewClickListener != null) {
                                mMsgStatusViewClickListener.onStatusViewClick(message);
                            }
                        }
                    });
                    break;
                }
                case SEND_SUCCEED: {
                    mSendingPb.setVisibility(View.GONE);
                    mResendIb.setVisibility(View.GONE);
                    Log.i("RPViewHolder", "send message succeed");
                    break;
                }
            }
        }

        //盒子卡片点击事件
        mMsgBoxCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listener fields are checked when the click happens rather than when binding, so
                // a missing listener simply drops the event.
                if (mMsgClickListener != null) {
                    mMsgClickListener.onMessageClick(message);
                }
            }
        });

        // Returning true consumes the long press even with no listener set, so the card's plain
        // click does not also fire.
        mMsgBoxCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mMsgLongClickListener != null) {
                    mMsgLongClickListener.onMessageLongClick(v, message);
                } else {
                    Log.w("MsgListAdapter", "Didn't set long click listener! Drop event.");
                }
                return true;
            }
        });

        // An avatar click passes the avatar view along with the message, while a long click passes
        // only the message; the long click is always consumed.
        mAvatarIv.setOnClickListener((view) -> {
            if (mAvatarClickListener != null) {
                mAvatarClickListener.onAvatarClick(message, mAvatarIv);
            }
        });

        mAvatarIv.setOnLongClickListener((view) -> {
            if (mAvatarLongClickListener != null) {
                mAvatarLongClickListener.onAvatarLongClick(message);
            }
            return true;
        });

    }

    @Override
    public void applyStyle(MessageListStyle style) {
        // Progress drawables are replaced only when the style supplies them, so a null keeps the
        // layout's own drawables.
        if (mIsSender) {
            if (style.getSendingProgressDrawable() != null) {
                mSendingPb.setProgressDrawable(style.getSendingProgressDrawable());
            }
            if (style.getSendingIndeterminateDrawable() != null) {
                mSendingPb.setIndeterminateDrawable(style.getSendingIndeterminateDrawable());
            }
            if (style.getShowSenderDisplayName()) {
                mDisplayNameTv.setVisibility(View.VISIBLE);
            } else {
                mDisplayNameTv.setVisibility(View.GONE);
            }
        } else {
            if (style.getShowReceiverDisplayName()) {
                mDisplayNameTv.setVisibility(View.VISIBLE);
            } else {
                mDisplayNameTv.setVisibility(View.GONE);
            }
        }
        // Text size, colour and padding are applied on both sides, whether or not the name ends up
        // visible.
        mDisplayNameTv.setTextSize(style.getDisplayNameTextSize());
        mDisplayNameTv.setTextColor(style.getDisplayNameTextColor());
        mDisplayNameTv.setPadding(style.getDisplayNamePaddingLeft(),
                style.getDisplayNamePaddingTop(),
                style.getDisplayNamePaddingRight(),
                style.getDisplayNamePaddingBottom());

        mDateTv.setTextSize(style.getDateTextSize());
        mDateTv.setTextColor(style.getDateTextColor());
        mDateTv.setPadding(style.getDatePaddingLeft(),
                style.getDatePaddingTop(),
                style.getDatePaddingRight(),
                style.getDatePaddingBottom());
        mDateTv.setBgCornerRadius(style.getDateBgCornerRadius());
        mDateTv.setBgColor(style.getDateBgColor());

        // The width and height are written into the existing params and then reassigned, so the
        // view picks up the new size.
        ViewGroup.LayoutParams params = mAvatarIv.getLayoutParams();
        params.width = style.getAvatarWidth();
        params.height = style.getAvatarHeight();
        mAvatarIv.setLayoutParams(params);
        mAvatarIv.setBorderRadius(style.getAvatarRadius());
    }

    /**
     * Returns the card that carries the box click and long-click handlers set in onBind.
     */
    public CardView getMsgBoxView() {
        return mMsgBoxCard;
    }

    public ImageView getAvatar() {
        return mAvatarIv;
    }
}
