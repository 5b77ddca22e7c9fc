/*
 * Inflates the emoji grid layout into itself from every constructor. The grid stays empty until
 * setAdapter supplies its cells, and the bar's delete key forwards to that same adapter's
 * onDelClick.
 */
package com.evvevia.chatframework.imui.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.evvevia.R;
import com.evvevia.chatframework.imui.emoji.adapter.EmoticonsAdapter;

/**
 * The emoji panel under the chat input: a scrolling grid of emoji and a delete key in the bar
 * below it. ChatView fills it with SimpleCommonUtils.getCommonAdapter.
 */
public class EmojiView extends FrameLayout {

    private GridView mGridView;
    private EmoticonsAdapter mAdapter;

    public EmojiView(Context context) {
        super(context);
        init(context);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmojiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_chatinput_emoji_d, this);
        mGridView = findViewById(R.id.gv_emotion);
        // Before setAdapter the delete key does nothing, because there is no adapter to report to.
        findViewById(R.id.id_toolbar_right).setOnClickListener(v -> {
            if (mAdapter != null) {
                mAdapter.onDelClick();
            }
        });
    }

    public void setAdapter(EmoticonsAdapter adapter) {
        // The adapter is both kept here and given to the grid, so grid taps and the delete key
        // report through one listener.
        mAdapter = adapter;
        mGridView.setAdapter(adapter);
    }
}
