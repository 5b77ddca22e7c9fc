/*
 * Runs a group chat screen that shows history and live messages from a WsManager socket, lets the
 * user send text, voice, images and videos, and opens red packet, box, mention and private-chat
 * flows. Outgoing messages are added to the adapter at once with status SEND_GOING and a local id.
 * Text goes straight to the socket. Media is compressed, uploaded through a presigned URL and then
 * announced over the socket, and later callbacks find the message by that id to set its final
 * status. Incoming events reach the inner MsgListener, whose methods repost work to the UI thread,
 * build each MyMessage with makeMsg, and merge locally stored pushed rows into paged history.
 * Position 0 of the list is the newest message, so addToStart adds at the bottom and addToEnd
 * appends older pages; the flags isRefreshList, isStop, activityFront, popShow and preload, plus
 * two Handler codes, decide when history reloads, polling runs and the list auto-scrolls.
 */
package com.evvevia.chatframework;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evvevia.R;
import com.evvevia.chatframework.bean.GotoMainFragmentByIndexEvent;
import com.evvevia.chatframework.bean.OSSBean;
import com.evvevia.chatframework.bean.PostOperationLog;
import com.evvevia.chatframework.imui.commons.ImageLoader;
import com.evvevia.chatframework.imui.commons.models.IMessage;
import com.evvevia.chatframework.imui.messages.MsgListAdapter;
import com.evvevia.chatframework.models.BoxBean;
import com.evvevia.chatframework.models.DBMsgData;
import com.evvevia.chatframework.models.DefaultUser;
import com.evvevia.chatframework.models.MyMessage;
import com.evvevia.chatframework.models.NoticeRP;
import com.evvevia.chatframework.models.RpBean;
import com.evvevia.chatframework.socket.AtMsgBean;
import com.evvevia.chatframework.socket.CheckBoxBase;
import com.evvevia.chatframework.socket.HisListBean;
import com.evvevia.chatframework.socket.HisListData;
import com.evvevia.chatframework.socket.MsgBaseBean;
import com.evvevia.chatframework.socket.OnlineData;
import com.evvevia.chatframework.socket.PushMsgData;
import com.evvevia.chatframework.socket.RPConfigBean;
import com.evvevia.chatframework.socket.RPMsgBean;
import com.evvevia.chatframework.socket.SysNoticeListBean;
import com.evvevia.chatframework.socket.WsManager;
import com.evvevia.chatframework.socket.WsMsgListener;
import com.evvevia.chatframework.sqliteparser.DBHelper;
import com.evvevia.chatframework.utils.ChatUtils;
import com.evvevia.chatframework.utils.FileUtil;
import com.evvevia.chatframework.utils.GlideUtils;
import com.evvevia.chatframework.utils.GsonUtils;
import com.evvevia.chatframework.utils.KeyBoardUtils;
import com.evvevia.chatframework.utils.OKHttpUtils;
import com.evvevia.chatframework.utils.TitleBarUtil;
import com.evvevia.chatframework.view.AtDialogUtils;
import com.evvevia.chatframework.view.ChatView;
import com.evvevia.chatframework.view.CustomProgressDialog;
import com.evvevia.chatframework.view.RPDialog;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements OnTouchListener for taps on the whole chat view, and the EasyPermissions callbacks
 * for the album and microphone requests made below.
 */
public class GroupChatActivity extends AppCompatActivity implements View.OnTouchListener, EasyPermissions.PermissionCallbacks {
    /**
     * Prefix for log tags; it is also the tag given to the proximity wake lock.
     */
    private final String TAG = "Chat:" + getClass().getSimpleName();
    /**
     * Request codes handed to EasyPermissions; image and video picking both use RC_PHOTO, so a
     * denial is handled the same way for either.
     */
    private final int RC_RECORD_VOICE = 0x0001;
    private final int RC_CAMERA = 0x0002;
    private final int RC_PHOTO = 0x0003;
    /**
     * Request code for the picker intent; onActivityResult matches it for both images and videos.
     */
    public static final int CHOOSE_PHOTO = 0x0088;
    private MsgListAdapter<MyMessage> mAdapter;
    /**
     * Parallel lists: index i of mPathList holds the path of the image message whose id sits at
     * index i of mMsgIdList. Every add site appends to both, and both are cleared only when a
     * first history page replaces the list; they are handed whole to the image browser.
     */
    private ArrayList<String> mPathList = new ArrayList<>();//全部图片消息路径
    private ArrayList<String> mMsgIdList = new ArrayList<>();//全部图片消息id
    private InputMethodManager mImm;
    private Window mWindow;
    private CustomProgressDialog progressDialog;
    private ChatView mChatView;
    private WsManager wsManager;
    /**
     * Identity of the local user. makeMsg compares each sender uid with ownId to choose SEND or
     * RECEIVE types, and the three values are passed to DB calls and private chat screens.
     */
    String ownId = "";
    String ownNike = "";
    String ownAvatar = "";
    /**
     * True while the emoji panel is open; selectEmoji toggles it, and voice mode, touches on the
     * input field and taps on the chat view reset it to false.
     */
    AtomicBoolean showEmoji = new AtomicBoolean(false);
    /**
     * At most one red packet dialog is kept. Each opener hides and drops the previous one before
     * creating a new one, and socket results go to whichever dialog is current.
     */
    RPDialog rpDialog;
    /**
     * Optional launch extra; when non-empty it forces wsManager.init at the end of onCreate even
     * if the socket is already connected.
     */
    String moreParam = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and the no-title feature are set before super.onCreate and setContentView,
        // because requestWindowFeature must be called before any content is added.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        TitleBarUtil.transparencyBar(this);
        //使状态栏文字颜色为深色（黑色）
        TitleBarUtil.setAndroidNativeLightStatusBar(GroupChatActivity.this, true);
        setContentView(R.layout.activity_group_chat_d);
        EventBus.getDefault().post(new PostOperationLog("1",""));
        progressDialog = CustomProgressDialog.createDialog(this);
        mImm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        mWindow = getWindow();
        // Prepares the proximity wake lock and switches audio to the loudspeaker before any voice
        // message can play.
        registerProximitySensorListener();
        ownId = "601115";
        ownNike = "100****0000";
        ownAvatar = "https://res.example/attach/avatar.png";
        // moreParam stays empty unless the launching intent carries that extra.
        Intent intent = getIntent();
        if (intent.hasExtra("moreParam")) {
            moreParam = intent.getStringExtra("moreParam");
        }
        // deleteAnotherDayData runs for ownId on each start, before any history page is merged
        // with the stored rows.
        dbHelper = DBHelper.getInstance(getApplicationContext());
        dbHelper.deleteAnotherDayData(ownId);
        wsManager = WsManager.getInstance();
        // The listener is set before init below, so connection callbacks reach this activity from
        // the start. pageFinish, onBackPressed, onDestroy and a valid box check each set it back
        // to null.
        wsManager.setMsgListener(new MsgListener());
        mChatView = findViewById(R.id.chat_view);
        // ChatView calls these hooks for its buttons. When permissions are missing, the media
        // hooks ask for them instead of acting; onPermissionsGranted does nothing, so the user
        // taps again after granting.
        mChatView.initModule(new ChatView.FunctionListener() {
            @Override
            public void selectImg() {
                String[] pers = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(GroupChatActivity.this, pers)) {
                    openAlbum("image/*");
                } else {
                    EasyPermissions.requestPermissions(GroupChatActivity.this,
                            "App 需要访问相册来选择图片", RC_PHOTO, pers);
                }
            }

            @Override
            public void selectVideo() {
                String[] pers = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(GroupChatActivity.this, pers)) {
                    openAlbum("video/*");
                } else {
                    EasyPermissions.requestPermissions(GroupChatActivity.this,
                            "App 需要访问相册来选择视频", RC_PHOTO, pers);
                }
            }

            @Override
            public void selectRedPackage() {
                // Clearing isRefreshList makes the next onResume skip the history reload once. The
                // progress dialog stays up until configRPResponse or errToast dismisses it.
                isRefreshList = false;
                progressDialog.show();
                wsManager.getUserSendRedPacketConfig();
            }

            @Override
            public void selectVoice() {
                String[] pers = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(GroupChatActivity.this, pers)) {
                    // Voice mode always closes the emoji panel. If the text field is showing, it
                    // hides the keyboard and shows the talk button; otherwise it switches back to
                    // the field, focuses it and opens the keyboard. Either way the button icon
                    // shows the mode the next tap will enter.
                    showEmoji.set(false);
                    mChatView.hideEmoji(true);
                    if (mChatView.getInputEt().getVisibility() == View.VISIBLE) {
                        KeyBoardUtils.closeKeybord(mChatView.getInputEt(), GroupChatActivity.this);
                        mChatView.showEtOrVoice(false);
                        mChatView.setBtnVoiceImage(R.drawable.ic_input_et);
                    } else {
                        mChatView.showEtOrVoice(true);
                        mChatView.setFocusInput();
                        KeyBoardUtils.openKeybord(mChatView.getInputEt(), GroupChatActivity.this);
                        mChatView.setBtnVoiceImage(R.drawable.ic_input_voice);
                    }
                    scrollToBottom();
                } else {
                    EasyPermissions.requestPermissions(GroupChatActivity.this,
                            "App 需要访问麦克风来使用录音", RC_RECORD_VOICE, pers);
                }
            }

            @Override
            public void selectEmoji() {
                // showEmoji holds the state before this tap. If true, the panel is hidden and the
                // keyboard opened; if false, the panel is shown and the keyboard closed; then the
                // flag flips. The text field is made visible first so the keyboard has a target.
                mChatView.setBtnVoiceImage(R.drawable.ic_input_voice);
                mChatView.showEtOrVoice(true);
                mChatView.hideEmoji(showEmoji.get());
                if (showEmoji.get()) {
                    KeyBoardUtils.openKeybord(mChatView.getInputEt(), GroupChatActivity.this);
                } else {
                    KeyBoardUtils.closeKeybord(mChatView.getInputEt(), GroupChatActivity.this);
                }
                showEmoji.set(!showEmoji.get());
                scrollToBottom();
            }

            @Override
            public void selectSend() {
                EditText editText = mChatView.getInputEt();
                String input = editText.getText().toString();
                // Whitespace-only input is refused and the field cleared, so only text with at
                // least one non-space character reaches the socket; accepted text is sent with its
                // original spacing.
                if (input.trim().length() == 0) {
                    //toast提示不能发送空白信息
                    Toast.makeText(GroupChatActivity.this, "不能发送空白信息", Toast.LENGTH_SHORT).show();
                    editText.setText("");
                    return;
                }
                editText.setText("");
                // The message is shown at once as SEND_GOING. Its local id is given to sendMsg so
                // that sendMsgResponse can find it again; type code 1 is text, matching case "1"
                // in makeMsg.
                MyMessage message = new MyMessage(input, IMessage.MessageType.SEND_TEXT.ordinal());
                DefaultUser defaultUser = new DefaultUser(ownId, ownNike, ownAvatar);
                message.setUserInfo(defaultUser);
                message.setMessageStatus(IMessage.MessageStatus.SEND_GOING);

                Map<String, Object> map = new HashMap<>();
                map.put("content", message.getText());
                map.put("duration", 0L);
                // makeShowTime must run before addToStart, because it compares the new message
                // with the newest label already in the list.
                makeShowTime(message);
                mAdapter.addToStart(message, true);
                wsManager.sendMsg(1, input, message.getId());
            }

            @Override
            public void pageFinish() {
                // Releases the adapter's player and detaches the listener before finishing, so
                // socket callbacks no longer reach this activity.
                mAdapter.getMediaPlayer().release();
                wsManager.setMsgListener(null);
                finish();
            }

            @Override
            public void RPOpen(String rpInfo, String name, String avatar) {
                // Replaces any open red packet dialog. The dialog's button asks the socket to
                // receive the packet, while the status request below keeps the progress dialog up
                // until a listener callback dismisses it.
                if (rpDialog != null) {
                    rpDialog.hideRpDialog();
                    rpDialog = null;
                }
                rpDialog = new RPDialog();
                rpDialog.showDialog(false,GroupChatActivity.this, rpInfo,
                        name, avatar, v -> {
                            RpBean rpBean = GsonUtils.fromSafeJson(rpInfo, RpBean.class);
                            wsManager.receiveRP(rpBean.getId());
                        });
                progressDialog.show();
                RpBean rpBean = GsonUtils.fromSafeJson(rpInfo, RpBean.class);
                wsManager.reqRPStatus(rpBean.getId());
            }

            @Override
            public void RPTimeOpen(long timeClose, NoticeRP rp) {
                // Builds an RpBean from a timed notice, so RPDialog gets the same JSON shape as a
                // chat red packet; the count is fixed at "1" and the sender name is a fixed label.
                RpBean rpBean = new RpBean();
                rpBean.setAmount(rp.getAmount());
                rpBean.setId(rp.getId());
                rpBean.setNumber("1");
                rpBean.setForecastDuration(rp.getForecastDuration());
                rpBean.setRemarks(rp.getRemarks());
                if (rpDialog != null) {
                    rpDialog.hideRpDialog();
                    rpDialog = null;
                }
                rpDialog = new RPDialog();
                rpDialog.showTimeDialog(true, GroupChatActivity.this,
                        GsonUtils.toJson(rpBean), "系统管理员", rp.getAvatar(), rp.getStartTime(), rp.getNow(),
                        timeClose, view -> {
                            wsManager.receiveRP(rpBean.getId());
                        });
            }

            @Override
            public void openSingleChat() {
                // Private chat needs a live socket. activityFront is cleared so newSingleMsg does
                // not set the badge while the list screen is in front; onResume sets it true
                // again.
                if (wsManager.isConnected()) {
                    activityFront = false;
                    Intent intent = new Intent(GroupChatActivity.this, ChatSingleListActivity.class);
                    intent.putExtra("ownId", ownId);
                    intent.putExtra("ownNike", ownNike);
                    intent.putExtra("ownAvatar", ownAvatar);
                    mChatView.setNewSingleMsg(false);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("连接中...");
                }

            }
        });
        mChatView.setTitle("金曲刷刷");
        initMsgAdapter();
        // The activity's onTouch gets every touch on the chat view, to close the keyboard and
        // emoji panel.
        mChatView.setOnTouchListener(this);
        // Touching the text field closes the emoji panel, so the panel and keyboard are not open
        // together. Returning false lets the field still take focus and place the cursor.
        mChatView.getInputEt().setOnTouchListener((v, event) -> {
            showEmoji.set(false);
            mChatView.hideEmoji(true);
            scrollToBottom();
            return false;
        });
        // A finished recording becomes a SEND_VOICE message with the recorded seconds as its
        // duration. Unlike images and videos it is uploaded without compression, and
        // sendStatusUpdate later announces it with type code 4.
        mChatView.getBtnDoSpeak().setAudioFinishRecorderListener((seconds, filePath) -> {
            MyMessage message = new MyMessage(null, IMessage.MessageType.SEND_VOICE.ordinal());
            DefaultUser defaultUser = new DefaultUser(ownId, ownNike,
                    ownAvatar);
            message.setUserInfo(defaultUser);
            makeShowTime(message);
            message.setDuration((long) seconds);
            message.setMediaFilePath(filePath);
            message.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
            mAdapter.addToStart(message, true);
            Log.e(">>>>>>>>>>>", "111111");
            getUploadInfo(filePath, "multipart/form-data", message.getId());
        });
        // Tapping the online count closes any open user list dialog and requests a fresh list,
        // which getOnLinesResponse then shows.
        mChatView.getTvOnlineNum().setOnClickListener(view -> {
            AtDialogUtils.hindUserListDialog();
            wsManager.getOnlineUsers(null);
        });
        // Read reports from ChatView are forwarded to the socket by message id.
        mChatView.setDoReadMsgListener(msgId -> wsManager.setUserRead(msgId));
        mChatView.getMessageListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling toward older messages (dy < 0) asks for the next history page once
                // fewer than 8 items remain past the last visible position. For example, with 50
                // messages and last visible position 43, 50 - 43 = 7 triggers a load. preload
                // blocks repeat requests until getMsgListResponse clears it.
                if (dy < 0 && !preload) {
                    RecyclerView.LayoutManager manager = mAdapter.getLayoutManager();
                    if (manager != null && mAdapter.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mAdapter.getLayoutManager();
                        if ((mAdapter.getMessageList().size() - layoutManager.findLastVisibleItemPosition()) < 8) {
                            if (!preload) {
                                preload = true;
                                wsManager.getMsgHis(prevTime);
                            }
                        }
                    }
                }
                // Scrolling the other way, down to position 0 (the newest message), hides the
                // new-message indicator.
                if (dy > 0) {
                    RecyclerView.LayoutManager manager = mAdapter.getLayoutManager();
                    if (manager != null && mAdapter.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mAdapter.getLayoutManager();
                        int completePositionStart = layoutManager.findFirstVisibleItemPosition();
                        if (completePositionStart <= 0) {
                            mChatView.showDownNewMsg(false);
                        }
                    }
                }
            }
        });
        // Tapping the new-message indicator jumps to the newest message.
        mChatView.showNewMoreMsg(view -> scrollToBottom());
        // The socket is initialized only when launch parameters were passed or it is not
        // connected. Otherwise the existing connection is reused, and onResume loads the history.
        if (moreParam.length() > 0 || !wsManager.isConnected()) {
            wsManager.init(getApplicationContext(), moreParam);
        }
    }

    private PowerManager mPowerManager;
    private PowerManager.WakeLock mWakeLock;
    private SensorManager mSensorManager;
    private Sensor mSensor;

    /**
     * Shows a small dropdown beside another user's avatar that offers a private chat. popShow
     * stays true while it is open, which stops getPushMsg from scrolling the list; any touch
     * inside the popup resets it.
     */
    private void showOpenSingleChatPop(MyMessage message, View view) {
        popShow = true;
        View vPop = LayoutInflater.from(this).inflate(R.layout.pop_item_go_single_chat, null, false);
        ImageView ivSingle = vPop.findViewById(R.id.ivSingle);
        TextView tvSingle = vPop.findViewById(R.id.tvSingle);
        //设置PopWindow的宽、高
        PopupWindow popWindow = new PopupWindow(vPop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setTouchable(true);
        // Returning false lets the touch continue to the popup's own views, so the click listeners
        // below still fire.
        popWindow.setTouchInterceptor((view1, motionEvent) -> {
            popShow = false;
            return false;
        });
        // 设置popwindow的背景，需要我们自定义设置透明背景
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        popWindow.setBackgroundDrawable(drawable);
        // The popup is offset 20 px to the left of the avatar view's bottom-left corner.
        popWindow.showAsDropDown(view, -20, 0);
        // Icon and label run the same action. It clears popShow and the badge, keeps isRefreshList
        // true so history reloads on return, and routes to the private chat screen with both
        // users' id, name and avatar.
        ivSingle.setOnClickListener(view12 -> {
            popShow = false;
            activityFront = false;
            isRefreshList = true;
            mChatView.setNewSingleMsg(false);
            popWindow.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("otherId", message.getFromUser().getId());
            bundle.putString("otherNike", message.getFromUser().getDisplayName());
            bundle.putString("otherAvatar", message.getFromUser().getAvatar());
            bundle.putString("ownId", ownId);
            bundle.putString("ownNike", ownNike);
            bundle.putString("ownAvatar", ownAvatar);
            ARouter.getInstance().build("/chat/SingleChatActivity")
                    .with(bundle)
                    .navigation(ActivityUtils.getTopActivity(), -1, null);
        });
        tvSingle.setOnClickListener(view1 -> {
            popShow = false;
            activityFront = false;
            isRefreshList = true;
            mChatView.setNewSingleMsg(false);
            popWindow.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("otherId", message.getFromUser().getId());
            bundle.putString("otherNike", message.getFromUser().getDisplayName());
            bundle.putString("otherAvatar", message.getFromUser().getAvatar());
            bundle.putString("ownId", ownId);
            bundle.putString("ownNike", ownNike);
            bundle.putString("ownAvatar", ownAvatar);
            ARouter.getInstance().build("/chat/SingleChatActivity")
                    .with(bundle)
                    .navigation(ActivityUtils.getTopActivity(), -1, null);
        });
    }

    /**
     * 打开相册
     */
    private void openAlbum(String type) {
        // Clearing isRefreshList keeps the list and scroll position when the user returns from the
        // picker; onResume then resets the flag instead of reloading.
        isRefreshList = false;
        // type is an image or video MIME pattern; onActivityResult checks the picked item's real
        // type again.
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType(type);
        startActivityForResult(intent, CHOOSE_PHOTO); // 打开相册
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO: // 打开相册后返回
                if (resultCode == RESULT_OK) {
                    // The picked URI is turned into a file path; if none can be resolved, the pick
                    // is dropped without a message.
                    Uri uri = data.getData();
                    Log.e(TAG + "选择", "" + uri);
                    String path = FileUtil.getFilePathByUri(this, uri);
                    if (path == null) return;
                    // The resolver's MIME type, not the filter used to open the picker, decides
                    // the message kind; types other than image and video are ignored.
                    String contentType = getContentResolver().getType(uri);
                    if (contentType.startsWith("image/")) {
                        sendFile(IMessage.MessageType.SEND_IMAGE.ordinal(), path, 0);
                    } else if (contentType.startsWith("video/")) {
                        // For videos, the duration string from FileUtil is parsed as a long and
                        // stored with the message; sendStatusUpdate later forwards it with type
                        // code 3.
                        String time = FileUtil.getVideoDuration(path);
                        long duration = Long.parseLong(time);
                        sendFile(IMessage.MessageType.SEND_VIDEO.ordinal(), path, duration);
                    }
                }
                break;
            // For this request code, a successful result carries a red_packet_log_id. It is
            // wrapped as JSON {"method":1,"red_packet_log_id":id} in the ChatResult extra and
            // returned as this activity's result, and the screen finishes after releasing the
            // player.
            case 0x0111:
                if (resultCode == RESULT_OK) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    String msgId = data.getStringExtra("red_packet_log_id");
                    Intent intent1 = new Intent();
                    Map<String, Object> chatResult = new HashMap<>();
                    chatResult.put("method", 1);
                    chatResult.put("red_packet_log_id", msgId);
                    Log.e("授权 ChatResult:", GsonUtils.toJson(chatResult));
                    intent1.putExtra("ChatResult", GsonUtils.toJson(chatResult));
                    setResult(RESULT_OK, intent1);
                    mAdapter.getMediaPlayer().release();
                    finish();
                }
                break;
            default:
                break;
        }

    }


    /**
     * Obtained in onCreate. It stores pushed messages and notices for ownId, and
     * getMsgListResponse queries it to merge them into history pages.
     */
    DBHelper dbHelper;

    /**
     * Creates a proximity screen-off wake lock, looks up the default proximity sensor, then puts
     * audio in normal mode with the loudspeaker on; any exception is only printed.
     */
    private void registerProximitySensorListener() {
        try {
            mPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
            mWakeLock = mPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                    TAG);
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
            mAudioManager.setSpeakerphoneOn(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwarding the result to EasyPermissions lets it call onPermissionsGranted or
        // onPermissionsDenied below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // If a permission was denied with "don't ask again", only the app settings screen can
        // change it, so a dialog leading there is shown; plain denials do nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Builds the list adapter with an image loader and click handlers for each message kind, then
     * attaches it to ChatView and starts at position 0, the newest message.
     */
    private void initMsgAdapter() {
        ImageLoader imageLoader = new ImageLoader() {
            @Override
            public void loadAvatarImage(ImageView avatarImageView, String string) {
                // An avatar string such as "R.drawable.head" is resolved to the drawable named
                // "head"; any other string is loaded by Glide as a URL with the header options,
                // after the tag is set to it.
                if (string.contains("R.drawable")) {
                    avatarImageView.setImageResource(getResources().getIdentifier(string.replace("R.drawable.", ""),
                            "drawable", getPackageName()));
                } else {
                    try {
                        avatarImageView.setTag(string);
                        // Loads are tied to the application rather than this activity, so Glide
                        // does not cancel them with the activity's lifecycle.
                        Glide.with(GroupChatActivity.this.getApplication())
                                .load(string)
                                .apply(GlideUtils.getHeaderOptions())
                                .into(avatarImageView);
                    } catch (Exception e) {
                        Log.e(TAG + "Glide 失败1", e.getMessage());
                    }

                }
            }

            @Override
            public void loadImage(ImageView imageView, String string) {
                // The view first gets the fixed placeholder size, and then its tag is set to the
                // URL. Because list rows are recycled, onResourceReady drops any bitmap whose URL
                // no longer matches the tag.
                setNormalListImage(imageView);
                imageView.setTag(string);
                try {
                    final String url = string;
                    Glide.with(GroupChatActivity.this.getApplication())
                            .asBitmap()
                            .load(string)
                            .apply(new RequestOptions().fitCenter()
                                    .placeholder(R.drawable.aurora_picture_not_found))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (!imageView.getTag().equals(url)) {
                                        return;
                                    }
                                    // Scales the bitmap to a fixed height of 140 dp, with a width
                                    // that keeps the aspect ratio; scaleHeight is the scale
                                    // factor. Example at 3 px per dp: the height is 420 px, and a
                                    // 600 x 400 bitmap gives factor 420 / 400 = 1.05 and width 630
                                    // px. The view becomes 630 x 420, and the matrix scales both
                                    // axes by 1.05.
                                    float height = resource.getHeight();
                                    float width = resource.getWidth();
                                    Log.d(TAG, "Image width " + width + " height: " + height);
                                    float scaleWidth = ChatUtils.dp2px(getApplicationContext(), 140);
                                    float scaleHeight = scaleWidth / height;
                                    float setWidth = scaleHeight * width;
                                    ViewGroup.LayoutParams linearParams = imageView.getLayoutParams();
                                    linearParams.width = (int) setWidth;
                                    linearParams.height = (int) scaleWidth;
                                    imageView.setLayoutParams(linearParams);

                                    Matrix matrix = new Matrix();
                                    matrix.postScale(setWidth / width, scaleHeight);
                                    Bitmap mBitmap = Bitmap.createBitmap(resource, 0, 0, (int) width, (int) height, matrix, true);

                                    imageView.setImageBitmap(mBitmap);
                                }

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // The not-found image stays visible while the load is running.
                                    imageView.setImageResource(R.drawable.aurora_picture_not_found);
                                }
                            });
                } catch (Exception e) {
                    Log.e(TAG + "Glide 失败2", e.getMessage());
                }

            }

            @Override
            public void loadVideo(ImageView imageCover, String uri) {
                setNormalListImage(imageCover);
                imageCover.setTag(uri);
                try {
                    // Remote videos show a still frame from the server: the query string asks for
                    // a JPEG snapshot limited to 200 x 400 instead of the video itself. The frame
                    // is then sized like an image, and the tag check compares the URL without the
                    // query.
                    if (uri.startsWith("http")) {
                        final String url = uri;
                        Glide.with(imageCover).asBitmap()
                                .load(uri + "?spm=qipa250&x-oss-process=video/snapshot,t_3000,f_jpg,w_200,h_400,m_fast")
                                .apply(new RequestOptions().fitCenter()
                                        .placeholder(R.drawable.aurora_picture_not_found))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        if (!imageCover.getTag().equals(url)) {
                                            return;
                                        }
                                        float height = resource.getHeight();
                                        float width = resource.getWidth();
                                        float scaleWidth = ChatUtils.dp2px(getApplicationContext(), 140);
                                        float scaleHeight = scaleWidth / height;
                                        float setWidth = scaleHeight * width;
                                        ViewGroup.LayoutParams linearParams = imageCover.getLayoutParams();
                                        linearParams.width = (int) setWidth;
                                        linearParams.height = (int) scaleWidth;
                                        imageCover.setLayoutParams(linearParams);

                                        Matrix matrix = new Matrix();
                                        matrix.postScale(setWidth / width, scaleHeight);
                                        Bitmap mBitmap = Bitmap.createBitmap(resource, 0, 0, (int) width, (int) height, matrix, true);

                                        imageCover.setImageBitmap(mBitmap);
                                    }

                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        imageCover.setImageResource(R.drawable.aurora_picture_not_found);
                                    }
                                });
                    } else {
                        // Local files are decoded by Glide itself. frame(3000000) picks the frame
                        // at 3,000,000 microseconds, that is 3 seconds, and override limits
                        // decoding to 200 x 400.
                        Glide.with(imageCover).asBitmap()
                                .load(uri)
                                .apply(new RequestOptions()
                                        .frame(3000000)
                                        .override(200, 400))
                                .into(imageCover);
                    }
                } catch (Exception e) {
                    Log.e(TAG + "Glide 失败3", e.getMessage());
                }

            }
        };

        MsgListAdapter.HoldersConfig holdersConfig = new MsgListAdapter.HoldersConfig();
        mAdapter = new MsgListAdapter<>("0", holdersConfig, imageLoader);
        // Clicks are handled by message type; the sent and received variants of each kind are
        // treated alike.
        mAdapter.setOnMsgClickListener(message -> {
            // Box messages hold JSON with an id. The socket checks it, and MsgListener.checkBox
            // receives the answer and dismisses the progress dialog.
            if (message.getType() == IMessage.MessageType.RECEIVE_BOX.ordinal()
                    || message.getType() == IMessage.MessageType.SEND_BOX.ordinal()) {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                BoxBean boxBean = GsonUtils.fromSafeJson(message.getText(), BoxBean.class);
                wsManager.checkBox(boxBean.getId());
            }
            // Red packet messages open the same dialog as RPOpen, using the sender's name and
            // avatar from the message.
            if (message.getType() == IMessage.MessageType.RECEIVE_RP.ordinal()
                    || message.getType() == IMessage.MessageType.SEND_RP.ordinal()) {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                if (rpDialog != null) {
                    rpDialog.hideRpDialog();
                    rpDialog = null;
                }
                rpDialog = new RPDialog();
                rpDialog.showDialog(false,GroupChatActivity.this, message.getText(),
                        message.getFromUser().getDisplayName(), message.getFromUser().getAvatar(), v -> {
                            RpBean rpBean = GsonUtils.fromSafeJson(message.getText(), RpBean.class);
                            wsManager.receiveRP(rpBean.getId());
                        });
                RpBean rpBean = GsonUtils.fromSafeJson(message.getText(), RpBean.class);
                wsManager.reqRPStatus(rpBean.getId());
            }
            if (message.getType() == IMessage.MessageType.RECEIVE_VIDEO.ordinal()
                    || message.getType() == IMessage.MessageType.SEND_VIDEO.ordinal()) {
                // A video opens the player only when its message has a path. isRefreshList is
                // cleared so the return to this screen does not reload history.
                if (!TextUtils.isEmpty(message.getMediaFilePath())) {
                    isRefreshList = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("VIDEO_PATH", message.getMediaFilePath());
                    ARouter.getInstance().build("/chat/VideoActivity")
                            .with(bundle)
                            .navigation(ActivityUtils.getTopActivity(), -1, null);
                }
            }
            if (message.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()
                    || message.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()) {
                // The image browser gets the clicked message id together with the full parallel
                // path and id lists, so it can page through every image tracked so far.
                isRefreshList = false;
                Bundle bundle = new Bundle();
                bundle.putString("msgId", message.getMsgId());
                bundle.putStringArrayList("pathList", mPathList);
                bundle.putStringArrayList("idList", mMsgIdList);
                ARouter.getInstance().build("/chat/BrowserImageActivity")
                        .with(bundle)
                        .navigation(ActivityUtils.getTopActivity(), -1, null);
            }
        });
        // A long press copies only text messages to the clipboard; other kinds are ignored.
        mAdapter.setMsgLongClickListener((view, message) -> {
            if (message.getType() == IMessage.MessageType.RECEIVE_TEXT.ordinal()
                    || message.getType() == IMessage.MessageType.SEND_TEXT.ordinal()) {
                ChatUtils.copyContentToClipboard(message.getText(), getApplicationContext());
            }
        });
        // A long press on an avatar inserts a mention: "@" is typed, ChatView records the user's
        // name and id, then a trailing space is added.
        mAdapter.setOnAvatarLongClickListener(message -> {
            DefaultUser user = (DefaultUser) message.getFromUser();
            Log.e(TAG + "头像点击", GsonUtils.toJson(user));
            mChatView.getInputEt().append("@");
            mChatView.AtUserInput(user.getDisplayName(), user.getId());
            mChatView.getInputEt().append(" ");
        });
        // Tapping another user's avatar offers a private chat, but only while connected; taps on
        // the user's own avatar do nothing.
        mAdapter.setOnAvatarClickListener((message, view) -> {
            if (!message.getFromUser().getId().equals(ownId)) {
                if (!wsManager.isConnected()) {
                    ToastUtils.showShort("连接中...");
                } else {
                    showOpenSingleChatPop(message, view);
                }
            }
        });
        mAdapter.setMsgStatusViewClickListener(message -> {

        });
        mChatView.setAdapter(mAdapter);
        mAdapter.getLayoutManager().scrollToPosition(0);
    }

    /**
     * Gives an image or video view the placeholder size before loading: 140 dp tall and 140 x 183
     * / 300 wide, about 85 dp. At 3 px per dp that is 420 px tall and 420 / 300 x 183 = 256.2, cut
     * to 256 px wide.
     */
    private void setNormalListImage(ImageView mImageHolder) {
        float scaleWidth = ChatUtils.dp2px(getApplicationContext(), 140);
        float scaleHeight = scaleWidth / 300f;
        float setWidth = scaleHeight * 183f;
        ViewGroup.LayoutParams linearParams = mImageHolder.getLayoutParams();
        linearParams.width = (int) setWidth;
        linearParams.height = (int) scaleWidth;
        mImageHolder.setLayoutParams(linearParams);
        mImageHolder.setImageResource(R.drawable.aurora_picture_not_found);
    }

    /**
     * The scroll is posted 100 ms later instead of running at once, so it follows any insert made
     * just before the call; it also hides the new-message indicator. Position 0 is the newest
     * message.
     */
    private void scrollToBottom() {
        new Handler().postDelayed(() -> {
            mChatView.showDownNewMsg(false);
            mChatView.getMessageListView().smoothScrollToPosition(0);
        }, 100);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN hides the keyboard of whichever view has focus and sets the soft input mode
        // back to resize. ACTION_UP closes the emoji panel and keyboard and reports a click.
        // Returning false lets the view keep handling the gesture, such as list scrolling.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                try {
                    View view = getCurrentFocus();
                    if (mImm != null && view != null) {
                        mImm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        v.clearFocus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP:
                showEmoji.set(false);
                mChatView.hideEmoji(true);
                KeyBoardUtils.closeKeybord(mChatView.getInputEt(), GroupChatActivity.this);
                v.performClick();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity; after that the player is released and the
        // listener detached.
        super.onBackPressed();
        mAdapter.getMediaPlayer().release();
        wsManager.setMsgListener(null);
    }

    @Override
    protected void onDestroy() {
        // Both Handler codes are removed, so no online poll or connection wait runs after the
        // activity is gone.
        KeyBoardUtils.closeKeybord(mChatView.getInputEt(), GroupChatActivity.this);
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
        if (handler.hasMessages(2)) {
            handler.removeMessages(2);
        }
        // Glide's memory cache is cleared on this thread, and its disk cache on a new thread,
        // because Glide requires that call off the main thread; failures here are ignored.
        try {
            Glide.get(this.getApplication()).clearMemory();
            new Thread(() -> Glide.get(getApplication()).clearDiskCache()).start();
            Glide.with(this.getApplication()).onDestroy();
        } catch (Exception e) {

        }
        wsManager.setMsgListener(null);
        super.onDestroy();
    }

    /**
     * Handler code 1 requests online data and reschedules itself every 10000 ms. onResume starts
     * it after 3000 ms, and onStop and onDestroy remove it. Code 2 checks for a connection every
     * 500 ms. Once connected, it resets prevTime and loads system notices, the first history page
     * and the unread list.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    wsManager.getOnlineData();
                    handler.sendEmptyMessageDelayed(1, 10000);
                    break;
                case 2:
                    if (!wsManager.isConnected()) {
                        handler.sendEmptyMessageDelayed(2, 500);
                    } else {
                        prevTime = "";
                        wsManager.sysNoticeList();
                        wsManager.getMsgHis("");
                        wsManager.getUserUnreadList();
                    }
                    break;
            }
            return false;
        }
    });
    /**
     * True while the private chat popup is open; getPushMsg then neither scrolls nor follows new
     * messages.
     */
    boolean popShow = false;
    /**
     * Send time of the oldest loaded history item, used as the cursor for the next page. When
     * empty, the next reply is a first page that replaces the whole list.
     */
    String prevTime = "";
    /**
     * True while a history request from scrolling, or its retry after an error, waits for a reply.
     */
    Boolean preload = false;
    /**
     * True before the first onResume and after an onStop that expects a reload; together with
     * isRefreshList it gates the reload in onResume.
     */
    private boolean isStop = true;
    /**
     * True between onResume and onPause, and cleared before opening private chat; newSingleMsg
     * shows the badge only while it is true.
     */
    private boolean activityFront = true;
    /**
     * Cleared before leaving for a picker, viewer or red packet screen, and by some red packet
     * results, so the next stop and resume keep the current list; onResume sets it back to true.
     */
    private boolean isRefreshList = true;

    /**
     * Restarts the online poll and reloads notices, the first history page and unread data when
     * the last stop expects it. Trace: opening the album sets isRefreshList false, so onStop
     * leaves isStop false and this resume only resets the flag. Opening a private chat keeps the
     * flag true, so onStop sets isStop and this resume reloads.
     */
    @Override
    protected void onResume() {
        super.onResume();
        activityFront = true;
        mChatView.getInputEt().clearFocus();
        handler.sendEmptyMessageDelayed(1, 3000);
        if (isRefreshList && isStop) {
            isStop = false;
            // Without a connection, the load is handed to Handler code 2, which keeps checking
            // every 500 ms.
            if (wsManager.isConnected()) {
                prevTime = "";
                wsManager.getMsgHis("");
                wsManager.getUserUnreadList();
                wsManager.sysNoticeList();
            } else {
                handler.sendEmptyMessageDelayed(2, 500);
            }
        } else {
            isRefreshList = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // A playing voice message is paused and the list redrawn so its play state updates;
            // any error from the player is only printed.
            if (mAdapter.getMediaPlayer().isPlaying()) {
                mAdapter.pauseVoice();
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activityFront = false;

    }

    @Override
    protected void onStop() {
        // The online poll stops on every stop. Only when a reload is expected does it also mark
        // isStop, close the user list dialog, drop the timed red packet data and stop waiting for
        // the connection, since onResume will load these again.
        super.onStop();
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
        if (isRefreshList) {
            isStop = true;
            AtDialogUtils.hindUserListDialog();
            mChatView.removeTimeRpData();
            if (handler.hasMessages(2)) {
                handler.removeMessages(2);
            }
        }
    }

    /**
     * Receives socket events. Each method reposts its work with runOnUiThread, because it touches
     * views, dialogs and the adapter.
     */
    public class MsgListener implements WsMsgListener {

        @Override
        public void errToast(String msg, int style) {
            runOnUiThread(() -> {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(GroupChatActivity.this, msg, style).show();
            });

        }

        @Override
        public void redPacketResponse(RPMsgBean rpMsgBean) {
            runOnUiThread(() -> {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (rpMsgBean != null) {
                    if (rpMsgBean.getStatus().equals("2") || rpMsgBean.getStatus().equals("3")
                            || rpMsgBean.getStatus().equals("4")) {
                        isRefreshList = false;
                    }
                    if (rpDialog != null) {
                        rpDialog.setRPResult(GroupChatActivity.this, rpMsgBean);
                    }
                }
            });
        }

        @Override
        public void receiveRPResponse(RPMsgBean rpMsgBean) {
            runOnUiThread(() -> {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (rpMsgBean != null) {
                    if (rpMsgBean.getStatus().equals("2")) {
                        isRefreshList = false;
                    }
                    if (rpDialog != null) {
                        rpDialog.setRPResult(GroupChatActivity.this, rpMsgBean);
                    }
                }
            });
        }

        @Override
        public void configRPResponse(RPConfigBean rpConfigBean) {
            runOnUiThread(() -> {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (rpConfigBean != null) {
                    isRefreshList = false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("config", rpConfigBean);
                    ARouter.getInstance().build("/chat/InputRedPackageActivity")
                            .with(bundle)
                            .navigation(ActivityUtils.getTopActivity(), -1, null);
                }
            });
        }

        @Override
        public void SysNoticeRPResponse(SysNoticeListBean sysNoticeListBean) {
            runOnUiThread(() -> {
                if (sysNoticeListBean != null) {
                    mChatView.setTimeRpData(sysNoticeListBean.getList(), sysNoticeListBean.getNow());
                } else {
                    mChatView.setTimeRpData(null, null);
                }
            });
        }

        @Override
        public void SysNoticeRPResponse2(NoticeRP sysNoticeListBean) {
            runOnUiThread(() -> {
                if (sysNoticeListBean != null) {
                    mChatView.addTimeRpData(sysNoticeListBean);
                    dbHelper.insertNoticeMsg(sysNoticeListBean, ownId);
                    MyMessage message = makeMsg(GsonUtils.toJson(sysNoticeListBean.getContent()),
                            sysNoticeListBean.getType(),
                            "0", sysNoticeListBean.getNickname(), sysNoticeListBean.getAvatar(),
                            sysNoticeListBean.getSend_at(), true, false);
                    mAdapter.addToStart(message, true);
                    makeTimeList();
                    scrollToBottom();
                }
            });
        }

        @Override
        public void checkBox(CheckBoxBase base) {
            runOnUiThread(() -> {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (base.getValid()) {
                    Bundle bundle = new Bundle();
                    wsManager.setMsgListener(null);
                    wsManager.setWsOwnFinish();
                    ARouter.getInstance().build("/start/MainActivity")
                            .with(bundle)
                            .navigation(ActivityUtils.getTopActivity(), -1, null);
                    EventBus.getDefault().post(new GotoMainFragmentByIndexEvent(0, String.valueOf(base.getId())));
                } else {
                    Toast.makeText(GroupChatActivity.this, "链接已失效", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void newSingleMsg() {
            runOnUiThread(() -> {
                if (activityFront) {
                    mChatView.setNewSingleMsg(true);
                }
            });
        }

        @Override
        public void sendMsgResponse(long msgId, boolean result, String error, MsgBaseBean msg) {
            runOnUiThread(() -> {
                List<MyMessage> msgs = mAdapter.getMessageList();
                int index = -1;
                for (int i = 0; i < msgs.size(); i++) {
                    if (msgs.get(i).getId() == msgId) {
                        index = i;
                        break;
                    }
                }
                if (index == -1) {
                    return;
                }
                if (!result) {
                    if (error != null && !error.isEmpty()) {
                        Toast.makeText(GroupChatActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                }
                mAdapter.getMessageList().get(index).setMessageStatus(result ? IMessage.MessageStatus.SEND_SUCCEED
                        : IMessage.MessageStatus.SEND_FAILED);
                mAdapter.getMessageList().get(index).setMessageStatus(result ? IMessage.MessageStatus.SEND_SUCCEED
                        : IMessage.MessageStatus.SEND_FAILED);
                mAdapter.notifyItemChanged(index);
            });
        }

        @Override
        public void errHisToast(String msg) {
            runOnUiThread(() -> {
                Toast.makeText(GroupChatActivity.this, msg, Toast.LENGTH_SHORT).show();
                Log.e("AAAA>>>>", "网络加载异常位置");
                handler.postDelayed(() -> {
                    mChatView.getMessageListView().scrollBy(0, 10);
                    wsManager.getMsgHis(prevTime);
                }, 1000);
            });
        }

        @Override
        public void getMsgListResponse(String requestParams, HisListData blist) {
            runOnUiThread(() -> {
                if (requestParams != null && requestParams.equals(prevTime) && !prevTime.isEmpty()) {
                    Log.e("AAAAA>>>>>>>>", "预加载成功" + prevTime);
                }
                // The reply also says whether an unread private message exists: "1" shows the
                // badge and any other value hides it.
                if (blist != null && blist.getHasNewPrivateMessage() != null) {
                    if (blist.getHasNewPrivateMessage().equals("1")) {
                        mChatView.setNewSingleMsg(true);
                    } else {
                        mChatView.setNewSingleMsg(false);
                    }
                }
                Log.e("AAAAA>>>>>>>>", "加载成功数据长度:"
                        + (blist != null && blist.getList() != null ? blist.getList().size() : 0));
                if (blist != null && blist.getList() != null && blist.getList().size() > 0) {
                    List<HisListBean> beans = blist.getList();
                    String id = beans.get(beans.size() - 1).getSendAt();
                    List<MyMessage> messages = new ArrayList<>();
                    if (prevTime.isEmpty()) {
                        mAdapter.clear();
                        mPathList.clear();
                        mMsgIdList.clear();
                    }
                    // Local rows between the current cursor and this page's oldest time are
                    // fetched once; the loops below consume them from the front.
                    List<DBMsgData> dbMsgDataList = dbHelper.queryMsg(ownId, prevTime, id);
                    for (int i = 0; i < beans.size(); i++) {
                        HisListBean it = beans.get(i);
                        String sendAt = it.getSendAt();
                        // A local row with the same id as the server item is dropped first, so the
                        // message is not shown twice.
                        for (int j = 0; j < dbMsgDataList.size(); j++) {
                            DBMsgData item = dbMsgDataList.get(j);
                            if (item.getId().equals(it.getId())) {
                                dbMsgDataList.remove(item);
                                break;
                            }
                        }
                        // Local rows newer than this server item are placed before it, and the
                        // loop stops at the first row that is not newer, so rows must come newest
                        // first. Example: server times 100 and 90 with local rows 105 and 95. 105
                        // goes before 100, 95 stops the loop and waits, then 95 goes before 90,
                        // giving 105, 100, 95, 90. BigDecimal compares times with fractions
                        // exactly.
                        int index = 0;
                        for (int j = 0; j < dbMsgDataList.size(); j++) {
                            DBMsgData item = dbMsgDataList.get(j);
                            BigDecimal big1 = new BigDecimal(item.getSendAt());
                            if (big1.compareTo(new BigDecimal(sendAt)) == 1) {
                                index++;
                                MyMessage msg = makeMsg(item.getContent(), item.getType(), item.getUid(),
                                        item.getNickname(), item.getAvatar(),
                                        item.getSendAt(), true, item.getIsAt() > 0);
                                if (msg.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()
                                        || msg.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()) {
                                    mMsgIdList.add(msg.getMsgId());
                                    mPathList.add(msg.getMediaFilePath());
                                }
                                messages.add(msg);
                            } else {
                                break;
                            }
                        }
                        // The rows just placed are removed from the front, so later server items
                        // do not place them again.
                        for (int k = 0; k < index; k++) {
                            dbMsgDataList.remove(0);
                        }
                        // Without a uid, the sender comes from the self flag: "1" means ownId, and
                        // anything else becomes "0", which makeMsg treats as a received message.
                        MyMessage msg = makeMsg(it.getContent(), it.getType(), it.getUid() == null ?
                                        (it.getSelf().equals("1") ? ownId : "0") : it.getUid(),
                                it.getNickname(), it.getAvatar(), it.getSendAt(), true,
                                it.getIsAt() > 0);
                        if (msg.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()
                                || msg.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()) {
                            mMsgIdList.add(msg.getMsgId());
                            mPathList.add(msg.getMediaFilePath());
                        }
                        messages.add(msg);
                    }
                    // A first page is newest first, so it is reversed, and each addToStart puts
                    // the next newer message at position 0; the newest ends at the bottom.
                    if (prevTime.isEmpty()) {
                        Collections.reverse(messages);
                        for (int i = 0; i < messages.size(); i++) {
                            mAdapter.addToStart(messages.get(i), true);
                        }
                    } else {
                        mAdapter.addToEnd(messages);
                    }
                    // Time labels are recomputed over the whole list. The cursor moves to this
                    // page's oldest time only when it differs from the current one.
                    makeTimeList();
                    if (!id.equals(prevTime)) {
                        prevTime = id;
                        Log.e("AAAAA>>>>>>>0", "时间更新" + prevTime);
                    }
                }
                preload = false;
            });
        }

        @Override
        public void getOnLineResponse(String requestParams, OnlineData blist) {
            runOnUiThread(() -> mChatView.setOnLineData(blist));
        }

        @Override
        public void getOnLinesResponse(String requestParams, OnlineData blist) {
            runOnUiThread(() -> {
                if (!requestParams.endsWith("More")) {
                    AtDialogUtils.showUserListDialog(GroupChatActivity.this);
                }
                AtDialogUtils.addDatas(!requestParams.endsWith("More"), blist.getList());
            });
        }

        @Override
        public void getPushMsg(PushMsgData pushMsgData) {
            runOnUiThread(() -> {
                dbHelper.insertMsgPush(pushMsgData, ownId);
                if (pushMsgData.getIs_at() > 0) {
                    mChatView.addAtMesData(pushMsgData);
                }
                MyMessage message = makeMsg(pushMsgData.getContent(), pushMsgData.getType(), pushMsgData.getUid(),
                        pushMsgData.getNickname(), pushMsgData.getAvatar(),
                        pushMsgData.getSend_at(), false, pushMsgData.getIs_at() > 0);
                if (message.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()
                        || message.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()) {
                    mMsgIdList.add(message.getMsgId());
                    mPathList.add(message.getMediaFilePath());
                }
                if (mAdapter.getLayoutManager() == null) {
                    return;
                }
                if (!(mAdapter.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) mAdapter.getLayoutManager();
                // The list follows the new message only when no popup is open and the newest item
                // is fully visible; the check is <= 0, which also covers -1 when no item is fully
                // visible. Otherwise the list stays where it is and the new-message indicator is
                // shown, and received text also scrolls smoothly in the follow case.
                mAdapter.addToStart(message, (!popShow && layoutManager.findFirstCompletelyVisibleItemPosition() <= 0));
                if (!popShow && message.getType() == IMessage.MessageType.RECEIVE_TEXT.ordinal()) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() <= 0) {
                        scrollToBottom();
                    }
                }
                if (!popShow && layoutManager.findFirstCompletelyVisibleItemPosition() <= 0) {
                    mChatView.showDownNewMsg(false);
                } else {
                    mChatView.showDownNewMsg(true);
                }
            });
        }

        @Override
        public void atMsgResponse(List<AtMsgBean> msgs) {
            runOnUiThread(() -> mChatView.setAtMesData(msgs, mAdapter.getMediaPlayer()));
        }
    }

    /**
     * Turns one stored or pushed record into a MyMessage. content is JSON whose "content" field
     * holds the text or media URL, plus a "duration" read for types 3, 4 and 5. Types 1 to 6
     * become text, image, video, voice, red packet and box, each SEND_ or RECEIVE_ depending on
     * whether uid equals ownId, and the status follows the same choice.
     */
    private MyMessage makeMsg(String content, String type, String uid, String nickname,
                              String avatar, String sendAt, boolean isHis, boolean atSelf) {
        Map<String, Object> contentMap;
        int msgType = IMessage.MessageType.RECEIVE_TEXT.ordinal();
        String lastTime = "";
        boolean isSend = uid.equals(ownId);
        JsonObject contentDto = null;
        String conentStr2 = content;
        long duration = 0;
        try {
            contentDto = GsonUtils.fromSafeJson(content, JsonObject.class);
            // Red packet and box content may be an object, kept as its JSON text, or a plain
            // string. Other types use the string, prefixed with "@", ownNike and a space when the
            // user was mentioned.
            if (type.equals("5") || type.equals("6")) {
                try {
                    conentStr2 = GsonUtils.toJson(contentDto.getAsJsonObject("content"));
                } catch (Exception e) {
                    conentStr2 = contentDto.get("content").getAsString();
                }
            } else {
                conentStr2 = (atSelf ? "@" + ownNike + " " : "") + contentDto.get("content").getAsString();
            }
        } catch (Exception e) {
            Log.e(">>>>>>>>脏数据", "\n" + e.getMessage() + "\n" + content + "\n" + type);
            contentMap = new HashMap<>();
            contentMap.put("content", content);
            contentMap.put("duration", 0L);
            content = GsonUtils.toJson(contentMap);
            contentDto = GsonUtils.fromSafeJson(content, JsonObject.class);
        }
        MyMessage message = null;
        switch (type) {
            case "1":
                msgType = (isSend ? IMessage.MessageType.SEND_TEXT : IMessage.MessageType.RECEIVE_TEXT).ordinal();
                message = new MyMessage(conentStr2, msgType);
                lastTime = sendAt;
                break;
            case "2":
                lastTime = sendAt;
                msgType = (isSend ? IMessage.MessageType.SEND_IMAGE : IMessage.MessageType.RECEIVE_IMAGE).ordinal();
                message = new MyMessage(null, msgType);
                message.setMediaFilePath(conentStr2);
                break;
            case "3":
                duration = contentDto.get("duration").getAsLong();
                lastTime = sendAt;
                msgType = (isSend ? IMessage.MessageType.SEND_VIDEO : IMessage.MessageType.RECEIVE_VIDEO).ordinal();
                message = new MyMessage(null, msgType);
                message.setMediaFilePath(conentStr2);
                break;
            case "4":
                duration = contentDto.get("duration").getAsLong();
                lastTime = sendAt;
                msgType = (isSend ? IMessage.MessageType.SEND_VOICE : IMessage.MessageType.RECEIVE_VOICE).ordinal();
                message = new MyMessage(null, msgType);
                message.setMediaFilePath(conentStr2);
                break;
            case "5":
                msgType = (isSend ? IMessage.MessageType.SEND_RP : IMessage.MessageType.RECEIVE_RP).ordinal();
                message = new MyMessage(conentStr2, msgType);
                duration = contentDto.get("duration").getAsLong();
                lastTime = sendAt;
                break;
            case "6":
                msgType = (isSend ? IMessage.MessageType.SEND_BOX : IMessage.MessageType.RECEIVE_BOX).ordinal();
                message = new MyMessage(conentStr2, msgType);
                lastTime = sendAt;
                break;
            default:
                // unknown types become an empty received text message
                message = new MyMessage(null, msgType);
                lastTime = sendAt;
                break;
        }
        DefaultUser defaultUser = new DefaultUser(uid, nickname, avatar);
        message.setUserInfo(defaultUser);
        message.setDuration(duration);
        // A time without a colon is read as epoch seconds, possibly with a fraction, and formatted
        // as local HH:mm; for example, "3600.75" keeps 3600, which times 1000 gives 3600000 ms. A
        // time that already contains ":" is used as it is.
        if (!lastTime.contains(":")) {
            String dateStr = lastTime.split("\\.")[0];
            Long t = Long.parseLong(dateStr);
            String datetime = new SimpleDateFormat("HH:mm", Locale.getDefault())
                    .format(new Date(t * 1000));
            lastTime = datetime;
        }
        // For a live message, the label is kept only if it differs from the newest existing label.
        // The loop stops at the first message from position 0 that has a non-empty time, and an
        // equal time yields an empty label. If no message has a label, the time is kept. History
        // messages keep their time, and makeTimeList removes repeats afterwards.
        if (!isHis) {
            List<MyMessage> msgs = mAdapter.getMessageList();
            for (int i = 0; i < msgs.size(); i++) {
                if (!msgs.get(i).getTimeString().equals("")) {
                    if (!msgs.get(i).getTimeString().equals(lastTime)) {
                        message.setTimeString(lastTime);
                        break;
                    } else {
                        lastTime = "";
                        break;
                    }
                }
            }
            if (message.getTimeString() == null) {
                message.setTimeString(lastTime);
            }
        } else {
            message.setTimeString(lastTime);
        }
        message.setMessageStatus(isSend ? IMessage.MessageStatus.SEND_SUCCEED
                : IMessage.MessageStatus.RECEIVE_SUCCEED);
        return message;
    }

    /**
     * Applies the live rule from makeMsg with the current clock. A new outgoing message shows
     * HH:mm only when it differs from the newest label in the list: with newest label 10:05, a
     * clock of 10:05 gives an empty label and 10:06 gives 10:06.
     */
    private void makeShowTime(MyMessage message) {
        String lastTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        List<MyMessage> msgs = mAdapter.getMessageList();
        for (int i = 0; i < msgs.size(); i++) {
            if (!msgs.get(i).getTimeString().equals("")) {
                if (!msgs.get(i).getTimeString().equals(lastTime)) {
                    message.setTimeString(lastTime);
                } else {
                    lastTime = "";
                }
                break;
            }
        }
        if (message.getTimeString() == null) {
            message.setTimeString(lastTime);
        }
    }

    /**
     * Walks from the oldest message (the last index) toward position 0 and blanks any label equal
     * to the last one kept, so a run in the same minute shows one label. Example, oldest first:
     * 10:01, 10:01, "", 10:02. The second 10:01 is blanked and 10:02 is kept; then the whole list
     * is redrawn.
     */
    private void makeTimeList() {
        List<MyMessage> msgs = mAdapter.getMessageList();
        String lastTime = "";
        for (int i = msgs.size() - 1; i >= 0; i--) {
            if (i == msgs.size() - 1) {
                lastTime = msgs.get(i).getTimeString();
            } else {
                if (msgs.get(i).getTimeString().equals(lastTime)) {
                    msgs.get(i).setTimeString("");
                } else if (!msgs.get(i).getTimeString().isEmpty()) {
                    lastTime = msgs.get(i).getTimeString();
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Images and videos are compressed first, and the compressor's output path is uploaded under
     * the original message id; other types are not handled here.
     */
    private void compressorFile(int msgType, String mediaPath, long msgId) {
        if (msgType == IMessage.MessageType.SEND_IMAGE.ordinal()) {
            FileUtil.imageCompressor(GroupChatActivity.this, mediaPath, path -> getUploadInfo(path, "multipart/form-data",
                    msgId));
        } else if (msgType == IMessage.MessageType.SEND_VIDEO.ordinal()) {
            FileUtil.videoCompressor(GroupChatActivity.this, mediaPath, path -> getUploadInfo(path,
                    "multipart/form-data",
                    msgId));
        }
    }

    /**
     * Shows a picked image or video as SEND_GOING with its original path and adds images to the
     * browser lists; then compression and upload start.
     */
    private void sendFile(int msgType, String mediaPath, long duration) {
        MyMessage message = new MyMessage(null, msgType);
        DefaultUser defaultUser = new DefaultUser(ownId, ownNike, ownAvatar);
        message.setUserInfo(defaultUser);
        makeShowTime(message);
        message.setMediaFilePath(mediaPath);
        message.setDuration(duration);
        message.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
        mAdapter.addToStart(message, true);
        if (msgType == IMessage.MessageType.SEND_IMAGE.ordinal()) {
            mMsgIdList.add(message.getMsgId());
            mPathList.add(message.getMediaFilePath());
        }
        compressorFile(msgType, mediaPath, message.getId());
    }

    private OkHttpClient okHttpClient;

    /**
     * First step of an upload: asks the host's getPresignedUrl endpoint for URLs, sending the file
     * name as file_key along with the content type. A reply with code 0 carries the upload and
     * access URLs and leads to putOssFile. A network failure, a non-zero code or any parse error
     * marks the message SEND_FAILED.
     */
    private void getUploadInfo(String filePath, String fileType, long msgId) {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        String host = UserConfig.getHost();
        Map<String, String> bodyMap = new HashMap<>();
        File file = new File(filePath);
        String fileKey = file.getName();
        bodyMap.put("file_key", fileKey);
        bodyMap.put("ContentType", fileType);
        OKHttpUtils.doPostRequest(host + "/adminapi/tools/oss/getPresignedUrl.do", bodyMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: ");
                sendStatusUpdate(msgId, false, filePath);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resultStr = response.body().string();
                try {
                    JsonObject server = GsonUtils.fromSafeJson(resultStr, JsonObject.class);
                    int code = server.get("code").getAsInt();
                    if (code == 0) {
                        OSSBean ossBean = GsonUtils.fromSafeJson(GsonUtils.toJson(server.getAsJsonObject("data"))
                                , OSSBean.class);
                        Log.e(TAG + "getUploadInfo", GsonUtils.toJson(ossBean));
                        putOssFile(ossBean.getUploadUrl(), filePath, fileType, msgId, ossBean.getAccessUrl());
                    } else {
                        sendStatusUpdate(msgId, false, filePath);
                    }
                } catch (Exception e) {
                    sendStatusUpdate(msgId, false, filePath);
                }
            }
        });
    }

    /**
     * Last step of an upload, run on the UI thread. The message is found by its local id and
     * ignored if gone. On failure it is marked SEND_FAILED. On success the access URL is sent over
     * the socket with type code 2 for images, 4 for voice or 3 for video, the last two with the
     * stored duration, and sendMsgResponse later sets the status.
     */
    private void sendStatusUpdate(long msgId, boolean state, String url) {
        runOnUiThread(() -> {
            int index = -1;
            List<MyMessage> my = mAdapter.getMessageList();
            for (int i = 0; i < my.size(); i++) {
                if (my.get(i).getId() == msgId) {
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                return;
            }
            if (!state) {
                mAdapter.getMessageList().get(index).setMessageStatus(IMessage.MessageStatus.SEND_FAILED);
                mAdapter.notifyItemChanged(index);
                return;
            }
            MyMessage message = mAdapter.getMessageList().get(index);
            Map<String, Object> contentMap = new HashMap<>();
            contentMap.put("content", url);
            if (message.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()) {
                wsManager.sendFileMsg(2, url, message.getId(), 0);
                contentMap.put("duration", 0L);
            } else if (message.getType() == IMessage.MessageType.SEND_VOICE.ordinal()) {
                wsManager.sendFileMsg(4, url, message.getId(), message.getDuration());
                contentMap.put("duration", message.getDuration());
            } else if (message.getType() == IMessage.MessageType.SEND_VIDEO.ordinal()) {
                wsManager.sendFileMsg(3, url, message.getId(), message.getDuration());
                contentMap.put("duration", message.getDuration());
            }
        });
    }

    /**
     * Sends the file body to the presigned URL. Success depends only on the HTTP status, and on
     * success shareUrl, not the upload URL, reaches the socket; the body is read afterwards only
     * for logging.
     */
    private void putOssFile(String url, String filePath, String contentType, long msgId, String shareUrl) {
        OKHttpUtils.doPutOss(url, filePath, contentType, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Put onResponse", "error------> " + e.getMessage());
                sendStatusUpdate(msgId, false, filePath);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                sendStatusUpdate(msgId, response.isSuccessful(), shareUrl);//告知服务器 文件上传成功
                try {
                    Log.e(TAG + "Put onResponse", "success---->" + response.body().string());
                } catch (IOException e) {
                    Log.e(TAG + "Put onResponse", "success ???");
                    e.printStackTrace();
                }
            }
        });
    }

}
