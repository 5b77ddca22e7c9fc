/*
 * Keeps one bottom-sheet user list at a time in static fields: showUserListDialog builds it and
 * empties the rows, addDatas fills or extends them from pages of any objects turned into JSON
 * trees, and hindUserListDialog closes it. The scroll listener and addDatas share sLoadingMore, so
 * only one page request is out at a time.
 */
package com.evvevia.chatframework.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvevia.R;
import com.evvevia.chatframework.socket.WsManager;
import com.evvevia.chatframework.utils.GlideUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of users online in the group room, as a bottom sheet. Rows show avatar and nickname;
 * tapping one puts "@nickname " into the room's input (as a long press on an avatar does) and
 * closes the list. Scrolling to the end asks the socket for the next page after the last user.
 * Users are read by their wire names (uid, nickname, avatar), whatever class carries them.
 */
public class AtDialogUtils {

    private static Dialog sDialog;
    /**
     * Rows outlive the dialog: they are cleared only when a new list opens or a first page
     * arrives.
     */
    private static final List<JsonObject> sUsers = new ArrayList<>();
    private static RecyclerView.Adapter<UserHolder> sAdapter;
    private static boolean sLoadingMore;

    public static void showUserListDialog(Activity activity) {
        // Any list already open is closed and the old rows are dropped, so a new list starts empty
        // until addDatas gives the first page.
        hindUserListDialog();
        sUsers.clear();
        Dialog dialog = new Dialog(activity, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.alert_dialog_onlin_user_d);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and half the screen height; e.g. a 2400 px tall display gives a 1200 px
            // sheet.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    activity.getResources().getDisplayMetrics().heightPixels / 2);
        }
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> hindUserListDialog());
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        sAdapter = new RecyclerView.Adapter<UserHolder>() {
            @NonNull
            @Override
            public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new UserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_list_d, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull UserHolder holder, int position) {
                JsonObject user = sUsers.get(position);
                String nickname = text(user, "nickname");
                holder.tvNike.setText(nickname);
                Glide.with(holder.ivHeader).load(text(user, "avatar"))
                        .apply(GlideUtils.getHeaderOptions()).into(holder.ivHeader);
                holder.itemView.setOnClickListener(v -> {
                    // The input lives in the activity's ChatView; when the activity has none, the
                    // tap only closes the list.
                    ChatView chatView = activity.findViewById(R.id.chat_view);
                    if (chatView != null) {
                        chatView.getInputEt().append("@");
                        chatView.AtUserInput(nickname, text(user, "uid"));
                        chatView.getInputEt().append(" ");
                    }
                    hindUserListDialog();
                });
            }

            @Override
            public int getItemCount() {
                return sUsers.size();
            }
        };
        recyclerView.setAdapter(sAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Asks for more only while scrolling down, with no request pending, at the bottom
                // of the list, and with at least one row whose uid can mark where the next page
                // starts.
                if (dy > 0 && !sLoadingMore && !rv.canScrollVertically(1) && !sUsers.isEmpty()) {
                    sLoadingMore = true;
                    WsManager.getInstance().getOnlineUsers(text(sUsers.get(sUsers.size() - 1), "uid"));
                }
            }
        });
        sDialog = dialog;
        dialog.show();
    }

    public static void hindUserListDialog() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
        // With the adapter dropped, addDatas still stores pages that arrive after closing but
        // notifies no list.
        sAdapter = null;
    }

    /**
     * first true replaces the rows, false appends a further page.
     */
    public static void addDatas(boolean first, List<?> list) {
        // Any answer ends the pending page request, even an empty or null list.
        sLoadingMore = false;
        if (first) {
            sUsers.clear();
        }
        if (list != null) {
            Gson gson = new Gson();
            for (Object item : list) {
                // Each item goes through Gson's tree form, so rows are read by field name whatever
                // class carried them; items that are not JSON objects are skipped.
                JsonElement tree = gson.toJsonTree(item);
                if (tree.isJsonObject()) {
                    sUsers.add(tree.getAsJsonObject());
                }
            }
        }
        if (sAdapter != null) {
            sAdapter.notifyDataSetChanged();
        }
    }

    private static String text(JsonObject user, String key) {
        JsonElement e = user.get(key);
        // A missing or JSON null field reads as an empty string, so nickname, avatar and uid are
        // never null.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static class UserHolder extends RecyclerView.ViewHolder {
        final ImageView ivHeader;
        final TextView tvNike;

        UserHolder(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.ivHeader);
            tvNike = itemView.findViewById(R.id.tvNike);
        }
    }
}
