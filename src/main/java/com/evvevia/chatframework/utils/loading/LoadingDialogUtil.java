package com.evvevia.chatframework.utils.loading;

import android.app.Dialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.evvevia.chatframework.view.CustomProgressDialog;

/**
 * Loading dialogs over the screen in front.
 */
public class LoadingDialogUtil {

    /**
     * A new dialog for the activity on top; not shown yet.
     */
    public static Dialog getLoadingDialog(LoadingType type) {
        return CustomProgressDialog.createDialog(ActivityUtils.getTopActivity());
    }

    public static void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
