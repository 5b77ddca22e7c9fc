/*
 * Fills a GridView from a list of EmojiBean. Each cell shows its bean's icon and, when tapped,
 * hands that bean to the listener. The panel's delete key reaches the same listener with a null
 * object and isDelBtn true, and both use the text action type.
 */
package com.evvevia.chatframework.imui.emoji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evvevia.R;
import com.evvevia.chatframework.imui.emoji.Constants;
import com.evvevia.chatframework.imui.emoji.EmojiBean;
import com.evvevia.chatframework.imui.emoji.listener.EmoticonClickListener;

import java.util.List;

/**
 * Grid cells of the emoji panel. A tap reports the EmojiBean as EMOTICON_CLICK_TEXT;
 * onDelClick reports the delete key of the panel.
 */
public class EmoticonsAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<EmojiBean> mData;
    private final EmoticonClickListener mOnEmoticonClickListener;

    public EmoticonsAdapter(Context context, List<EmojiBean> data, EmoticonClickListener listener) {
        mContext = context;
        mData = data;
        mOnEmoticonClickListener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; nothing else identifies a bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; only its picture, description and click target
        // change below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_emoticon_d, parent, false);
        }
        EmojiBean bean = mData.get(position);
        ImageView iv = convertView.findViewById(R.id.iv_emoticon);
        iv.setImageResource(bean.icon);
        // The emoji text becomes the content description, so accessibility services have the
        // character to read.
        iv.setContentDescription(bean.emoji);
        // The listener is set again on every bind, so a recycled cell reports the bean at its new
        // position, not the one it showed before.
        convertView.findViewById(R.id.ly_root).setOnClickListener(v -> {
            if (mOnEmoticonClickListener != null) {
                mOnEmoticonClickListener.onEmoticonClick(bean, Constants.EMOTICON_CLICK_TEXT, false);
            }
        });
        return convertView;
    }

    public void onDelClick() {
        if (mOnEmoticonClickListener != null) {
            mOnEmoticonClickListener.onEmoticonClick(null, Constants.EMOTICON_CLICK_TEXT, true);
        }
    }
}
