/*
 * Builds, once and lazily, a map from each emoji character to its picture by scanning R.mipmap for
 * names made of emoji_0x and a hex code point. The panel's adapter lists that map in order. A
 * watcher on the EditText swaps matching characters for picture spans, and delClick lets the
 * panel's delete key act like the keyboard's.
 */
package com.evvevia.chatframework.imui.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.evvevia.R;
import com.evvevia.chatframework.imui.emoji.adapter.EmoticonsAdapter;
import com.evvevia.chatframework.imui.emoji.listener.EmoticonClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers of the chat input's emoji panel. The emoji are the pictures R.mipmap.emoji_0x&lt;code
 * point&gt;; each types the character of its code point.
 */
public class SimpleCommonUtils {

    private static final String PREFIX = "emoji_0x";
    /**
     * Filled on the first emojiMap call and not rebuilt afterwards. emojiMap is synchronized, so
     * two threads cannot both build it.
     */
    private static Map<String, Integer> sEmojiMap;

    /**
     * Every emoji character mapped to its picture, in code point order.
     */
    private static synchronized Map<String, Integer> emojiMap() {
        if (sEmojiMap == null) {
            sEmojiMap = new LinkedHashMap<>();
            Field[] fields = R.mipmap.class.getFields();
            // getFields returns its fields in no set order, so sorting them by name gives a stable
            // order. For names with hex parts of equal length this is code point order, for
            // example emoji_0x1f600 before emoji_0x1f601.
            Arrays.sort(fields, Comparator.comparing(Field::getName));
            for (Field field : fields) {
                if (!field.getName().startsWith(PREFIX)) {
                    continue;
                }
                try {
                    // emoji_0x1f600 parses to 0x1F600, and toChars turns it into the surrogate
                    // pair the map uses as its key. Names whose rest is not hex are skipped.
                    int codePoint = Integer.parseInt(field.getName().substring(PREFIX.length()), 16);
                    sEmojiMap.put(new String(Character.toChars(codePoint)), field.getInt(null));
                } catch (NumberFormatException | IllegalAccessException ignored) {
                }
            }
        }
        return sEmojiMap;
    }

    /**
     * Emoji typed into the field (from the panel or the keyboard) show as the panel's pictures,
     * one line high.
     */
    public static void initEmoticonsEditText(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon is as big as the line, so a picture sits in the line like a glyph.
                int size = editText.getLineHeight();
                Map<String, Integer> map = emojiMap();
                int i = 0;
                while (i < s.length()) {
                    // Stepping by code point keeps a surrogate pair whole: an emoji above 0xFFFF
                    // has len 2 and is looked up as one character.
                    int codePoint = Character.codePointAt(s, i);
                    int len = Character.charCount(codePoint);
                    Integer icon = map.get(new String(Character.toChars(codePoint)));
                    // Characters that already carry an ImageSpan are skipped, so each edit adds
                    // spans only to new emoji and does not stack spans on old ones.
                    if (icon != null && s.getSpans(i, i + len, ImageSpan.class).length == 0) {
                        Drawable drawable = ContextCompat.getDrawable(editText.getContext(), icon);
                        if (drawable != null) {
                            drawable.setBounds(0, 0, size, size);
                            s.setSpan(new ImageSpan(drawable), i, i + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    i += len;
                }
            }
        });
    }

    public static EmoticonsAdapter getCommonAdapter(Context context, EmoticonClickListener emoticonClickListener) {
        List<EmojiBean> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : emojiMap().entrySet()) {
            list.add(new EmojiBean(e.getValue(), e.getKey()));
        }
        return new EmoticonsAdapter(context, list, emoticonClickListener);
    }

    /**
     * Deletes like the keyboard's delete key: one character (a whole emoji) before the cursor.
     */
    public static void delClick(EditText editText) {
        // Sending KEYCODE_DEL to the field runs its own delete handling at the cursor, so the
        // panel does no text editing itself.
        int action = KeyEvent.ACTION_DOWN;
        int code = KeyEvent.KEYCODE_DEL;
        KeyEvent event = new KeyEvent(action, code);
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
    }
}
