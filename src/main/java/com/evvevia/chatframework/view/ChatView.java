/*
 * A chat screen built on RelativeLayout, with a title bar, a message list, an input bar that
 * switches between text, voice, an emoji panel and a function panel, a list of @-mention notices
 * and a list of timed red-packet entries with countdowns. initModule must run once the child views
 * exist and before any other public method, because it looks up every child, creates both backing
 * lists and their adapters, and wires clicks to the FunctionListener. Callers push data through
 * setTimeRpData/addTimeRpData and setAtMesData/addAtMesData into atMsgBeans and timeRpBeans, which
 * the two inner adapters read on every bind. Row clicks go back out through FunctionListener,
 * start activities, or play audio through the MediaPlayer given to setAtMesData.
 */
package com.evvevia.chatframework.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvevia.R;
import com.evvevia.chatframework.BrowserImageActivity;
import com.evvevia.chatframework.VideoActivity;
import com.evvevia.chatframework.imui.emoji.Constants;
import com.evvevia.chatframework.imui.emoji.EmojiBean;
import com.evvevia.chatframework.imui.emoji.EmojiView;
import com.evvevia.chatframework.imui.emoji.SimpleCommonUtils;
import com.evvevia.chatframework.imui.emoji.data.EmoticonEntity;
import com.evvevia.chatframework.imui.emoji.listener.EmoticonClickListener;
import com.evvevia.chatframework.imui.messages.MessageList;
import com.evvevia.chatframework.imui.messages.MsgListAdapter;
import com.evvevia.chatframework.models.NoticeRP;
import com.evvevia.chatframework.socket.AtMsgBean;
import com.evvevia.chatframework.socket.DoReadMsgListener;
import com.evvevia.chatframework.socket.OnlineData;
import com.evvevia.chatframework.socket.PushMsgData;
import com.evvevia.chatframework.utils.AnimalDo;
import com.evvevia.chatframework.utils.ChatUtils;
import com.evvevia.chatframework.utils.GsonUtils;
import com.evvevia.chatframework.utils.KeyBoardUtils;
import com.evvevia.chatframework.utils.atuser.AtUserHelper;
import com.evvevia.chatframework.utils.atuser.SelectionEditText;
import com.evvevia.chatframework.utils.qmui.QMUITouchableSpan;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ChatView extends RelativeLayout {
    /**
     * 聊天页面头部相关
     */
    private RelativeLayout mTitleContainer;
    private TextView mTitle;
    /**
     * Small indicator next to the single-chat entry, shown or hidden only through setNewSingleMsg.
     */
    ImageView hasNewSingle;
    /**
     * 聊天页面主要内容相关
     */
    private MessageList mMsgList;
    LinearLayout llChat;
    /**
     * 输入法相关
     */
    SelectionEditText inputEt;//文本输入
    AudioRecorderButton btnDoSpeak;//按下说话
    ImageView btnVoice;//音频图像切换
    ImageView btnEmoji;//表情切换
    EmojiView emojiView;//表情控件
    private TextView btnSend;//发送消息
    ImageView btnAdd;//点击add图标时的处理
    LinearLayout llFunctionContainer;//功能选择框
    /**
     * llFunctionContainer内布局相关
     */
    LinearLayout fBtnImg;//图片选择
    LinearLayout fBtnVideo;//视频选择
    LinearLayout fBtnRedPackage;//红包

    /**
     * 聊天室人数信息相关
     */
    private TextView tvOnlineNum;
    private ImageView ivOnline1;
    private ImageView ivOnline2;
    private ImageView ivOnline3;

    /**
     * 普通信息显示条
     */
    TextView tvShowNewMsg;
    /**
     * 聊天页面@消息
     */
    List<AtMsgBean> atMsgBeans;
    /**
     * Collapsed @ bar, shown by setAtMesData when exactly one notice is loaded; tapping it hides
     * the bar and reveals atMsgRec with the full list.
     */
    LinearLayout llMoreAt;
    ImageView moreAtClose;
    RecyclerView atMsgRec;
    RecyclerView.Adapter atMsgAdapter;

    /**
     * 聊天页面定时红包
     */
    LinearLayout llLottery;
    ImageView lotteryClose;
    /**
     * Backing list for rpMsgAdapter; entries leave it when their countdown ends, when they are
     * bound with a start time already passed, or through removeTimeRpData.
     */
    List<NoticeRP> timeRpBeans;
    RecyclerView rpMsgRec;
    RecyclerView.Adapter rpMsgAdapter;
    /**
     * Keyed by object identity rather than equals, so two NoticeRP objects with equal fields keep
     * separate offsets; setTimeRpData and addTimeRpData put an entry for every bean they add, and
     * removeTimeRpData clears this map together with timeRpBeans.
     */
    private final Map<NoticeRP, Long> timeRpOffsets = new IdentityHashMap<>();

    /**
     *接口
     */
    FunctionListener functionListener;
    DoReadMsgListener doReadMsgListener;

    /**
     * Set only by setAtMesData; playVoice calls it directly, so setAtMesData must have supplied a
     * player before a voice span is tapped.
     */
    MediaPlayer mMediaPlayer;

    /**
     * The constructors only call super; every view field stays unset until initModule looks the
     * children up.
     */
    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calling this again replaces both lists with new empty ones and re-registers every listener,
     * including a second text watcher on inputEt.
     */
    public void initModule(FunctionListener functionListener) {
        this.functionListener = functionListener;
        atMsgBeans = new ArrayList<>();
        timeRpBeans = new ArrayList<>();
        //title相关
        findViewById(R.id.rlGoSingle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                functionListener.openSingleChat();
            }
        });
        hasNewSingle = findViewById(R.id.hasNew);
        tvShowNewMsg = findViewById(R.id.tvShowNewMsg);
        mTitleContainer = this.findViewById(R.id.title_container);
        mTitle = this.findViewById(R.id.title_tv);
        // Tapping the title text ends the page through the listener; there is no separate back
        // button wired here.
        mTitle.setOnClickListener(v -> functionListener.pageFinish());
        tvOnlineNum = findViewById(R.id.tvOnlineNum);
        ivOnline1 = findViewById(R.id.ivOnline1);
        ivOnline2 = findViewById(R.id.ivOnline2);
        ivOnline3 = findViewById(R.id.ivOnline3);
        mMsgList = this.findViewById(R.id.msg_list);
        llChat = this.findViewById(R.id.llChat);
        //输入相关
        inputEt = this.findViewById(R.id.inputEt);

        btnDoSpeak = this.findViewById(R.id.btnDoSpeak);
        btnVoice = this.findViewById(R.id.btnVoice);
        // The voice, emoji and send buttons only report the tap; the caller switches the panels
        // back through showEtOrVoice, setBtnVoiceImage and hideEmoji.
        btnVoice.setOnClickListener(v -> functionListener.selectVoice());
        btnEmoji = this.findViewById(R.id.btnEmoji);
        btnEmoji.setOnClickListener(v -> functionListener.selectEmoji());
        btnSend = this.findViewById(R.id.btnSend);
        btnSend.setOnClickListener(v -> functionListener.selectSend());

        emojiView = this.findViewById(R.id.aurora_rl_emoji_container);
        llFunctionContainer = this.findViewById(R.id.ll_function_container);

        //功能框选择
        fBtnImg = this.findViewById(R.id.fBtnImg);
        fBtnVideo = this.findViewById(R.id.fBtnVideo);
        fBtnRedPackage = this.findViewById(R.id.fBtnRedPackage);
        fBtnImg.setOnClickListener(v -> functionListener.selectImg());
        fBtnVideo.setOnClickListener(v -> functionListener.selectVideo());
        fBtnRedPackage.setOnClickListener(v -> functionListener.selectRedPackage());

        btnAdd = this.findViewById(R.id.btnAdd);
        // Toggles the function panel, and always closes the emoji panel first so this button never
        // leaves both open. Opening drops focus and closes the keyboard so the panel takes its
        // place; closing gives focus back and reopens the keyboard.
        btnAdd.setOnClickListener(v -> {
            if (emojiView.getVisibility() == VISIBLE) {
                btnEmoji.setImageResource(R.drawable.aurora_menuitem_emoji);
                emojiView.setVisibility(GONE);
            }
            if (llFunctionContainer.getVisibility() == GONE) {
                inputEt.clearFocus();
                KeyBoardUtils.closeKeybord(inputEt, getContext());
                llFunctionContainer.setVisibility(VISIBLE);
            } else {
                inputEt.requestFocus();
                KeyBoardUtils.openKeybord(inputEt, getContext());

                llFunctionContainer.setVisibility(GONE);
            }
        });
        //输入框字符改变监听
        inputEt.addTextChangedListener(mTextWatcher);
        // Added after mTextWatcher, so the @-mention selection handling sits alongside the watcher
        // that decides whether to show the send button.
        AtUserHelper.addSelectionChangeListener(inputEt);//@用户
        //定时彩金
        llLottery = findViewById(R.id.llLottery);
        lotteryClose = findViewById(R.id.lotteryClose);
        lotteryClose.setOnClickListener(v -> llLottery.setVisibility(View.GONE));
        findViewById(R.id.tvSeeLottery).setOnClickListener(v -> {
            // The dialog receives a list of ten identical "." strings built on every tap.
            List<String> dt = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                dt.add(".");
            }
            LotteryDialogUtils.getInstance().showLotteryDialog(getContext(), dt);
        });
        //多个@用户
        llMoreAt = findViewById(R.id.llMoreAt);
        moreAtClose = findViewById(R.id.moreAtClose);
        moreAtClose.setOnClickListener(v -> llMoreAt.setVisibility(View.GONE));
        atMsgRec = findViewById(R.id.atMsgRec);
        // Tapping the collapsed bar expands it: the bar goes away and the list is refreshed so the
        // single loaded notice is drawn.
        llMoreAt.setOnClickListener(v -> {
            llMoreAt.setVisibility(GONE);
            atMsgRec.setVisibility(VISIBLE);
            atMsgAdapter.notifyDataSetChanged();
        });
        // Both adapters are created here, only after atMsgRec and rpMsgRec have been found, and
        // atMsgRecInit also hides atMsgRec.
        atMsgRecInit();
        //定时红包
        rpMsgRec = findViewById(R.id.rpMsgRec);
        rpMsgRecInit();

        // Both banners start hidden; they appear only through showLottery/setLlLotteryData and
        // setAtMesData/addAtMesData.
        llLottery.setVisibility(GONE);
        llMoreAt.setVisibility(GONE);
        mMsgList.setHasFixedSize(true);
        SimpleCommonUtils.initEmoticonsEditText(inputEt);
        // The emoji panel reports every tap, delete key included, to emoticonClickListener, which
        // edits inputEt.
        emojiView.setAdapter(SimpleCommonUtils.getCommonAdapter(getContext(), emoticonClickListener));
        emojiView.setVisibility(View.GONE);
    }

    public void showDownNewMsg(boolean show) {
        tvShowNewMsg.setVisibility(show?VISIBLE:GONE);
    }

    /**
     * Only sets what a tap on the new-message strip does; showDownNewMsg controls whether the
     * strip is visible.
     */
    public void showNewMoreMsg(OnClickListener click){
        tvShowNewMsg.setOnClickListener(click);
    }

    public void setNewSingleMsg(boolean show) {
        hasNewSingle.setVisibility(show?View.VISIBLE:View.GONE);
    }

    /**
     * Vertical list of timed red packets. Each bind shakes the icon and either starts a countdown
     * to the entry's start time or schedules the entry's removal if that time has passed.
     */
    private void rpMsgRecInit() {
        rpMsgRec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rpMsgAdapter = new RecyclerView.Adapter<RpMsgHolder>() {
            @Override
            public RpMsgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflating with a null parent means the item root's layout_ attributes are not
                // applied against the RecyclerView.
                return new RpMsgHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_rp_msg_d, null));
            }

            @Override
            public void onBindViewHolder(RpMsgHolder holder, int position) {
                // The shake is started again on every bind, including rebinds of a recycled
                // holder.
                AnimalDo.startShakeByPropertyAnim(holder.ivICON, 0.9f, 1.1f, 2, 1000);
                NoticeRP noticeRP = timeRpBeans.get(position);
                // The server clock is taken as the one stored by setTimeRpData, and timeOut is
                // device seconds minus server seconds when the data arrived. For example, with
                // server now 1000 and device now 1010, timeOut is 10.
                long timeOut = timeRpOffsets.get(noticeRP);
                // Seconds left until the start, measured on the server clock: start time minus
                // (device now minus offset). Example: start 1100, device now 1020, offset 10 gives
                // server now 1010 and time 90.
                int time = (int) (Long.parseLong(noticeRP.getStartTime()) - (System.currentTimeMillis() / 1000 - timeOut));
                if (time > 0) {
                    ChatUtils.startCountDown(false, time, holder.tvRpStartTime
                            , noticeRP.getId(), id -> {
                                for (int a = 0; a < timeRpBeans.size(); a++) {
                                    if (timeRpBeans.get(a).getId().equals(id)) {
                                        holder.tvRpStartTime.clearAnimation();
                                        timeRpBeans.remove(a);
                                        rpMsgAdapter.notifyItemRemoved(a);
                                        break;
                                    }
                                }
                            });
                } else {
                    // An entry whose start time has already passed is dropped from the list just
                    // after it is bound, and its label shows zero.
                    rpMsgRec.post(() -> {
                        int idx = timeRpBeans.indexOf(noticeRP);
                        if (idx >= 0) {
                            timeRpBeans.remove(idx);
                            rpMsgAdapter.notifyItemRemoved(idx);
                        }
                    });
                    holder.tvRpStartTime.setText("00:00:00");
                }
                // The listener gets the same offset used for the countdown, so it can convert this
                // entry's server times to device time.
                holder.llRpTime.setOnClickListener(v -> functionListener.RPTimeOpen(timeOut, noticeRP));

            }

            @Override
            public int getItemCount() {
                return timeRpBeans == null ? 0 : timeRpBeans.size();
            }
        };
        rpMsgRec.setAdapter(rpMsgAdapter);
    }

    /**
     * List of @-mention notices. Each row shows the sender's nickname, and its text depends on the
     * notice type; types 2 to 5 get a tappable tag built by generateSp.
     */
    private void atMsgRecInit() {
        atMsgRec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        atMsgAdapter = new RecyclerView.Adapter<AtMesHolder>() {
            @Override
            public AtMesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new AtMesHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_at_msg_d, null));
            }

            @Override
            public void onBindViewHolder(AtMesHolder holder, int position) {
                AtMsgBean atMsgBean = atMsgBeans.get(position);
                // Closing a notice reports it read only when isRead is non-zero, which every
                // notice made by addAtMesData has. It then removes the row at its current adapter
                // position rather than the position captured at bind, and hides the list once it
                // is empty.
                holder.ivClose.setOnClickListener(v -> {
                    if (atMsgBean.getIsRead() != 0) {
                        if (doReadMsgListener != null) {
                            doReadMsgListener.readReqWs(atMsgBean.getId());
                        }
                    }
                    atMsgBeans.remove(holder.getAdapterPosition());
                    notifyDataSetChanged();
                    if (atMsgBeans.size() == 0) {
                        atMsgRec.setVisibility(View.GONE);
                    }
                });
                // The raw content is kept unless it parses as a JSON object with a string
                // "content" field; any parse or lookup failure leaves the raw text in place.
                String con = atMsgBean.getContent();
                try {
                    JsonObject jsonObject = GsonUtils.fromSafeJson(atMsgBean.getContent(), JsonObject.class);
                    con = jsonObject.get("content").getAsString();
                } catch (Exception ignored) {
                }
                // Type "1" shows the text itself; "2" to "5" show fixed tag text with a tappable
                // span; any other type sets no text on the holder.
                switch (atMsgBean.getType()) {
                    case "1":
                        String s = atMsgBean.getFromNickname() + "@了你: " + con;
                        holder.tvMsg.setText(s);
                        break;
                    case "2":
                        s = atMsgBean.getFromNickname() + "@了你: [图片]点击查看";
                        // LinkMovementMethod is needed for the TextView to pass taps on to the
                        // clickable spans.
                        holder.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
                        // The span's click reads atMsgBeans at the position given here, looked up
                        // again when the tap happens.
                        holder.tvMsg.setText(generateSp(s, holder.getAdapterPosition()));
                        break;
                    case "3":
                        s = atMsgBean.getFromNickname() + "@了你: [视频]点击播放";
                        holder.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
                        holder.tvMsg.setText(generateSp(s, holder.getAdapterPosition()));
                        break;
                    case "4":
                        s = atMsgBean.getFromNickname() + "@了你: [语音]点击播放";
                        holder.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
                        holder.tvMsg.setText(generateSp(s, holder.getAdapterPosition()));
                        break;
                    case "5":
                        s = atMsgBean.getFromNickname() + "@了你: [红包]点击打开";
                        holder.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
                        holder.tvMsg.setText(generateSp(s, holder.getAdapterPosition()));
                        break;
                }
            }

            @Override
            public int getItemCount() {
                return atMsgBeans.size();
            }
        };
        atMsgRec.setAdapter(atMsgAdapter);
        atMsgRec.setVisibility(View.GONE);
    }

    /**
     * The delete key removes text through SimpleCommonUtils.delClick. Any other tap inserts the
     * emoji or emoticon text at the cursor, except big-image emoticons, which insert nothing; a
     * null item or empty content is ignored.
     */
    EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
            if (isDelBtn) {
                SimpleCommonUtils.delClick(inputEt);
            } else {
                if (o == null) {
                    return;
                }
                if (actionType != Constants.EMOTICON_CLICK_BIGIMAGE) {
                    String content = null;
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    } else if (o instanceof EmoticonEntity) {
                        content = ((EmoticonEntity) o).getContent();
                    }
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    int index = inputEt.getSelectionStart();
                    Editable editable = inputEt.getText();
                    // Inserted at the selection start, so any selected text stays and the emoji
                    // goes in front of it.
                    editable.insert(index, content);
                }
            }

        }
    };

    /**
     * true hides the emoji panel and restores the emoji icon; false shows the panel and switches
     * the button to the other icon. In both cases the function panel is closed so the two panels
     * are never shown together here.
     */
    public void hideEmoji(boolean yesOrNo) {
        emojiView.setVisibility(yesOrNo ? View.GONE : View.VISIBLE);
        llFunctionContainer.setVisibility(View.GONE);
        btnEmoji.setImageResource(yesOrNo ? R.drawable.aurora_menuitem_emoji : R.drawable.ic_input_et);
    }

    /**
     * Redirected to the message list, so a listener set on this view gets touches on the list, not
     * on the ChatView itself.
     */
    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        mMsgList.setOnTouchListener(onTouchListener);
    }

    public void setDoReadMsgListener(DoReadMsgListener doReadMsgListener) {
        this.doReadMsgListener = doReadMsgListener;
    }

    /**
     * Does the same as showLottery.
     */
    public void setLlLotteryData() {
        llLottery.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the list first, so the data replaces the old list instead of being added to it. Each
     * entry is stamped with the server time now, and the clock offset is worked out here for
     * onBindViewHolder. This changes the caller's objects.
     */
    public void setTimeRpData(List<NoticeRP> data, String now) {
        // Clears both the list and the offsets first, so a call with null or empty data just
        // empties the red-packet list.
        removeTimeRpData();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setNow(now);
                // Offset = device seconds minus server seconds. A non-numeric now makes
                // Long.parseLong throw on the first entry, after the old list has already been
                // cleared and before anything is added.
                timeRpOffsets.put(data.get(i), System.currentTimeMillis() / 1000 - Long.parseLong(now));
            }
            timeRpBeans.addAll(data);
            rpMsgAdapter.notifyDataSetChanged();
        }
    }

    public void removeTimeRpData() {
        timeRpBeans.clear();
        timeRpOffsets.clear();
        rpMsgAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike setTimeRpData, the server time comes from the bean's own getNow, so the bean must
     * already carry a numeric value; the entry is appended at the end.
     */
    public void addTimeRpData(NoticeRP bean) {
        timeRpOffsets.put(bean, System.currentTimeMillis() / 1000 - Long.parseLong(bean.getNow()));
        timeRpBeans.add(bean);
        rpMsgAdapter.notifyItemInserted(timeRpBeans.size() - 1);
    }

    /**
     * Replaces the notices and stores the player even when data is empty. One notice shows only
     * the collapsed bar; two or more show the list directly. With null or empty data the list is
     * emptied, but the bar and list keep their current visibility.
     */
    public void setAtMesData(List<AtMsgBean> data, MediaPlayer mediaPlayer) {
        atMsgBeans.clear();
        atMsgAdapter.notifyDataSetChanged();
        this.mMediaPlayer = mediaPlayer;
        if (data != null && data.size() > 0) {
            atMsgBeans.addAll(data);
            if (atMsgBeans.size() > 1) {
                atMsgRec.setVisibility(View.VISIBLE);
                llMoreAt.setVisibility(View.GONE);
                atMsgAdapter.notifyDataSetChanged();
            } else {
                atMsgRec.setVisibility(View.GONE);
                // The list is not refreshed in this branch; the llMoreAt click handler refreshes
                // it when it expands.
                llMoreAt.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Builds a notice from a push message, using is_at as its id and isRead 1 so closing it
     * reports a read. At most two notices are kept: adding C to [A, B] gives [B, C].
     */
    public void addAtMesData(PushMsgData data) {
        AtMsgBean atMsgBean = new AtMsgBean();
        atMsgBean.setFromNickname(data.getNickname());
        atMsgBean.setFromAvatar(data.getAvatar());
        atMsgBean.setContent(data.getContent());
        atMsgBean.setType(data.getType());
        atMsgBean.setId(data.getIs_at());
        atMsgBean.setIsRead(1);
        atMsgBeans.add(atMsgBean);
        if (atMsgBeans.size() > 2) {
            atMsgBeans.remove(0);
        }
        // The list is shown and refreshed if it is already visible or if neither the list nor the
        // bar is showing; while the collapsed bar is up, the notice is stored quietly and appears
        // when the bar is tapped.
        if (atMsgRec.getVisibility() == VISIBLE ||
                ((atMsgRec.getVisibility() == GONE && llMoreAt.getVisibility() == GONE))) {
            atMsgRec.setVisibility(View.VISIBLE);
            atMsgAdapter.notifyDataSetChanged();
        }
    }

    public void showLottery() {
        llLottery.setVisibility(VISIBLE);
    }

    public LinearLayout getLlMoreAt() {
        return llMoreAt;
    }

    public ImageView getMoreAtClose() {
        return moreAtClose;
    }

    public void AtUserInput(String userName, String userId) {
        // Passes mTextWatcher along with the chosen user and the color blue to AtUserHelper.
        AtUserHelper.appendChooseUser(inputEt, userName, userId, mTextWatcher, Color.BLUE);
    }

    public void setBtnVoiceImage(int resId) {
        btnVoice.setImageResource(resId);
    }

    /**
     * true shows the text field and hides the hold-to-talk button; false does the reverse. The two
     * are never visible together.
     */
    public void showEtOrVoice(boolean selectEditText) {
        if (selectEditText) {
            inputEt.setVisibility(VISIBLE);
            btnDoSpeak.setVisibility(GONE);
        } else {
            inputEt.setVisibility(GONE);
            btnDoSpeak.setVisibility(VISIBLE);
        }
    }

    public void setTitle(String title) {
        this.mTitle.setText(title);
    }

    /**
     * 设置数据适配器
     *
     * @param adapter Adapter
     */
    public void setAdapter(MsgListAdapter adapter) {
        mMsgList.setAdapter(adapter);
    }

    /**
     * 设置布局管理器
     *
     * @param layoutManager LayoutManager
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mMsgList.setLayoutManager(layoutManager);
    }

    public MessageList getMessageListView() {
        return mMsgList;
    }

    public SelectionEditText getInputEt() {
        return inputEt;
    }

    public void setFocusInput() {
        // Both focusable flags are switched on before the requests, so focus is taken even if
        // focus was turned off earlier.
        inputEt.setFocusable(true);
        inputEt.setFocusableInTouchMode(true);
        inputEt.requestFocus();
        inputEt.requestFocusFromTouch();
    }

    public AudioRecorderButton getBtnDoSpeak() {
        return btnDoSpeak;
    }

    public TextView getTvOnlineNum() {
        return tvOnlineNum;
    }

    /**
     * Shows the count followed by a fixed label, and loads up to the first three avatars into
     * ivOnline1 to 3. Further entries are ignored, and with fewer than three, the remaining image
     * views keep whatever they showed before.
     */
    public void setOnLineData(OnlineData onLineData) {
        tvOnlineNum.setVisibility(View.VISIBLE);
        tvOnlineNum.setText(onLineData.getCount() + "人在线");
        ImageView imageView = ivOnline1;
        for (int i = 0; i < onLineData.getList().size(); i++) {
            if (i == 0) {
                imageView = ivOnline1;
            } else if (i == 1) {
                imageView = ivOnline2;
            } else if (i == 2) {
                imageView = ivOnline3;
            }
            if (i < 3) {
                // The load is tied to this view, and the default head icon is shown until the
                // avatar arrives.
                Glide.with(this)
                        .load(onLineData.getList().get(i).getAvatar())
                        .placeholder(R.drawable.aurora_headicon_default)
                        .into(imageView);
            }
        }

    }

    @Override
    public boolean performClick() {
        // Always reports the click as handled after running the normal click handling.
        super.performClick();
        return true;
    }

    private class AtMesHolder extends RecyclerView.ViewHolder {
        private TextView tvMsg;
        private ImageView ivClose;

        public AtMesHolder(View itemView) {
            super(itemView);
            tvMsg = itemView.findViewById(R.id.tvMsg);
            ivClose = itemView.findViewById(R.id.ivClose);
        }
    }

    private class RpMsgHolder extends RecyclerView.ViewHolder {
        private ImageView ivICON;
        private LinearLayout llRpTime;
        private TextView tvRpStartTime;

        public RpMsgHolder(View itemView) {
            super(itemView);
            ivICON = itemView.findViewById(R.id.ivICON);
            llRpTime = itemView.findViewById(R.id.llRpTime);
            tvRpStartTime = itemView.findViewById(R.id.tvRpStartTime);
        }
    }

    /**
     * Scans content for each of the four tag strings and puts a touchable span over every
     * occurrence, exactly covering the tag. The span colors only mark the tag as tappable; what
     * happens on a tap depends on which tag it is. Every handler reads atMsgBeans at the position
     * passed in, when the tap happens.
     */
    private SpannableString generateSp(String content, int position) {
        SpannableString sp = new SpannableString(content);
        int imgIndex = 0;
        while (true) {
            String imgTag = "[图片]点击查看";
            // The search restarts just past the previous match, so repeated tags each get their
            // own span, and the loop ends when indexOf returns -1.
            int in1 = content.indexOf(imgTag, imgIndex);
            if (in1 <= -1) {
                break;
            }
            imgIndex = in1 + imgTag.length();
            sp.setSpan(new QMUITouchableSpan(Color.BLACK, Color.BLACK,
                    Color.WHITE, Color.WHITE) {
                @Override
                public void onSpanClick(View widget) {
                    String con = atMsgBeans.get(position).getContent();
                    try {
                        JsonObject jsonObject = GsonUtils.fromSafeJson(con, JsonObject.class);
                        // Opens the "content" object serialized back to JSON; if the content is
                        // not JSON or has no such object, the raw string is used.
                        con = GsonUtils.toJson(jsonObject.getAsJsonObject("content"));
                    } catch (Exception ignored) {
                    }
                    ArrayList<String> currentIdList = new ArrayList<>();
                    ArrayList<String> currentPathList = new ArrayList<>();
                    // One-item lists with the same fixed id as msgId, so the browser opens just
                    // this one image.
                    currentIdList.add("00000");
                    currentPathList.add(con);
                    Intent intent = new Intent(getContext(), BrowserImageActivity.class);
                    intent.putExtra("msgId", "00000");
                    intent.putStringArrayListExtra("pathList", currentPathList);
                    intent.putStringArrayListExtra("idList", currentIdList);
                    getContext().startActivity(intent);
                }

            }, in1, imgIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        int movieIndex = 0;
        while (true) {
            String movieTag = "[视频]点击播放";
            int in1 = content.indexOf(movieTag, movieIndex);
            if (in1 <= -1) {
                break;
            }
            movieIndex = in1 + movieTag.length();
            sp.setSpan(new QMUITouchableSpan(Color.BLUE, Color.BLUE,
                    Color.WHITE, Color.WHITE) {
                @Override
                public void onSpanClick(View widget) {
                    String con = atMsgBeans.get(position).getContent();
                    try {
                        JsonObject jsonObject = GsonUtils.fromSafeJson(con, JsonObject.class);
                        con = GsonUtils.toJson(jsonObject.getAsJsonObject("content"));
                    } catch (Exception ignored) {
                    }
                    Intent intent = new Intent(getContext(), VideoActivity.class);
                    // Passes the serialized "content" object, or the raw content if parsing fails,
                    // as the video path.
                    intent.putExtra("VIDEO_PATH", con);
                    getContext().startActivity(intent);
                }

            }, in1, movieIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        int voiceIndex = 0;
        while (true) {
            String voiceTag = "[语音]点击播放";
            int in1 = content.indexOf(voiceTag, voiceIndex);
            if (in1 <= -1) {
                break;
            }
            voiceIndex = in1 + voiceTag.length();
            sp.setSpan(new QMUITouchableSpan(Color.BLUE, Color.BLUE,
                    Color.WHITE, Color.WHITE) {
                @Override
                public void onSpanClick(View widget) {
                    String con = atMsgBeans.get(position).getContent();
                    try {
                        JsonObject jsonObject = GsonUtils.fromSafeJson(con, JsonObject.class);
                        con = GsonUtils.toJson(jsonObject.getAsJsonObject("content"));
                    } catch (Exception ignored) {
                    }
                    playVoice(con);
                }
            }, in1,
                    voiceIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        int rpIndex = 0;
        while (true) {
            String rpTag = "[红包]点击打开";
            int in1 = content.indexOf(rpTag, rpIndex);
            if (in1 <= -1) {
                break;
            }
            rpIndex = in1 + rpTag.length();
            sp.setSpan(new QMUITouchableSpan(Color.BLUE, Color.BLUE,
                    Color.WHITE, Color.WHITE) {
                @Override
                public void onSpanClick(View widget) {
                    // Parsing is not wrapped in a try here, unlike the other tags; RPOpen receives
                    // the serialized "content" object and the sender's nickname and avatar.
                    AtMsgBean atMsgBean = atMsgBeans.get(position);
                    JsonObject jsonObject = GsonUtils.fromSafeJson(atMsgBean.getContent(), JsonObject.class);
                    String con = GsonUtils.toJson(jsonObject.getAsJsonObject("content"));
                    functionListener.RPOpen(con, atMsgBean.getFromNickname(), atMsgBean.getFromAvatar());
                }
            }, in1,
                    rpIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }

    /**
     * Always resets the shared player first, which stops anything already playing. Only a path
     * starting with "http" is loaded, on the voice-call stream, and prepared asynchronously; for
     * any other path the player is only reset. Once prepared it shows a toast and starts; on
     * completion it shows a toast and resets. An IOException from setDataSource is printed and
     * playback is skipped.
     */
    public void playVoice(String path) {
        try {
            mMediaPlayer.reset();// 重置为初始状态
            if (path.startsWith("http")) {
                ///网络地址path
                mMediaPlayer.setDataSource(path);
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                mMediaPlayer.prepareAsync();
            }
            //准备完成时监听
            mMediaPlayer.setOnPreparedListener(mp -> {
                Toast.makeText(getContext(), "开始播放", Toast.LENGTH_SHORT).show();
                mp.start();
            });
            //播放完成时监听
            mMediaPlayer.setOnCompletionListener(mp -> {
                Toast.makeText(getContext(), "播放完成", Toast.LENGTH_SHORT).show();
                mp.reset();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks for every action the view cannot handle itself: the function buttons, opening a
     * red packet from an @ notice or a timed entry, leaving the page, the input-bar buttons and
     * the single-chat entry.
     */
    public interface FunctionListener {
        void selectImg();

        void selectVideo();

        void selectRedPackage();

        void RPOpen(String extra, String fasong, String img);

        void RPTimeOpen(long off, NoticeRP bean);

        void pageFinish();

        void selectEmoji();

        void selectVoice();

        void selectSend();

        void openSingleChat();
    }

    /**
     * Records the text and selection before each change and the text after it, then lets
     * AtUserHelper compare them to handle deleting an @ mention. Last, it toggles the send and add
     * buttons.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {//输入框监听
        private int beforeEditStart;
        private int beforeEditEnd;
        private SpannableStringBuilder beforeText, afterText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Copying into a SpannableStringBuilder keeps the spans as they were before the edit,
            // since s itself is about to change.
            beforeText = new SpannableStringBuilder(s);
            beforeEditStart = inputEt.getSelectionStart();
            beforeEditEnd = inputEt.getSelectionEnd();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            afterText = new SpannableStringBuilder(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
            AtUserHelper.isRemoveAt(inputEt, mTextWatcher, beforeText, afterText, s, beforeEditStart, beforeEditEnd);

            // A non-empty field shows send and hides add; an empty field shows add and hides send,
            // so exactly one of the two is visible.
            btnSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            btnAdd.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
        }
    };
}
