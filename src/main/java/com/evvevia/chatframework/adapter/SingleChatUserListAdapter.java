/*
 * Holds the private chat rows in its own list: refreshList fills it, addList extends it and
 * updateItem patches it. Each row is bound with its avatar, a text for the last message and a
 * formatted time. A selecting flag switches taps from opening a chat to toggling the row's tick,
 * which is kept on the bean itself. A swiped row is removed and reported to the ClickChatUser
 * owner.
 */
package com.evvevia.chatframework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvevia.R;
import com.evvevia.chatframework.base.ItemTouchHelperAdapter;
import com.evvevia.chatframework.socket.PushMsgData;
import com.evvevia.chatframework.socket.SingleChatUserListBean;
import com.evvevia.chatframework.utils.GlideUtils;
import com.evvevia.chatframework.utils.GsonUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The rows of the private chat list: avatar, nickname, last message and its time; in select mode a
 * tick per row. Tap opens the conversation, a swipe removes it.
 */
public class SingleChatUserListAdapter extends RecyclerView.Adapter<SingleChatUserListAdapter.Holder>
        implements ItemTouchHelperAdapter {

    /** What the list screen does with a row. */
    public interface ClickChatUser {
        void clickMsg(SingleChatUserListBean bean);

        void itemRemove(SingleChatUserListBean bean, View view);
    }

    private final Context context;
    private final ClickChatUser clickChatUser;
    private final List<SingleChatUserListBean> list = new ArrayList<>();
    /**
     * True while select mode shows the ticks; onBindViewHolder reads it for every row.
     */
    private boolean selecting;

    public SingleChatUserListAdapter(Context context, ClickChatUser clickChatUser) {
        this.context = context;
        this.clickChatUser = clickChatUser;
    }

    /**
     * Returns the live list, not a copy, so changes made through it need a notify from the caller.
     */
    public List<SingleChatUserListBean> getChatUserList() {
        return list;
    }

    /**
     * Ticks are cleared both when entering and when leaving select mode, so each session starts
     * with nothing selected.
     */
    public void openSelect(boolean open) {
        selecting = open;
        for (SingleChatUserListBean bean : list) {
            bean.setDoSelect(false);
        }
        notifyDataSetChanged();
    }

    public void selectAll(boolean all) {
        for (SingleChatUserListBean bean : list) {
            bean.setDoSelect(all);
        }
        notifyDataSetChanged();
    }

    public void refreshList(List<SingleChatUserListBean> rows) {
        list.clear();
        list.addAll(rows);
        notifyDataSetChanged();
    }

    public void addList(List<SingleChatUserListBean> rows) {
        int start = list.size();
        list.addAll(rows);
        // Only the new rows are announced: 20 rows plus 10 new ones notify positions 20 to 29.
        notifyItemRangeInserted(start, rows.size());
    }

    /** The row of the push's sender takes the pushed message as its last one. */
    public void updateItem(int position, PushMsgData push) {
        // The caller supplies the row position. The pushed content, type and send time replace the
        // row's last message, and only that row is redrawn.
        SingleChatUserListBean bean = list.get(position);
        bean.setLast(push.getContent(), push.getType(), push.getSend_at());
        notifyItemChanged(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
    }

    @Override
    public void onItemDismiss(int position) {
        // The row is removed and announced before the owner is told; the view argument is null
        // here.
        SingleChatUserListBean bean = list.remove(position);
        notifyItemRemoved(position);
        clickChatUser.itemRemove(bean, null);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_single_chat_user, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SingleChatUserListBean bean = list.get(position);
        Glide.with(context).load(bean.getAvatar()).apply(GlideUtils.getHeaderOptions()).into(holder.ivHeader);
        holder.tvNike.setText(bean.getNickname());
        holder.tvMsg.setText(lastText(bean.getType(), bean.getContent()));
        holder.tvPushTime.setText(time(bean.getSendAt()));
        holder.ivSelect.setVisibility(selecting ? View.VISIBLE : View.GONE);
        holder.ivSelect.setImageResource(bean.isDoSelect() ? R.drawable.ic_select_d : R.drawable.ic_select_un_d);
        holder.itemView.setOnClickListener(v -> {
            if (selecting) {
                bean.setDoSelect(!bean.isDoSelect());
                // getAdapterPosition is read at tap time, since the bound position may have
                // shifted after removals.
                notifyItemChanged(holder.getAdapterPosition());
            } else {
                clickChatUser.clickMsg(bean);
            }
        });
    }

    /** The text of a text message; a label for the other kinds. */
    private static String lastText(String type, String content) {
        // Type "1" is a text message whose content is JSON with a content field; a null result or
        // a missing field gives an empty text. Types "2", "3" and "4" get the labels picture,
        // video and voice, and any other type gets an empty text.
        if ("1".equals(type)) {
            Content c = GsonUtils.fromSafeJson(content, Content.class);
            return c == null || c.content == null ? "" : c.content;
        }
        if ("2".equals(type)) return "[图片]";
        if ("3".equals(type)) return "[视频]";
        if ("4".equals(type)) return "[语音]";
        return "";
    }

    private static String time(String sendAt) {
        if (sendAt == null || sendAt.isEmpty()) return "";
        // sendAt is read as seconds, possibly fractional, so "1.5" becomes 1500 ms. A non-numeric
        // value throws NumberFormatException from BigDecimal.
        long millis = new BigDecimal(sendAt).movePointRight(3).longValue();
        // Locale.CHINA only fixes the formatting symbols; the hour follows the device's default
        // time zone.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    private static class Content {
        /**
         * Gson target for the text message JSON; only the content field is read.
         */
        String content;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivSelect;
        final ImageView ivHeader;
        final TextView tvNike;
        final TextView tvMsg;
        final TextView tvPushTime;

        Holder(View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(R.id.ivSelect);
            ivHeader = itemView.findViewById(R.id.ivHeader);
            tvNike = itemView.findViewById(R.id.tvNike);
            tvMsg = itemView.findViewById(R.id.tvMsg);
            tvPushTime = itemView.findViewById(R.id.tvPushTime);
        }
    }
}
