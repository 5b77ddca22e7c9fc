/*
 * Runs a one-to-one chat screen: it shows the message list for the peer named in the launch
 * intent, sends text, voice, image and video messages through the shared WsManager socket, and
 * loads older history as the user scrolls. Socket replies arrive through the inner MsgListener,
 * which posts its adapter work to the UI thread. Media follows a fixed chain: the message is shown
 * as SEND_GOING, images and videos are compressed, a presigned upload URL is fetched over HTTP,
 * the file is PUT there, and only then is the access URL sent over the socket with the local
 * message id. Time labels are deduplicated so a label shows only when it differs from the nearest
 * labelled message. Parallel lists of image paths and ids feed the image browser.
 */
package com.evvevia.chatframework;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evvevia.R;
import com.evvevia.chatframework.bean.OSSBean;
import com.evvevia.chatframework.imui.commons.ImageLoader;
import com.evvevia.chatframework.imui.commons.models.IMessage;
import com.evvevia.chatframework.imui.messages.MsgListAdapter;
import com.evvevia.chatframework.models.BoxBean;
import com.evvevia.chatframework.models.DefaultUser;
import com.evvevia.chatframework.models.MyMessage;
import com.evvevia.chatframework.models.NoticeRP;
import com.evvevia.chatframework.models.RpBean;
import com.evvevia.chatframework.socket.HisListBean;
import com.evvevia.chatframework.socket.HisListData;
import com.evvevia.chatframework.socket.PushMsgData;
import com.evvevia.chatframework.socket.SingleChatUserListData;
import com.evvevia.chatframework.socket.WsManager;
import com.evvevia.chatframework.socket.WsSingleChatListener;
import com.evvevia.chatframework.utils.ChatUtils;
import com.evvevia.chatframework.utils.FileUtil;
import com.evvevia.chatframework.utils.GlideUtils;
import com.evvevia.chatframework.utils.GsonUtils;
import com.evvevia.chatframework.utils.KeyBoardUtils;
import com.evvevia.chatframework.utils.OKHttpUtils;
import com.evvevia.chatframework.utils.TitleBarUtil;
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

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Handles its own touch events to dismiss the keyboard and emoji panel, and receives
 * EasyPermissions results; the chat view's function callbacks and the socket listener are wired up
 * in onCreate.
 */
public class SingleChatActivity extends Activity implements View.OnTouchListener, EasyPermissions.PermissionCallbacks {

    /**
     * Built from the runtime class's simple name, so a subclass would log under its own name; also
     * used as the wake lock tag.
     */
    private final String TAG = "Chat:" + this.getClass().getSimpleName();
    private MsgListAdapter<MyMessage> mAdapter;
    private ChatView mChatView;
    private Window mWindow;
    private InputMethodManager mImm;

    private SensorManager mSensorManager;
    private Sensor mSensor;
    private PowerManager mPowerManager;
    private PowerManager.WakeLock mWakeLock;
    private WsManager wsManager;
    private CustomProgressDialog progressDialog;

    /**
     * Request codes for EasyPermissions; the image and video pickers share RC_PHOTO, so the code
     * alone does not tell them apart.
     */
    private final int RC_RECORD_VOICE = 1;
    private final int RC_CAMERA = 2;
    private final int RC_PHOTO = 3;
    /**
     * Request code for the system picker; onActivityResult chooses image or video by the returned
     * MIME type, not by which button opened the picker.
     */
    public static final int CHOOSE_PHOTO = 136;
    /**
     * Parallel lists: each image message appends its media path here and its msg id to mMsgIdList
     * in the same step, so index i names the same image in both. They grow in creation order
     * (sent, pushed, then each history page), not display order, and go to the image browser as a
     * pair.
     */
    private ArrayList<String> mPathList = new ArrayList<>(); // 所有图片路径
    private ArrayList<String> mMsgIdList = new ArrayList<>(); // 图片id
    private OkHttpClient okHttpClient;
    /**
     * Holds at most one red-packet dialog; a new click hides and drops the previous one before
     * creating another.
     */
    RPDialog rpDialog;
    String todayMD;

    /**
     * Filled from intent extras in onCreate; getStringExtra returns null for a missing key,
     * replacing these empty defaults. ownId is compared with each sender uid in makeMsg to pick
     * SEND or RECEIVE types.
     */
    String ownId = "", ownNike = "", ownAvatar = "";
    String otherId = "", otherNike = "", otherAvatar = "";

    /**
     * True while the emoji panel is shown. selectEmoji flips it; touching the input box, the voice
     * toggle and ACTION_UP on the chat view force it back to false.
     */
    AtomicBoolean showEmoji = new AtomicBoolean(false);
    /**
     * send_at of the oldest history message loaded so far, passed to getPrivateMessageList as the
     * paging cursor. Empty means no page has arrived yet, which makes the history response insert
     * at the start instead of appending.
     */
    String prevTime = "";
    /**
     * Guards against duplicate history requests: set true when the scroll listener sends a
     * request, reset to false only when a response moves prevTime further back. If a page ends at
     * the same cursor it stays true, so scrolling stops asking for more.
     */
    Boolean preload = false;
    private boolean isStop = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag and no-title feature are set before super.onCreate and setContentView,
        // since requestWindowFeature must run before content is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        TitleBarUtil.transparencyBar(this);
        TitleBarUtil.setAndroidNativeLightStatusBar(this, true);
        setContentView(R.layout.activity_single_chat_d);
        todayMD = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date());
        progressDialog = CustomProgressDialog.createDialog(this);
        mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mWindow = getWindow();
        registerProximitySensorListener();
        // The peer id read here filters incoming pushes in getPushMsg and addresses every outgoing
        // message.
        ownId = getIntent().getStringExtra("ownId");
        ownNike = getIntent().getStringExtra("ownNike");
        ownAvatar = getIntent().getStringExtra("ownAvatar");
        Intent intent = getIntent();
        otherId = intent.getStringExtra("otherId");
        otherNike = intent.getStringExtra("otherNike");
        otherAvatar = intent.getStringExtra("otherAvatar");
        Log.e(">>>>>>>>>", otherId + ">>" + otherNike + ">>>" + otherAvatar);

        // WsManager is a shared instance, so this screen installs its listener here and clears it
        // in pageFinish, onBackPressed and onDestroy to stop callbacks reaching a finished
        // activity.
        wsManager = WsManager.getInstance();
        wsManager.setSingListener(new MsgListener());

        mChatView = findViewById(R.id.chat_view);
        mChatView.initModule(new ChatView.FunctionListener() {
            @Override
            public void selectRedPackage() {
                // Shows the progress dialog while the red-packet configuration is requested; it is
                // dismissed, if still showing, when request 273 returns RESULT_OK.
                progressDialog.show();
                wsManager.getUserSendRedPacketConfig();
            }

            @Override
            public void selectVoice() {
                // Recording needs microphone and storage access; when either is missing the
                // request is made and the tap ends there, because onPermissionsGranted does
                // nothing and the user must tap again.
                String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (!EasyPermissions.hasPermissions(SingleChatActivity.this, perms)) {
                    EasyPermissions.requestPermissions(SingleChatActivity.this, "App 需要访问麦克风来使用录音", RC_RECORD_VOICE, perms);
                } else {
                    showEmoji.set(false);
                    mChatView.hideEmoji(true);
                    // Toggles between the text box and the hold-to-talk button. When the text box
                    // is visible it is swapped for the voice button, the keyboard closes and the
                    // toggle shows the keyboard icon; otherwise the text box returns, takes focus
                    // and opens the keyboard.
                    if (mChatView.getInputEt().getVisibility() == View.VISIBLE) {
                        KeyBoardUtils.closeKeybord(mChatView.getInputEt(), SingleChatActivity.this);
                        mChatView.showEtOrVoice(false);
                        mChatView.setBtnVoiceImage(R.drawable.ic_input_et);
                    } else {
                        mChatView.showEtOrVoice(true);
                        mChatView.setFocusInput();
                        KeyBoardUtils.openKeybord(mChatView.getInputEt(), SingleChatActivity.this);
                        mChatView.setBtnVoiceImage(R.drawable.ic_input_voice);
                    }
                    scrollToBottom();
                }
            }

            @Override
            public void selectEmoji() {
                // Always returns to text mode first. With the flag true, hideEmoji(true) hides the
                // panel and the keyboard opens; with it false, hideEmoji(false) shows the panel
                // and the keyboard closes. The flag is flipped last so it matches the new state.
                mChatView.setBtnVoiceImage(R.drawable.ic_input_voice);
                mChatView.showEtOrVoice(true);
                mChatView.hideEmoji(showEmoji.get());
                if (showEmoji.get()) {
                    KeyBoardUtils.openKeybord(mChatView.getInputEt(), SingleChatActivity.this);
                } else {
                    KeyBoardUtils.closeKeybord(mChatView.getInputEt(), SingleChatActivity.this);
                }
                showEmoji.set(!showEmoji.get());
                scrollToBottom();
            }

            @Override
            public void selectImg() {
                // Image and video selection both check camera and storage permission under
                // RC_PHOTO; once granted, openAlbum launches a picker filtered by MIME type.
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (!EasyPermissions.hasPermissions(SingleChatActivity.this, perms)) {
                    EasyPermissions.requestPermissions(SingleChatActivity.this, "App 需要访问相册来选择图片", RC_PHOTO, perms);
                } else {
                    openAlbum("image/*");
                }
            }

            @Override
            public void selectVideo() {
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (!EasyPermissions.hasPermissions(SingleChatActivity.this, perms)) {
                    EasyPermissions.requestPermissions(SingleChatActivity.this, "App 需要访问相册来选择视频", RC_PHOTO, perms);
                } else {
                    openAlbum("video/*");
                }
            }

            @Override
            public void RPOpen(String RPId, String RPname, String RPavatar) {
            }

            @Override
            public void RPTimeOpen(long timeS, NoticeRP bean) {
            }

            @Override
            public void openSingleChat() {
            }

            @Override
            public void selectSend() {
                // Only the blank check trims; the untrimmed text is what gets sent, so leading and
                // trailing spaces stay in the message.
                EditText input = mChatView.getInputEt();
                String text = input.getText().toString();
                // Whitespace-only input, such as three spaces, is rejected with a toast and the
                // box is cleared.
                if (text.trim().length() == 0) {
                    Toast.makeText(SingleChatActivity.this, "不能发送空白信息", Toast.LENGTH_SHORT).show();
                    input.setText("");
                    return;
                }
                input.setText("");
                MyMessage myMessage = new MyMessage(text, IMessage.MessageType.SEND_TEXT.ordinal());
                myMessage.setUserInfo(new DefaultUser(ownId, ownNike, ownAvatar));
                myMessage.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
                // makeShowTime runs before the message is added, so it compares against the
                // messages already in the list.
                makeShowTime(myMessage);
                mAdapter.addToStart(myMessage, true);
                // Type 1 marks text, with duration 0; the local message id travels with the
                // request so sendPrivateMessageResponse can find this row and set SEND_SUCCEED or
                // SEND_FAILED.
                wsManager.sendPrivateMessage(otherId, otherNike, otherAvatar, 1, text, 0L, myMessage.getId());
            }

            @Override
            public void pageFinish() {
                // Releases the adapter's media player and detaches the socket listener;
                // setWsOwnFinish is skipped while groupChatLive returns true.
                mAdapter.getMediaPlayer().release();
                wsManager.setSingListener(null);
                if (!wsManager.groupChatLive()) {
                    wsManager.setWsOwnFinish();
                }
                finish();
            }
        });
        mChatView.setTitle(otherNike);

        // The adapter must exist before the listeners below, which reach mAdapter through
        // scrollToBottom, makeShowTime and the scroll listener.
        initMsgAdapter();
        mChatView.setOnTouchListener(this);
        // Touching the text box hides the emoji panel and clears its flag; returning false lets
        // the EditText still handle the touch and raise the keyboard.
        mChatView.getInputEt().setOnTouchListener((v, event) -> {
            showEmoji.set(false);
            mChatView.hideEmoji(true);
            scrollToBottom();
            return false;
        });
        // Recorded voice skips compression: the message keeps a whole-second duration (the cast
        // truncates, so 4.8 s becomes 4) and the file goes straight to getUploadInfo.
        mChatView.getBtnDoSpeak().setAudioFinishRecorderListener((float seconds, String filePath) -> {
            MyMessage message = new MyMessage(null, IMessage.MessageType.SEND_VOICE.ordinal());
            message.setUserInfo(new DefaultUser(ownId, ownNike, ownAvatar));
            makeShowTime(message);
            message.setDuration((long) seconds);
            message.setMediaFilePath(filePath);
            message.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
            mAdapter.addToStart(message, true);
            getUploadInfo(filePath, message.getId());
        });

        mChatView.getMessageListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A negative dy means scrolling toward the far end of the list, where older
                // history pages are appended by addToEnd.
                super.onScrolled(recyclerView, dx, dy);
                //滑动方向
                if (dy < 0 && !preload) {
                    if (mAdapter.getLayoutManager() != null && mAdapter.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) mAdapter.getLayoutManager();
                        // Loads when fewer than three items lie beyond the last visible position:
                        // with 20 messages and last visible position 18, 20 - 18 = 2, so a request
                        // goes out with prevTime as the cursor.
                        if (mAdapter.getMessageList().size() - manager.findLastVisibleItemPosition() < 3 && !preload) {
                            preload = true;
                            wsManager.getPrivateMessageList(prevTime, otherId, otherNike, otherAvatar);
                        }
                    }
                }
                // Scrolling back until the first visible position reaches 0 hides the new-message
                // indicator, since position 0 is the end scrollToBottom targets.
                if (dy > 0) {
                    if (mAdapter.getLayoutManager() != null && mAdapter.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) mAdapter.getLayoutManager();
                        if (manager.findFirstVisibleItemPosition() <= 0) {
                            mChatView.showDownNewMsg(false);
                        }
                    }
                }
            }
        });
        // Tapping the new-message indicator jumps back to position 0.
        mChatView.showNewMoreMsg(v -> scrollToBottom());

        // With the socket already connected the first history page is requested with an empty
        // cursor; otherwise only init is called here.
        if (!wsManager.isConnected()) {
            wsManager.init(getApplicationContext(), "");
        } else {
            wsManager.getPrivateMessageList("", otherId, otherNike, otherAvatar);
        }
    }

    private void openAlbum(String type) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(type);
        startActivityForResult(intent, CHOOSE_PHOTO);
    }

    @Override
    public void onBackPressed() {
        // Same cleanup as pageFinish, run after super.onBackPressed has begun finishing the
        // activity.
        super.onBackPressed();
        mAdapter.getMediaPlayer().release();
        wsManager.setSingListener(null);
        if (!wsManager.groupChatLive()) {
            wsManager.setWsOwnFinish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO:
                // -1 is Activity.RESULT_OK; a cancelled pick adds nothing.
                if (resultCode != -1) {
                    return;
                }
                // The picked URI is resolved to a file path; a null path ends handling without
                // adding a message.
                Uri mUri = data.getData();
                String filePath = FileUtil.getFilePathByUri(SingleChatActivity.this, mUri);
                if (filePath == null) {
                    return;
                }

                // The content resolver's MIME type picks the flow: an image/ prefix sends an image
                // with duration 0, a video/ prefix parses FileUtil.getVideoDuration as a long; any
                // other type is dropped.
                String mineType = getContentResolver().getType(mUri);
                if (mineType.startsWith("image/")) {
                    sendFile(IMessage.MessageType.SEND_IMAGE.ordinal(), filePath, 0);
                } else if (mineType.startsWith("video/")) {
                    long duration = Long.parseLong(FileUtil.getVideoDuration(filePath));
                    sendFile(IMessage.MessageType.SEND_VIDEO.ordinal(), filePath, duration);
                }
                break;
            // On RESULT_OK for request 273 the screen closes with its own result: a ChatResult
            // extra holding JSON with method 1 and the red_packet_log_id copied from the returned
            // intent, after the media player is released.
            case 273:
                if (resultCode == -1) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Intent intent = new Intent();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("method", 1);
                    map.put("red_packet_log_id", data.getStringExtra("red_packet_log_id"));
                    Log.e("授权 ChatResult:", GsonUtils.toJson(map));
                    intent.putExtra("ChatResult", GsonUtils.toJson(map));
                    setResult(-1, intent);
                    mAdapter.getMediaPlayer().release();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取近距离传感器与唤醒锁，并设置扬声器播放
     */
    private void registerProximitySensorListener() {
        try {
            // Creates a proximity screen-off wake lock tagged with TAG and looks up the default
            // proximity sensor, which is null on devices without one. Audio is then set to normal
            // mode with the speakerphone on, so voice playback uses the loudspeaker. Failures are
            // only logged, which can leave these fields null.
            mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            mWakeLock = mPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG);

            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The app settings dialog appears only when a permission is permanently denied; an
        // ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


    private void initMsgAdapter() {
        // Called by the adapter for avatars, images and video covers. The image paths tag each
        // view with its source string so late Glide results for a recycled view can be ignored.
        ImageLoader imageLoader = new ImageLoader() {

            @Override
            public void loadAvatarImage(ImageView avatarImageView, String string) {
                // Strings containing R.drawable are treated as resource names: the R.drawable.
                // prefix is stripped and the rest looked up with getIdentifier, so R.drawable.foo
                // loads drawable foo. Anything else goes to Glide with the header options.
                if (string.contains("R.drawable")) {
                    avatarImageView.setImageResource(Integer.valueOf(getResources().getIdentifier(string.replace("R.drawable.", ""), "drawable", getPackageName())));
                } else {
                    try {
                        avatarImageView.setTag(string);
                        Glide.with(getApplication())
                                .load(string)
                                .apply(GlideUtils.getHeaderOptions())
                                .into(avatarImageView);
                    } catch (Exception e) {
                        Log.e(TAG + "Glide 失败1", e.getMessage());
                    }
                }
            }

            @Override
            public void loadImage(final ImageView imageView, String string) {
                // Resets the view to the placeholder size first, so a recycled view does not keep
                // the previous image's size while loading.
                setNormalListImage(imageView);
                imageView.setTag(string);
                try {
                    Glide.with(getApplication())
                            .asBitmap()
                            .load(string)
                            .apply(new RequestOptions().fitCenter().placeholder(R.drawable.aurora_picture_not_found))
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    imageView.setImageResource(R.drawable.aurora_picture_not_found);
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The tag was set to this request's source; if the view has
                                    // since been bound to another message the tag differs and this
                                    // bitmap is dropped.
                                    if (!imageView.getTag().equals(string)) {
                                        return;
                                    }
                                    // Fits the bitmap to a fixed 140 dp height, keeping its aspect
                                    // ratio. Example: a 600x900 bitmap with 420 px height gives
                                    // scale 420 / 900 ≈ 0.467 and width ≈ 280, so the view becomes
                                    // 280x420.
                                    float bitmapWidth = resource.getWidth();
                                    float bitmapHeight = resource.getHeight();
                                    float height = ChatUtils.dp2px(getApplicationContext(), 140);
                                    float scale = height / bitmapHeight;
                                    float width = scale * bitmapWidth;
                                    ViewGroup.LayoutParams para = imageView.getLayoutParams();
                                    para.width = (int) width;
                                    para.height = (int) height;
                                    imageView.setLayoutParams(para);

                                    // width / bitmapWidth equals scale, so both axes scale alike
                                    // and createBitmap returns a resized copy matching the view.
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(width / bitmapWidth, scale);
                                    imageView.setImageBitmap(Bitmap.createBitmap(resource, 0, 0, (int) bitmapWidth, (int) bitmapHeight, matrix, true));

                                }
                            });
                } catch (Exception e) {
                    Log.e(TAG + "Glide 失败2", e.getMessage());
                }
            }

            @Override
            public void loadVideo(ImageView imageCover, String url) {
                setNormalListImage(imageCover);
                imageCover.setTag(url);
                try {
                    // Remote URLs get a fixed processing query appended and load as a bitmap sized
                    // like loadImage. Local paths use Glide's video frame option at 3000000
                    // microseconds, 3 s into the clip, overridden to 200x400 and set directly.
                    if (url.startsWith("http")) {
                        Glide.with(imageCover)
                                .asBitmap()
                                .load(url + "?spm=qipa250&x-oss-process=video/snapshot,t_3000,f_jpg,w_200,h_400,m_fast")
                                .apply(new RequestOptions().fitCenter().placeholder(R.drawable.aurora_picture_not_found))
                                .into(new SimpleTarget<Bitmap>() {

                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        imageCover.setImageResource(R.drawable.aurora_picture_not_found);
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // Same stale-result guard as loadImage, with the URL as
                                        // the tag.
                                        if (!imageCover.getTag().equals(url)) {
                                            return;
                                        }
                                        float bitmapWidth = resource.getWidth();
                                        float bitmapHeight = resource.getHeight();
                                        float height = ChatUtils.dp2px(getApplicationContext(), 140);
                                        float scale = height / bitmapHeight;
                                        float width = scale * bitmapWidth;
                                        ViewGroup.LayoutParams para = imageCover.getLayoutParams();
                                        para.width = (int) width;
                                        para.height = (int) height;
                                        imageCover.setLayoutParams(para);

                                        Matrix matrix = new Matrix();
                                        matrix.postScale(width / bitmapWidth, scale);
                                        imageCover.setImageBitmap(Bitmap.createBitmap(resource, 0, 0, (int) bitmapWidth, (int) bitmapHeight, matrix, true));
                                    }
                                });

                    } else {
                        Glide.with(imageCover)
                                .asBitmap()
                                .load(url)
                                .apply(new RequestOptions().frame(3000000).override(200, 400))
                                .into(imageCover);
                    }
                } catch (Exception e) {
                    Log.e(TAG + "Glide 失败3", e.getMessage());
                }
            }
        };

        MsgListAdapter.HoldersConfig holdersConfig = new MsgListAdapter.HoldersConfig();
        // Clicks dispatch on type; every type matches at most one of the branches below.
        mAdapter = new MsgListAdapter<>("0", holdersConfig, imageLoader);
        mAdapter.setOnMsgClickListener(message -> {
            // Box messages keep their JSON in the text; its id goes to checkBox while the progress
            // dialog is shown, opened only if not already showing.
            if (message.getType() == IMessage.MessageType.RECEIVE_BOX.ordinal() || message.getType() == IMessage.MessageType.SEND_BOX.ordinal()) {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                BoxBean msg = GsonUtils.fromSafeJson(message.getText(), BoxBean.class);
                wsManager.checkBox(msg.getId());
            }
            if (message.getType() == IMessage.MessageType.RECEIVE_RP.ordinal() || message.getType() == IMessage.MessageType.SEND_RP.ordinal()) {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                // Any earlier red-packet dialog is hidden and dropped first. The new dialog's
                // button calls receiveRP with the id parsed from the message JSON, and reqRPStatus
                // asks for the same id's status right away.
                if (rpDialog != null) {
                    rpDialog.hideRpDialog();
                    rpDialog = null;
                }
                rpDialog = new RPDialog();
                rpDialog.showDialog(false, SingleChatActivity.this, message.getText(), message.getFromUser().getDisplayName(), message.getFromUser().getAvatar(), v -> wsManager.receiveRP(GsonUtils.fromSafeJson(message.getText(), RpBean.class).getId()));
                wsManager.reqRPStatus(GsonUtils.fromSafeJson(message.getText(), RpBean.class).getId());
            }
            if (message.getType() == IMessage.MessageType.RECEIVE_VIDEO.ordinal() || message.getType() == IMessage.MessageType.SEND_VIDEO.ordinal()) {
                // Video opens VideoActivity through ARouter only when a media path is set; request
                // code -1 asks for no result.
                if (!TextUtils.isEmpty(message.getMediaFilePath())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("VIDEO_PATH", message.getMediaFilePath());
                    ARouter.getInstance().build("/chat/VideoActivity").with(bundle).navigation(ActivityUtils.getTopActivity(), -1, null);
                }
            }
            if (message.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal() || message.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()) {
                // Images open the browser with the tapped msgId together with the whole parallel
                // path and id lists.
                Bundle bundle = new Bundle();
                bundle.putString("msgId", message.getMsgId());
                bundle.putStringArrayList("pathList", mPathList);
                bundle.putStringArrayList("idList", mMsgIdList);
                ARouter.getInstance().build("/chat/BrowserImageActivity").with(bundle).navigation(ActivityUtils.getTopActivity(), -1, null);
            }

        });

        mAdapter.setMsgLongClickListener((view, message) -> {
            // Long-press copies only text messages, sent or received, to the clipboard; other
            // types ignore it.
            if (message.getType() == IMessage.MessageType.RECEIVE_TEXT.ordinal() || message.getType() == IMessage.MessageType.SEND_TEXT.ordinal()) {
                ChatUtils.copyContentToClipboard(message.getText(), getApplicationContext());
            }
        });

        mAdapter.setOnAvatarClickListener((message, view) -> {

        });

        mAdapter.setMsgStatusViewClickListener(message -> {

        });

        // After the adapter is attached the list starts at position 0, the end scrollToBottom
        // targets.
        mChatView.setAdapter(mAdapter);
        mAdapter.getLayoutManager().scrollToPosition(0);
    }

    private void setNormalListImage(ImageView view) {
        // Placeholder is 140 dp tall with a 183:300 width ratio; at 420 px height the width is 420
        // / 300 * 183 = 256.2, truncated to 256.
        float height = ChatUtils.dp2px(getApplicationContext(), 140);
        float width = ((height / 300) * 183);
        ViewGroup.LayoutParams para = view.getLayoutParams();
        para.width = (int) width;
        para.height = (int) height;
        view.setLayoutParams(para);
        view.setImageResource(R.drawable.aurora_picture_not_found);
    }

    private void scrollToBottom() {
        // The 100 ms delay lets layout settle after a message is added or the keyboard changes
        // before smooth-scrolling to position 0. new Handler() binds to the calling thread's
        // looper, and every caller here runs on the UI thread.
        new Handler().postDelayed(() -> {
            mChatView.showDownNewMsg(false);
            mChatView.getMessageListView().smoothScrollToPosition(0);
        }, 100);

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false in every case so the chat view keeps its normal touch handling after these
        // side effects.
        int action = event.getAction();
        switch (action) {
            // On press, hides the soft keyboard for whichever view holds focus, switches the
            // window to adjust-resize and clears focus from the touched view; errors are only
            // logged.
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
            // On release, the emoji panel is hidden and its flag cleared, the keyboard closes and
            // performClick is called so the touch also counts as a click.
            case MotionEvent.ACTION_UP:
                showEmoji.set(false);
                mChatView.hideEmoji(true);
                KeyBoardUtils.closeKeybord(mChatView.getInputEt(), this);
                v.performClick();
                break;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Clears Glide's memory cache here; the disk cache is cleared on a new thread because
        // Glide requires clearDiskCache to run off the main thread. Failures are ignored so the
        // listener is still detached and super.onDestroy still runs.
        KeyBoardUtils.closeKeybord(mChatView.getInputEt(), this);
        try {
            Glide.get(getApplication()).clearMemory();
            new Thread(() -> Glide.get(getApplication()).clearDiskCache()).start();
            Glide.with(getApplication()).onDestroy();
        } catch (Exception ignored) {

        }
        wsManager.setSingListener(null);
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mChatView.getInputEt().clearFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Pauses a playing voice clip when the screen leaves the foreground and refreshes
            // every row afterwards; player errors are logged.
            if (mAdapter.getMediaPlayer().isPlaying()) {
                mAdapter.pauseVoice();
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds a display message from socket data. string is JSON whose content field holds text, an
     * object or a media URL depending on type; tm is either a formatted time containing ':' or
     * epoch seconds, possibly with a fraction. isHistory chooses between keeping every time label
     * and deduplicating against the list.
     */
    private MyMessage makeMsg(String string, String type, String uid, String nickName, String avatar, String tm, boolean isHistory, boolean isAt) {
        MyMessage message = null;
        JsonObject json;
        String time = null;
        String timeString = tm;
        long duration = 0;
        int messageType = IMessage.MessageType.RECEIVE_TEXT.ordinal();
        // uid must be non-null; matching ownId turns each type into its SEND variant, otherwise
        // RECEIVE.
        boolean isMine = uid.equals(ownId);
        try {
            json = GsonUtils.fromSafeJson(string, JsonObject.class);
            // Red-packet (5) and box (6) content is kept as JSON text, re-serialised from the
            // content object; if content is not an object, its string value is used instead.
            if (type.equals("5") || type.equals("6")) {
                try {
                    string = GsonUtils.toJson(json.getAsJsonObject("content"));
                } catch (Exception e) {
                    string = json.get("content").getAsString();
                }
            } else {
                // Other types take content as a string; with isAt set it gets the prefix @, the
                // own nickname and a space, e.g. "@name hello".
                string = (isAt ? "@" + ownNike + " " : "") + json.get("content").getAsString();
            }
        } catch (Exception e) {
            // Unparsable content is logged and wrapped as JSON with the raw string as content and
            // duration 0, so the duration reads below still find a field; string itself keeps the
            // raw input.
            Log.e(">>>>>>>>脏数据", "\n" + e.getMessage() + "\n" + string + "\n" + type);
            Map<String, Object> map = new HashMap<>();
            map.put("content", string);
            map.put("duration", duration);
            json = GsonUtils.fromSafeJson(GsonUtils.toJson(map), JsonObject.class);
        }


        // The type string fixes the kind: 1 text, 2 image, 3 video, 4 voice, 5 red packet, 6 box;
        // sendPrivateMessage uses the same numbers in selectSend and sendStatusUpdate.
        switch (type) {
            case "1": //  文本
                messageType = (isMine ? IMessage.MessageType.SEND_TEXT : IMessage.MessageType.RECEIVE_TEXT).ordinal();
                break;
            case "2": //  图片
                messageType = (isMine ? IMessage.MessageType.SEND_IMAGE : IMessage.MessageType.RECEIVE_IMAGE).ordinal();
                // For media types content is a file URL: it moves into time, later set as the
                // media path, and the text becomes null.
                time = string;
                string = null;
                break;
            case "3": //  视频
                // Video, voice and red-packet durations come from the outer JSON's duration field
                // beside content, not from inside it.
                duration = json.get("duration").getAsLong();
                messageType = (isMine ? IMessage.MessageType.SEND_VIDEO : IMessage.MessageType.RECEIVE_VIDEO).ordinal();
                time = string;
                string = null;
                break;
            case "4": //  语音
                duration = json.get("duration").getAsLong();
                messageType = (isMine ? IMessage.MessageType.SEND_VOICE : IMessage.MessageType.RECEIVE_VOICE).ordinal();
                time = string;
                string = null;
                break;
            case "5": //  红包
                messageType = (isMine ? IMessage.MessageType.SEND_RP : IMessage.MessageType.RECEIVE_RP).ordinal();
                duration = json.get("duration").getAsLong();
                break;
            case "6": //  宝箱消息
                messageType = (isMine ? IMessage.MessageType.SEND_BOX : IMessage.MessageType.RECEIVE_BOX).ordinal();
                break;
            // Unknown types keep RECEIVE_TEXT as the kind but with null text.
            default:
                string = null;
                break;
        }
        // The user record takes the nickname in both the id and name positions.
        message = new MyMessage(string, messageType);
        message.setUserInfo(new DefaultUser(nickName, nickName, avatar));
        message.setDuration(duration);
        // A tm without ':' is epoch seconds: anything after the first '.' is dropped, the rest
        // multiplied by 1000 and formatted as HH:mm when it falls today, else MM-dd HH:mm. A tm
        // with ':' is used unchanged.
        if (!tm.contains(":")) {
            Long sendTime = Long.parseLong(tm.split("\\.")[0]);
            if (isThisTime(sendTime * 1000, "yyyy-MM-dd")) {
                timeString = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date((sendTime * 1000)));
            } else {
                timeString = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date((sendTime * 1000)));
            }

        }

        // Live messages compare against the first non-blank label from index 0: a different label
        // keeps the time, an equal one stores "". If that label is 10:05 and this message is also
        // 10:05, it gets an empty label.
        if (!isHistory) {
            // 与最近一条显示时间相同则不再显示时间
            String showTime = timeString;
            List<MyMessage> list = mAdapter.getMessageList();
            for (int i = 0; i < list.size(); ++i) {
                if (list.get(i).getTimeString().equals("")) {
                    continue;
                }
                if (list.get(i).getTimeString().equals(timeString)) {
                    showTime = "";
                } else {
                    message.setTimeString(timeString);
                }
                break;
            }
            // Reached when the loop set nothing: empty list, all labels blank, or a matching
            // label.
            if (message.getTimeString() == null) {
                message.setTimeString(showTime);
            }
        } else {
            // History keeps every label; makeTimeList blanks repeats once the page is inserted.
            message.setTimeString(timeString);
        }

        if (time != null) {
            message.setMediaFilePath(time);
        }

        // Parsed messages always carry a final status: SEND_SUCCEED for own, RECEIVE_SUCCEED
        // otherwise.
        message.setMessageStatus(isMine ? IMessage.MessageStatus.SEND_SUCCEED : IMessage.MessageStatus.RECEIVE_SUCCEED);

        return message;
    }

    //按给定格式判断时间是否与当前时间相同
    public static boolean isThisTime(long time, String pattern) {

        // Formats both times with the same pattern in the default zone and compares the strings,
        // so with yyyy-MM-dd any moment earlier today gives true and yesterday gives false.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        String param = sdf.format(date);//参数时间

        String now = sdf.format(new Date());//当前时间

        if (param.equals(now)) {
            return true;
        }

        return false;
    }

    private void makeShowTime(MyMessage message) {
        // Formats now as MM-dd HH:mm and keeps the part after the space, so only HH:mm remains.
        String timeString = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date()).split(" ")[1];

        List<MyMessage> list = mAdapter.getMessageList();
        // Same rule as makeMsg's live path: only the first non-blank label is compared; equal
        // gives an empty label, different keeps the time.
        for (int i = 0; i < list.size(); ++i) {
            if (list.get(i).getTimeString().equals("")) {
                continue;
            }
            if (list.get(i).getTimeString().equals(timeString)) {
                timeString = "";
            } else {
                message.setTimeString(timeString);
            }
            break;
        }
        if (message.getTimeString() == null) {
            message.setTimeString(timeString);
        }
    }

    private void makeTimeList() {
        // Walks from the last index down to 0, blanking each label equal to the latest non-blank
        // one seen. Labels at indices 2, 1, 0 of 10:00, 10:00, 10:05 become 10:00, "", 10:05. A
        // blank label never resets the comparison.
        List<MyMessage> messages = mAdapter.getMessageList();
        String pretm = "";
        for (int i = messages.size() - 1; i >= 0; --i) {
            if (i == messages.size() - 1) {
                pretm = messages.get(i).getTimeString();
            } else {
                if (messages.get(i).getTimeString().equals(pretm)) {
                    messages.get(i).setTimeString("");
                } else if (!messages.get(i).getTimeString().isEmpty()) {
                    pretm = messages.get(i).getTimeString();
                }
            }
        }

        // Redraws every row, since labels anywhere in the list may have changed.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 压缩图片或视频
     *
     * @param type 消息类型
     * @param id   消息id
     */
    private void compressorFile(int type, String filePath, long id) {

        // Only SEND_IMAGE and SEND_VIDEO are compressed; the compressor callback hands the new
        // path to getUploadInfo with the same message id, and other types do nothing.
        if (type == IMessage.MessageType.SEND_IMAGE.ordinal()) {
            FileUtil.imageCompressor(this, filePath, path -> getUploadInfo(path, id));
        } else if (type == IMessage.MessageType.SEND_VIDEO.ordinal()) {
            FileUtil.videoCompressor(this, filePath, path -> getUploadInfo(path, id));
        }
    }

    /**
     * 在消息列表显示待发的图片，视频
     *
     * @param type     消息类型
     * @param duration 视频时长，图片为0
     */
    private void sendFile(int type, String filePath, long duration) {
        /*
         * 此处只将消息和图片，视频显示到聊天列表中，然后调用 compressorFile 方法，
         * 压缩成功后提交服务器跟互动消息
         * */
        MyMessage msg = new MyMessage(null, type);
        msg.setUserInfo(new DefaultUser(ownId, ownNike, ownAvatar));
        makeShowTime(msg);
        msg.setMediaFilePath(filePath);
        msg.setDuration(duration);
        msg.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
        mAdapter.addToStart(msg, true);
        // Only images join the browser lists; videos are not added.
        if (type == IMessage.MessageType.SEND_IMAGE.ordinal()) {
            mMsgIdList.add(msg.getMsgId());
            mPathList.add(msg.getMediaFilePath());
        }
        // The message id, not a list index, links later upload results back to this row, since
        // arriving messages can shift positions meanwhile.
        compressorFile(type, filePath, msg.getId());

    }

    /**
     * 获取oss上传信息
     *
     * @param filePath 压缩后的文件路径
     * @param id       消息id
     */
    private void getUploadInfo(String filePath, long id) {
        // First upload step: posts the file name as file_key to the presign endpoint. A reply with
        // code 0 carries upload and access URLs and leads to putOssFile; a non-zero code,
        // unparsable body or network failure marks the message SEND_FAILED.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        File file = new File(filePath);
        Map<String, String> parmMap = new HashMap<>();
        parmMap.put("file_key", file.getName());
        parmMap.put("ContentType", "multipart/form-data");
        OKHttpUtils.doPostRequest(UserConfig.getHost() + "/adminapi/tools/oss/getPresignedUrl.do", parmMap, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d(TAG, "onFailure: ");
                sendStatusUpdate(id, false, filePath);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read once as a string, parsed as JSON, and its data object converted
                // to OSSBean.
                String str = response.body().string();
                try {
                    JsonObject json = GsonUtils.fromSafeJson(str, JsonObject.class);
                    if (json.get("code").getAsInt() == 0) {
                        OSSBean bean = GsonUtils.fromSafeJson(GsonUtils.toJson(json.getAsJsonObject("data")), OSSBean.class);
                        Log.e(TAG + "getUploadInfo", bean.getAccessUrl());
                        putOssFile(bean.getUploadUrl(), filePath, id, bean.getAccessUrl());
                    } else {
                        sendStatusUpdate(id, false, filePath);
                    }
                } catch (Exception e) {
                    sendStatusUpdate(id, false, filePath);
                }
            }
        });
    }

    /**
     * 发送消息到服务器
     *
     * @param id      id
     * @param success 发送状态
     * @param url     上传到oss上后返回的url
     */
    private void sendStatusUpdate(long id, boolean success, String url) {
        // Callable from any thread: the work is posted to the UI thread before the adapter list is
        // read, and a message no longer in the list is ignored.
        runOnUiThread(() -> {
            List<MyMessage> mMessageList = mAdapter.getMessageList();

            int index = -1;
            for (int i = 0; i < mMessageList.size(); ++i) {
                if (mMessageList.get(i).getId() == id) {
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                return;
            }

            // Failure only changes the row's status; nothing goes over the socket.
            if (!success) {
                mAdapter.getMessageList().get(index).setMessageStatus(IMessage.MessageStatus.SEND_FAILED);
                mAdapter.notifyItemChanged(index);
            } else {
                MyMessage message = mAdapter.getMessageList().get(index);
                // Success sends the access URL over the socket with type 2 for images, 4 for voice
                // and 3 for video, matching makeMsg's codes; images send duration 0, the others
                // their stored duration. The socket reply later settles the final status.
                if (message.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()) {
                    wsManager.sendPrivateMessage(otherId, otherNike, otherAvatar, 2, url, 0L, message.getId());
                } else if (message.getType() == IMessage.MessageType.SEND_VOICE.ordinal()) {
                    wsManager.sendPrivateMessage(otherId, otherNike, otherAvatar, 4, url, message.getDuration(), message.getId());
                } else if (message.getType() == IMessage.MessageType.SEND_VIDEO.ordinal()) {
                    wsManager.sendPrivateMessage(otherId, otherNike, otherAvatar, 3, url, message.getDuration(), message.getId());
                }
            }
        });


    }

    /**
     * http 提交文件到oss
     *
     * @param url      预签名上传地址
     * @param filePath 文件路径
     */
    private void putOssFile(String url, String filePath, long id, String accessUrl) {
        // Second step: PUTs the local file to the presigned URL. Any HTTP response passes
        // isSuccessful, true only for 2xx codes, to sendStatusUpdate with the access URL; a
        // network failure marks the row failed.
        OKHttpUtils.doPutOss(url, filePath, "multipart/form-data", new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i("Put onResponse", "error------> " + e.getMessage());
                sendStatusUpdate(id, false, filePath);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                sendStatusUpdate(id, response.isSuccessful(), accessUrl);
                try {
                    // The body is read only for logging, after the status has been settled.
                    Log.e(TAG + "Put onResponse", "success---->" + response.body().string());
                } catch (IOException e) {
                    Log.e(TAG + "Put onResponse", "success ???");
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Socket callbacks for this chat; each adapter change is posted to the UI thread, where views
     * must be updated.
     */
    public class MsgListener implements WsSingleChatListener {

        @Override
        public void getPushMsg(PushMsgData info) {
            runOnUiThread(() -> {
                String avatar = info.getAvatar();
                String nickname = info.getNickname();
                // Pushes count for this chat only when the sender uid matches the other party;
                // everything else is ignored. Matching pushes are marked read at once.
                if (TextUtils.equals(info.getUid(), otherId)) {
                    wsManager.messageMarkAsRead(info.getUid(), nickname, avatar);
                    MyMessage msg = makeMsg(info.getContent(), info.getType(), info.getUid(), info.getNickname(), info.getAvatar(),
                            info.getSend_at(), false, info.getIs_at() > 0);
                    // Pushed images join the browser lists like sent ones.
                    if (msg.getType() == IMessage.MessageType.SEND_IMAGE.ordinal() || msg.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()) {
                        mMsgIdList.add(msg.getMsgId());
                        mPathList.add(msg.getMediaFilePath());
                    }
                    // The push scrolls into view only when the first visible position is 0 or
                    // less, meaning the newest end is on screen; received text then also scrolls
                    // to the bottom. Otherwise the new-message indicator is shown.
                    if (mAdapter.getLayoutManager() != null && mAdapter.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) mAdapter.getLayoutManager();
                        mAdapter.addToStart(msg, manager.findFirstVisibleItemPosition() <= 0);
                        if (msg.getType() == IMessage.MessageType.RECEIVE_TEXT.ordinal() && manager.findFirstVisibleItemPosition() <= 0) {
                            scrollToBottom();
                        }
                        if (manager.findFirstVisibleItemPosition() <= 0) {
                            mChatView.showDownNewMsg(false);
                        } else {
                            mChatView.showDownNewMsg(true);
                        }
                    }
                }
            });

        }

        @Override
        public void getPrivateMessageListResponse(String pre_send_at, HisListData data) {
            runOnUiThread(() -> {
                // Empty or missing pages are ignored, leaving preload unchanged.
                if (data != null && data.getList() != null && data.getList().size() > 0) {
                    Log.e("私聊>>>>>>>>>>", prevTime);

                    List<HisListBean> list = data.getList();

                    String lastTime = prevTime;
                    List<MyMessage> messages = new ArrayList<>();
                    // Walks the page from last to first element, keeping the smallest send_at as
                    // lastTime via BigDecimal so fractional second strings compare numerically.
                    // With prevTime empty and send_at values 300, 200 and 100, the cursor ends at
                    // 100.
                    for (int i = list.size() - 1; i >= 0; --i) {
                        HisListBean msg = list.get(i);
                        if (lastTime.isEmpty() || new BigDecimal(lastTime).compareTo(new BigDecimal(msg.getSendAt())) == 1) {
                            lastTime = msg.getSendAt();
                        }
                        MyMessage message = makeMsg(msg.getContent(), msg.getType(), msg.getUid(), msg.getNickname(),
                                msg.getAvatar(), msg.getSendAt(), true, false);
                        if (message.getType() == IMessage.MessageType.SEND_IMAGE.ordinal() || message.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()) {
                            mMsgIdList.add(message.getMsgId());
                            mPathList.add(message.getMediaFilePath());
                        }
                        // On the first page each message is inserted at the start as built; on
                        // later pages they are collected, then reversed and appended at the end
                        // where older messages belong.
                        if (prevTime.equals("")) {
                            mAdapter.addToStart(message, true);
                        } else {
                            messages.add(message);
                        }
                    }
                    if (!prevTime.equals("") && messages.size() > 0) {
                        Log.e(">>>>>>>>>", "加载更多" + messages.size());
                        Collections.reverse(messages);
                        mAdapter.addToEnd(messages);
                    }
                    // A cursor that moved back re-enables scroll loading; a page whose oldest
                    // send_at equals the current cursor sets preload true, so no further pages are
                    // requested.
                    if (!lastTime.equals(prevTime)) {
                        preload = false;
                        prevTime = lastTime;
                    } else {
                        preload = true;
                    }
                    // makeMsg keeps every history label, so repeats across the whole list are
                    // blanked here.
                    makeTimeList();
                }
            });


        }

        @Override
        public void sendPrivateMessageResponse(long msg_id, boolean success, String errorMessage) {
            Log.e(">>>>>>>>", "私聊发消息回调");
            // Finds the sent message by the local id given to sendPrivateMessage; an id not in the
            // list is ignored.
            runOnUiThread(() -> {
                List<MyMessage> mMessageList = mAdapter.getMessageList();

                int index = -1;
                for (int i = 0; i < mMessageList.size(); ++i) {
                    if (mMessageList.get(i).getId() == msg_id) {
                        index = i;
                        break;
                    }
                }
                if (index == -1) {
                    return;
                }

                // The server's error text is toasted only for failures carrying a non-empty
                // message; the row status is updated either way.
                if (!success && errorMessage != null && !errorMessage.isEmpty()) {
                    Toast.makeText(SingleChatActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                }

                mAdapter.getMessageList().get(index).setMessageStatus(success ? IMessage.MessageStatus.SEND_SUCCEED : IMessage.MessageStatus.SEND_FAILED);
                mAdapter.getMessageList().get(index).setMessageStatus(success ? IMessage.MessageStatus.SEND_SUCCEED : IMessage.MessageStatus.SEND_FAILED);

                mAdapter.notifyItemChanged(index);
            });

        }

        @Override
        public void getPrivateMsgUserListResponse(String eventName, SingleChatUserListData data) {

        }

        @Override
        public void batchRemoveMessageListResponse() {

        }
    }

}
