/*
 * Binds a caller-owned list of boxes to rows that show each box name, and hands the tapped row's
 * bean to the listener.
 */
package com.evvevia.chatframework.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevia.R;
import com.evvevia.chatframework.bean.BoxListBean;

import java.util.List;

/**
 * The boxes a post can share, one name a row; a tap picks the box.
 */
public class ShareListAdapter extends RecyclerView.Adapter<ShareListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(BoxListBean bean);
    }

    private final List<BoxListBean> list;
    private final OnItemClickListener listener;

    public ShareListAdapter(List<BoxListBean> list, OnItemClickListener listener) {
        // The list is kept by reference, not copied, so the caller's later changes show once the
        // adapter is notified.
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the parent's context and attached later by RecyclerView, hence
        // false.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BoxListBean bean = list.get(position);
        holder.name.setText(bean.getBoxName());
        // The lambda captures the bean bound at this position, so a tap reports the row as it was
        // last bound.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(bean));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
        }
    }
}
