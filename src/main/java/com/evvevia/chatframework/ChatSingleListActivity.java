/*
 * Shows the list of one-to-one chat partners and keeps it in sync through the shared WsManager
 * socket. Requests go out through getPrivateMsgUserList and batchRemoveMessageList, and the
 * answers come back through the inner MsgListener, which refills or extends the adapter on the UI
 * thread. The prevTime cursor links the two sides: empty means the first page, otherwise it holds
 * the sendAt of the last loaded row. A finished delete and a pushed message from a user not in the
 * list both reset the cursor and reload from the first page.
 */
package com.evvevia.chatframework;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.evvevia.R;
import com.evvevia.chatframework.adapter.GamItemTouchCallback;
import com.evvevia.chatframework.adapter.SingleChatUserListAdapter;
import com.evvevia.chatframework.socket.HisListData;
import com.evvevia.chatframework.socket.PushMsgData;
import com.evvevia.chatframework.socket.SingleChatUserListBean;
import com.evvevia.chatframework.socket.SingleChatUserListData;
import com.evvevia.chatframework.socket.WsManager;
import com.evvevia.chatframework.socket.WsSingleChatListener;
import com.evvevia.chatframework.utils.ChatUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友聊天列表
 */
public class ChatSingleListActivity extends FragmentActivity {
    private WsManager wsManager;

    /**
     * Own identity read from the launching intent and forwarded unchanged to the single chat
     * screen; getStringExtra returns null when an extra is absent, replacing these defaults.
     */
    String ownId = "";
    String ownNike = "";
    String ownAvatar = "";
    /**
     * Whether rows show selection marks; toggled by tvDo and again after each batch delete.
     */
    boolean selectIng = false;
    boolean selectAll = false;
    /**
     * Paging cursor: empty asks for the first page, otherwise it is the sendAt of the last row
     * received and is sent to fetch the next rows.
     */
    String prevTime = "";
    Drawable selectDraw, unSelectDraw;
    SingleChatUserListAdapter adapter;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ItemTouchHelper itemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_single_list);
        ownId = getIntent().getStringExtra("ownId");
        ownNike = getIntent().getStringExtra("ownNike");
        ownAvatar = getIntent().getStringExtra("ownAvatar");

        wsManager = WsManager.getInstance();
        // Registers this screen on the shared WsManager; it is cleared again on title click, back
        // press and destroy.
        wsManager.setSingUserListener(new MsgListener());

        selectDraw = getResources().getDrawable(R.drawable.ic_select_d);
        unSelectDraw = getResources().getDrawable(R.drawable.ic_select_un_d);

        findViewById(R.id.title_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wsManager.setSingUserListener(null);
                finish();
            }
        });
        TextView tvDo = findViewById(R.id.tvDo);
        RelativeLayout rlSelect = findViewById(R.id.rlSelect);
        tvDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIng = !selectIng;
                tvDo.setText(selectIng ? "取消" : "选择");
                rlSelect.setVisibility(selectIng ? View.VISIBLE : View.GONE);
                adapter.openSelect(selectIng);
            }
        });
        findViewById(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调批删
                ArrayList<String> ids = new ArrayList<>();
                // Collects the uid of every row marked selected; with nothing selected an empty
                // list is still sent.
                List<SingleChatUserListBean> list = adapter.getChatUserList();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isDoSelect()) {
                        ids.add(list.get(i).getUid());
                    }
                }
                // Leaves selection mode exactly as the tvDo handler does; the rows themselves are
                // reloaded only when batchRemoveMessageListResponse arrives.
                selectIng = !selectIng;
                tvDo.setText(selectIng ? "取消" : "选择");
                rlSelect.setVisibility(selectIng ? View.VISIBLE : View.GONE);
                adapter.openSelect(selectIng);
                wsManager.batchRemoveMessageList(ids);
            }
        });
        TextView tvSelectAll = findViewById(R.id.tvSelectAll);
        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the all-selected state, swaps the leading icon to match, and passes the
                // state to the rows through the adapter.
                selectAll = !selectAll;
                if (selectAll) {
                    tvSelectAll.setCompoundDrawablesRelativeWithIntrinsicBounds(selectDraw, null, null, null);
                } else {
                    tvSelectAll.setCompoundDrawablesRelativeWithIntrinsicBounds(unSelectDraw, null, null, null);
                }
                adapter.selectAll(selectAll);
            }
        });

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recView);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more reuses the cursor left by the last response, while refresh clears it
                // first to start over.
                wsManager.getPrivateMsgUserList(prevTime);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                prevTime = "";
                wsManager.getPrivateMsgUserList(prevTime);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SingleChatUserListAdapter(this, new SingleChatUserListAdapter.ClickChatUser() {
            @Override
            public void clickMsg(SingleChatUserListBean bean) {
                // Passes both parties' id, nickname and avatar to the chat screen, navigating from
                // the current top activity with request code -1.
                Bundle p = new Bundle();
                p.putString("otherId", bean.getUid());
                p.putString("otherNike", bean.getNickname());
                p.putString("otherAvatar", bean.getAvatar());
                p.putString("ownId", ownId);
                p.putString("ownNike", ownNike);
                p.putString("ownAvatar", ownAvatar);
                ARouter.getInstance().build("/chat/SingleChatActivity").with(p).navigation(ActivityUtils.getTopActivity(), -1, null);
            }

            @Override
            public void itemRemove(SingleChatUserListBean bean, View view) {
                //调批删
                ArrayList<String> ids = new ArrayList<>();
                // A swipe-removed row is deleted through the same batch call, as a one-element
                // list.
                ids.add(bean.getUid());
                wsManager.batchRemoveMessageList(ids);
            }
        });
        recyclerView.setAdapter(adapter);

        // Attaches row swipe handling, configured with 80 dp converted to pixels.
        GamItemTouchCallback amItemTouchCallback = new GamItemTouchCallback(adapter, ChatUtils.dpToPx(this, 80.0F));
        itemTouchHelper = new ItemTouchHelper(amItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // When the socket is not connected, onResume skips its request, so this path starts the
        // socket and asks for the first page after a fixed 1000 ms delay.
        if (!wsManager.isConnected()) {
            wsManager.init(getApplicationContext(), "");
            recyclerView.postDelayed(() -> {
                wsManager.getPrivateMsgUserList(prevTime);
            }, 1000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page each time the screen comes back to the foreground, as after
        // returning from a chat.
        if (wsManager.isConnected()) {
            prevTime = "";
            wsManager.getPrivateMsgUserList(prevTime);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the listener after the default back handling; onDestroy clears it again.
        wsManager.setSingUserListener(null);
    }

    @Override
    protected void onDestroy() {
        wsManager.setSingUserListener(null);
        super.onDestroy();
    }

    public class MsgListener implements WsSingleChatListener {

        @Override
        public void sendPrivateMessageResponse(long localMsgId, boolean isSend, String toUserId) {

        }

        @Override
        public void getPrivateMessageListResponse(String toUserId, HisListData resp) {

        }

        @Override
        public void getPrivateMsgUserListResponse(String toUserId, SingleChatUserListData resp) {
            // runOnUiThread keeps all access to views, the adapter and prevTime on the UI thread.
            runOnUiThread(() -> {
                // The cursor still holds the value used for this request, so it picks which
                // spinner to stop and whether rows are appended or replace the list; a
                // one-character cursor stops the load-more spinner yet replaces the list.
                if (prevTime.length() == 0) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                if (prevTime.length() > 1) {
                    adapter.addList(resp.getList());
                } else {
                    adapter.refreshList(resp.getList());
                }

                // An empty page marks the end of the data and leaves the cursor unchanged;
                // otherwise the cursor moves to the last row's sendAt, so rows ending at sendAt
                // "t3" make the next load more ask from "t3".
                if (resp.getList().size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    prevTime = resp.getList().get(resp.getList().size() - 1).getSendAt();
                }
            });
        }

        @Override
        public void batchRemoveMessageListResponse() {
            runOnUiThread(() -> {
                // After a batch delete, the list is reloaded from the first page.
                prevTime = "";
                wsManager.getPrivateMsgUserList(prevTime);
            });
        }

        @Override
        public void getPushMsg(PushMsgData resp) {
            runOnUiThread(() -> {
                // Nothing happens until the adapter holds a list; the loop scans a copy and stops
                // at the first row whose uid matches the sender, updating that row in place.
                if (adapter.getChatUserList() != null) {
                    List<SingleChatUserListBean> cpList = new ArrayList<>();
                    cpList.addAll(adapter.getChatUserList());
                    boolean isAdd = true;
                    for (int i = 0; i < cpList.size(); i++) {
                        if (resp.getUid().equals(cpList.get(i).getUid())) {
                            adapter.updateItem(i, resp);
                            isAdd = false;
                            break;
                        }
                    }
                    // A push from a user not yet in the list triggers a full reload from the first
                    // page.
                    if (isAdd) {
                        //未达到更新效果，刷新列表
                        prevTime = "";
                        wsManager.getPrivateMsgUserList(prevTime);
                    }
                }
            });
        }
    }
}
