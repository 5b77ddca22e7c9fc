package com.evvevia.chatframework.utils.atuser;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * @mentions in the chat input. A mention is "@name" in colour, carried by an AtUserSpan; it is
 * edited as one piece: the cursor cannot stop inside it, and deleting any part of it deletes all
 * of it.
 */
public class AtUserHelper {

    /**
     * A cursor placed inside a mention jumps to the mention's end. Only a SelectionEditText
     * reports cursor moves; other fields are left as they are.
     */
    public static void addSelectionChangeListener(EditText editText) {
        if (!(editText instanceof SelectionEditText)) {
            return;
        }
        ((SelectionEditText) editText).setOnSelectionChangeListener((selStart, selEnd) -> {
            Editable text = editText.getText();
            if (text == null) {
                return;
            }
            for (AtUserSpan span : text.getSpans(0, text.length(), AtUserSpan.class)) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                if (selStart > start && selStart < end) {
                    editText.setSelection(end, Math.max(end, Math.min(selEnd, text.length())));
                    return;
                }
            }
        });
    }

    /**
     * Turns the "@" just before the cursor into a mention of name (an "@" is inserted when there
     * is none) and puts the cursor after it. The watcher is detached meanwhile, so the edit is not
     * taken for typing.
     */
    public static void appendChooseUser(EditText editText, String name, String id, TextWatcher watcher, int color) {
        editText.removeTextChangedListener(watcher);
        Editable text = editText.getText();
        int cursor = Math.max(editText.getSelectionStart(), 0);
        int atStart;
        if (cursor > 0 && text.charAt(cursor - 1) == '@') {
            atStart = cursor - 1;
            text.insert(cursor, name);
        } else {
            atStart = cursor;
            text.insert(cursor, "@" + name);
        }
        int end = atStart + 1 + name.length();
        text.setSpan(new AtUserSpan(color, id, "@" + name), atStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setSelection(end);
        editText.addTextChangedListener(watcher);
    }

    /**
     * After a deletion (afterText shorter than beforeText), a mention that lost part of its text
     * is removed whole and the cursor goes where it began. Returns true when a mention was
     * removed.
     */
    public static boolean isRemoveAt(EditText editText, TextWatcher watcher, CharSequence beforeText,
                                     CharSequence afterText, Editable s, int beforeEditStart, int beforeEditEnd) {
        if (beforeText == null || afterText == null || afterText.length() >= beforeText.length()) {
            return false;
        }
        for (AtUserSpan span : s.getSpans(0, s.length(), AtUserSpan.class)) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            if (!s.subSequence(start, end).toString().equals(span.getText())) {
                editText.removeTextChangedListener(watcher);
                s.removeSpan(span);
                s.delete(start, end);
                editText.setSelection(Math.min(start, s.length()));
                editText.addTextChangedListener(watcher);
                return true;
            }
        }
        return false;
    }
}
