/*
 * Keeps the grid's entries in one list in which null stands for the "+" cell. addUrl inserts or
 * replaces entries, and onBindViewHolder decides for each entry whether to show the add button,
 * the image or the play badge. The single isVideo flag applies to every cell bound, so cells
 * within one list are never drawn differently.
 */
package com.evvevia.chatframework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvevia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The media grid of a new post: the uploaded pictures (nine at most) or one video, and a "+" cell while more can
 * be added. The "+" cell is the null entry at the end of {@link #getList()}.
 */
public class PicAddAdapter extends RecyclerView.Adapter<PicAddAdapter.Holder> {
    private static final int MAX_PIC = 9;
    /**
     * Query string appended to a video URL when its cell image is loaded; picture URLs are loaded
     * as they are.
     */
    private static final String VIDEO_COVER = "?spm=qipa250&x-oss-process=video/snapshot,t_3000,f_jpg,w_200,h_400,m_fast";

    public interface OnItemClickListener {
        /** limitPic: pictures are already there, so only pictures may follow. */
        void onAddClick(boolean limitPic);

        void onPicClick(String url);

        void onVideoClick(String url);
    }

    private final Context context;
    private final List<String> list = new ArrayList<>();
    private boolean isVideo;
    private OnItemClickListener listener;

    public PicAddAdapter(Context context) {
        this.context = context;
        // The list starts as just the "+" cell, so a new grid shows one add button.
        list.add(null);
    }

    public List<String> getList() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** A video takes the grid alone; pictures go before the "+" cell, which leaves at nine. */
    public void addUrl(String url, boolean isVideo) {
        this.isVideo = isVideo;
        if (isVideo) {
            // A video replaces everything, the "+" cell included, so no add button is left after
            // it.
            list.clear();
            list.add(url);
        } else {
            // The new picture goes before the last entry, the "+" cell. With eight pictures the
            // list has nine entries; adding a ninth makes ten, and the trailing "+" cell is
            // removed, leaving nine pictures.
            list.add(list.size() - 1, url);
            if (list.size() > MAX_PIC) {
                list.remove(list.size() - 1);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_pic_add, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String url = list.get(position);
        holder.add.setVisibility(url == null ? View.VISIBLE : View.GONE);
        holder.image.setVisibility(url == null ? View.GONE : View.VISIBLE);
        // The play badge shows only on filled cells of a video grid.
        holder.play.setVisibility(url != null && isVideo ? View.VISIBLE : View.GONE);
        if (url == null) {
            // list.size() > 1 means something besides the "+" cell is present: [+] passes false,
            // while [a, +] passes true.
            holder.add.setOnClickListener(v -> listener.onAddClick(list.size() > 1));
            return;
        }
        Glide.with(holder.image).load(isVideo ? url + VIDEO_COVER : url).into(holder.image);
        holder.image.setOnClickListener(v -> {
            if (isVideo) {
                listener.onVideoClick(url);
            } else {
                listener.onPicClick(url);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final View add;
        final ImageView image;
        final View play;

        Holder(View view) {
            super(view);
            add = view.findViewById(R.id.btnAdd);
            image = view.findViewById(R.id.iv_pic_or_video);
            play = view.findViewById(R.id.iv_play);
        }
    }
}
