/*
 * Shows a list of text lines in a dialog through one shared instance, which remembers the last
 * dialog so a new call closes the one still showing.
 */
package com.evvevia.chatframework.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevia.R;

import java.util.List;

/**
 * The lottery list of the group room: one row per entry, closed with its close button or a touch
 * outside.
 */
public class LotteryDialogUtils {

    private static LotteryDialogUtils sInstance;
    private Dialog mDialog;

    /**
     * Created on first use; synchronized so concurrent first calls get the same instance.
     */
    public static synchronized LotteryDialogUtils getInstance() {
        if (sInstance == null) {
            sInstance = new LotteryDialogUtils();
        }
        return sInstance;
    }

    public void showLotteryDialog(Context context, List<String> data) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.alert_dialog_lottery_d);
        dialog.setCanceledOnTouchOutside(true);
        // The close button dismisses the dialog directly; mDialog still points to it, which the
        // isShowing check in showLotteryDialog tolerates.
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reads data on every bind and count, so it shows the caller's list as it
        // stands when rows are drawn, one row per string.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lottery_list_d, parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass just holds the row view,
                // and the text view is looked up at bind time.
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(data.get(position));
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        mDialog = dialog;
        dialog.show();
    }
}
