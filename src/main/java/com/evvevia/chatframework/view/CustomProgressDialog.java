package com.evvevia.chatframework.view;

import android.app.Dialog;
import android.content.Context;

import com.evvevia.R;

/**
 * The chat screens' waiting dialog: a spinner with "加载中..." over a dimmed screen. Back closes
 * it; a touch outside does not.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static CustomProgressDialog createDialog(Context context) {
        CustomProgressDialog dialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.dialog_custom_progress_d);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
