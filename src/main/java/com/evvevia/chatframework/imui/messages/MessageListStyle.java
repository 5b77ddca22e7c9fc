/*
 * Gathers every size, color and flag the message rows read. The static parse fills it once, and
 * afterwards it is only read through getters, as there are no setters. MessageList calls parse
 * with its own attrs from each constructor and hands the result to MsgListAdapter;
 * EventViewHolder.applyStyle, for one, copies the five event values onto its bubble. A field that
 * parse does not assign keeps its Java default of null, 0 or false.
 */
package com.evvevia.chatframework.imui.messages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.evvevia.R;
import com.evvevia.chatframework.Style;

/**
 * Look of the message rows: display names, time labels, avatars, text bubbles, event rows and
 * video durations. Sizes of text are in sp, all other sizes in pixels. MessageList builds one
 * from the chat resources and MsgListAdapter hands it to every view holder it creates.
 */
public class MessageListStyle extends Style {

    /**
     * parse assigns neither sending drawable, so both getters return null.
     */
    private Drawable sendingProgressDrawable;
    private Drawable sendingIndeterminateDrawable;
    private boolean showSenderDisplayName;
    private boolean showReceiverDisplayName;
    /**
     * Every float size here holds sp, ready for TextView.setTextSize; the int sizes, paddings and
     * radii hold pixels from getDimension.
     */
    private float displayNameTextSize;
    private int displayNameTextColor;
    /**
     * parse sets none of the four display-name paddings, so they stay 0.
     */
    private int displayNamePaddingLeft;
    private int displayNamePaddingTop;
    private int displayNamePaddingRight;
    private int displayNamePaddingBottom;
    private float dateTextSize;
    private int dateTextColor;
    private int datePaddingLeft;
    private int datePaddingTop;
    private int datePaddingRight;
    private int datePaddingBottom;
    private int dateBgCornerRadius;
    private int dateBgColor;
    /**
     * Width and height come from separate resources, so they may differ.
     */
    private int avatarWidth;
    private int avatarHeight;
    private int avatarRadius;
    private float sendBubbleTextSize;
    private int sendBubbleTextColor;
    private float receiveBubbleTextSize;
    private int receiveBubbleTextColor;
    private float eventTextSize;
    private int eventTextColor;
    private int eventTextPadding;
    private int eventBgColor;
    private int eventBgCornerRadius;
    private float videoDurationTextSize;
    private int videoDurationTextColor;
    private int photoMessageRadius;
    private int videoMessageRadius;

    /**
     * The defaults of the chat resources. In a group chat the names of the others are shown above
     * their messages, one's own name is not; the sending spinner keeps the platform drawables.
     */
    public static MessageListStyle parse(Context context, AttributeSet attrs) {
        // The private constructor leaves parse as the only way to build a style. attrs reach only
        // the Style constructor, and none of the assignments below read them.
        MessageListStyle style = new MessageListStyle(context, attrs);
        style.showSenderDisplayName = false;
        style.showReceiverDisplayName = true;
        // Colors and pixel sizes come from the Style base's getColor and getDimension; only text
        // sizes take the extra spOf step.
        style.displayNameTextSize = style.spOf(R.dimen.aurora_size_display_name_text);
        style.displayNameTextColor = style.getColor(R.color.aurora_display_name_text_color);
        style.dateTextSize = style.spOf(R.dimen.aurora_size_date_text);
        style.dateTextColor = style.getColor(R.color.aurora_msg_date_text_color);
        // The date label's padding is read per side from four resources, unlike the event text's
        // single padding.
        style.datePaddingLeft = style.getDimension(R.dimen.aurora_padding_left_date_text);
        style.datePaddingTop = style.getDimension(R.dimen.aurora_padding_top_date_text);
        style.datePaddingRight = style.getDimension(R.dimen.aurora_padding_right_date_text);
        style.datePaddingBottom = style.getDimension(R.dimen.aurora_padding_bottom_date_text);
        style.dateBgCornerRadius = style.getDimension(R.dimen.aurora_size_date_bg_radius);
        style.dateBgColor = style.getColor(R.color.aurora_msg_date_bg_color);
        style.avatarWidth = style.getDimension(R.dimen.aurora_width_msg_avatar);
        style.avatarHeight = style.getDimension(R.dimen.aurora_height_msg_avatar);
        style.avatarRadius = style.getDimension(R.dimen.aurora_radius_avatar_default);
        style.sendBubbleTextSize = style.spOf(R.dimen.aurora_size_send_text);
        style.sendBubbleTextColor = style.getColor(R.color.aurora_msg_send_text_color);
        style.receiveBubbleTextSize = style.spOf(R.dimen.aurora_size_receive_text);
        style.receiveBubbleTextColor = style.getColor(R.color.aurora_msg_receive_text_color);
        style.eventTextSize = style.spOf(R.dimen.aurora_size_event_text);
        style.eventTextColor = style.getColor(R.color.aurora_msg_event_text_color);
        // One padding serves all four sides: EventViewHolder passes it as every argument of
        // setPadding.
        style.eventTextPadding = style.getDimension(R.dimen.aurora_padding_event_text);
        style.eventBgColor = style.getColor(R.color.aurora_event_msg_bg_color);
        style.eventBgCornerRadius = style.getDimension(R.dimen.aurora_event_bg_corner_radius);
        // The duration label on a video message takes its own sp size and color here, apart from
        // the bubble text.
        style.videoDurationTextSize = style.spOf(R.dimen.aurora_size_video_message_duration_text);
        style.videoDurationTextColor = style.getColor(R.color.aurora_video_message_duration_text_color);
        style.photoMessageRadius = style.getDimension(R.dimen.aurora_radius_photo_message);
        style.videoMessageRadius = style.getDimension(R.dimen.aurora_radius_video_message);
        return style;
    }

    private MessageListStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A text size resource read back in sp, the unit TextView.setTextSize takes.
     */
    private float spOf(int dimenResId) {
        // Resources.getDimension returns pixels, having multiplied sp by scaledDensity, so
        // dividing by it gives the sp back. A 16sp dimen at scaledDensity 2.75 reads as 44 px, and
        // 44 / 2.75 = 16. The result stays a float, so fractional sizes are kept.
        return resources.getDimension(dimenResId) / resources.getDisplayMetrics().scaledDensity;
    }

    public Drawable getSendingProgressDrawable() {
        return sendingProgressDrawable;
    }

    public Drawable getSendingIndeterminateDrawable() {
        return sendingIndeterminateDrawable;
    }

    public boolean getShowSenderDisplayName() {
        return showSenderDisplayName;
    }

    public boolean getShowReceiverDisplayName() {
        return showReceiverDisplayName;
    }

    public float getDisplayNameTextSize() {
        return displayNameTextSize;
    }

    public int getDisplayNameTextColor() {
        return displayNameTextColor;
    }

    public int getDisplayNamePaddingLeft() {
        return displayNamePaddingLeft;
    }

    public int getDisplayNamePaddingTop() {
        return displayNamePaddingTop;
    }

    public int getDisplayNamePaddingRight() {
        return displayNamePaddingRight;
    }

    public int getDisplayNamePaddingBottom() {
        return displayNamePaddingBottom;
    }

    public float getDateTextSize() {
        return dateTextSize;
    }

    public int getDateTextColor() {
        return dateTextColor;
    }

    public int getDatePaddingLeft() {
        return datePaddingLeft;
    }

    public int getDatePaddingTop() {
        return datePaddingTop;
    }

    public int getDatePaddingRight() {
        return datePaddingRight;
    }

    public int getDatePaddingBottom() {
        return datePaddingBottom;
    }

    /**
     * Corner radius of the time label's background, in pixels; the fill comes from getDateBgColor.
     */
    public int getDateBgCornerRadius() {
        return dateBgCornerRadius;
    }

    public int getDateBgColor() {
        return dateBgColor;
    }

    public int getAvatarWidth() {
        return avatarWidth;
    }

    public int getAvatarHeight() {
        return avatarHeight;
    }

    public int getAvatarRadius() {
        return avatarRadius;
    }

    public float getSendBubbleTextSize() {
        return sendBubbleTextSize;
    }

    public int getSendBubbleTextColor() {
        return sendBubbleTextColor;
    }

    public float getReceiveBubbleTextSize() {
        return receiveBubbleTextSize;
    }

    public int getReceiveBubbleTextColor() {
        return receiveBubbleTextColor;
    }

    /**
     * EventViewHolder.applyStyle reads this and the four event getters below it.
     */
    public float getEventTextSize() {
        return eventTextSize;
    }

    public int getEventTextColor() {
        return eventTextColor;
    }

    public int getEventTextPadding() {
        return eventTextPadding;
    }

    public int getEventBgColor() {
        return eventBgColor;
    }

    public int getEventBgCornerRadius() {
        return eventBgCornerRadius;
    }

    /**
     * In sp, so it can go straight to setTextSize like the other float sizes.
     */
    public float getVideoDurationTextSize() {
        return videoDurationTextSize;
    }

    public int getVideoDurationTextColor() {
        return videoDurationTextColor;
    }

    /**
     * Pixels, from the photo radius resource; video messages use their own radius from the getter
     * below.
     */
    public int getPhotoMessageRadius() {
        return photoMessageRadius;
    }

    public int getVideoMessageRadius() {
        return videoMessageRadius;
    }
}
