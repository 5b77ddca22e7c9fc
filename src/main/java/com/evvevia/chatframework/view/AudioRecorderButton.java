/*
 * Recording runs through shared fields: startRecording sets up the MediaRecorder, the start time
 * and mReady; onTouchEvent moves between recording and want-to-cancel while mReady holds;
 * finishRecording clears mReady, stops the recorder and decides whether the file is sent or
 * deleted. A runnable on the main-thread handler polls the recorder's amplitude every 100 ms and
 * swaps the level picture in the dialog.
 */
package com.evvevia.chatframework.view;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.evvevia.R;

import java.io.File;
import java.io.IOException;

/**
 * Hold-to-talk button. A long press starts recording (AAC in an .m4a file in the cache folder)
 * and shows the recording dialog with the voice level; sliding the finger up off the button
 * arms cancelling; lifting the finger ends. A recording shorter than 0.6 s, or a cancelled one,
 * is deleted; a finished one goes to the listener with its length in seconds and its path.
 */
public class AudioRecorderButton extends AppCompatButton {

    private static final String TAG = "AudioRecorderButton";
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;
    private static final int DISTANCE_Y_CANCEL_DP = 50;
    private static final float MIN_SECONDS = 0.6f;
    private static final int[] LEVELS = {R.drawable.v1, R.drawable.v2, R.drawable.v3, R.drawable.v4,
            R.drawable.v5, R.drawable.v6, R.drawable.v7};

    private int mCurrentState = STATE_NORMAL;
    /**
     * True from a successful start until the finger lifts; touch handling and level polling act
     * only while it is set.
     */
    private boolean mReady;
    private MediaRecorder mRecorder;
    private String mFilePath;
    private long mStartTime;
    private Dialog mDialog;
    private ImageView mIcon;
    private ImageView mVoice;
    private TextView mLabel;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AudioFinishRecorderListener mListener;

    private final Runnable mUpdateLevel = new Runnable() {
        @Override
        public void run() {
            if (mRecorder != null && mCurrentState == STATE_RECORDING) {
                // getMaxAmplitude gives the peak since the last poll, 0 to 32767, mapped onto
                // pictures 1 to 7; e.g. 10000 gives 7 * 10000 / 32768 + 1 = 3, so v3. The clamp
                // keeps the array index within 0 to 6.
                int level = 7 * mRecorder.getMaxAmplitude() / 32768 + 1;
                mVoice.setImageResource(LEVELS[Math.min(Math.max(level, 1), 7) - 1]);
            }
            // Keeps polling every 100 ms until finishRecording clears mReady and removes the
            // pending run.
            if (mReady) {
                mHandler.postDelayed(this, 100);
            }
        }
    };

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.str_recorder_normal);
        setOnLongClickListener(v -> {
            startRecording();
            return false;
        });
    }

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    private void startRecording() {
        File dir = new File(getContext().getCacheDir(), "voice");
        dir.mkdirs();
        mFilePath = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFilePath);
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot record", e);
            releaseRecorder();
            return;
        }
        // The clock starts only once recording has really begun, so the length measured at finish
        // leaves out setup.
        mStartTime = SystemClock.elapsedRealtime();
        mReady = true;
        // changeState runs before showDialog, so with no dialog yet it only changes the button
        // text; showDialog sets the dialog's first look itself.
        changeState(STATE_RECORDING);
        showDialog();
        mHandler.post(mUpdateLevel);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (mReady) {
                    changeState(wantToCancel(y) ? STATE_WANT_TO_CANCEL : STATE_RECORDING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mReady) {
                    // Only a lift while in the recording state sends; a lift in the want-to-cancel
                    // state, or a cancelled gesture, discards the file.
                    finishRecording(event.getAction() == MotionEvent.ACTION_UP && mCurrentState == STATE_RECORDING);
                }
                break;
            default:
                break;
        }
        // The event still goes to the button's own handling, which detects the long press that
        // starts recording.
        return super.onTouchEvent(event);
    }

    private boolean wantToCancel(int y) {
        int distance = (int) (DISTANCE_Y_CANCEL_DP * getResources().getDisplayMetrics().density);
        // y is relative to the button's top; e.g. with density 3 the margin is 150 px, so the
        // finger must go more than 150 px above the button or below its bottom.
        return y < -distance || y > getHeight() + distance;
    }

    private void finishRecording(boolean send) {
        mReady = false;
        mHandler.removeCallbacks(mUpdateLevel);
        // Length is taken before the recorder is released; e.g. 3250 ms held gives 3.25 s.
        float seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000f;
        releaseRecorder();
        // A too-short recording meant to be sent shows a notice for one second, is deleted and
        // never reaches the listener; a short discarded one takes the else path and is deleted at
        // once.
        if (send && seconds < MIN_SECONDS) {
            mLabel.setText("录音时间过短");
            mVoice.setVisibility(GONE);
            new File(mFilePath).delete();
            mHandler.postDelayed(this::dismissDialog, 1000);
        } else {
            dismissDialog();
            if (send) {
                if (mListener != null) {
                    mListener.onFinish(seconds, mFilePath);
                }
            } else {
                new File(mFilePath).delete();
            }
        }
        changeState(STATE_NORMAL);
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            // release runs whether or not stop succeeded, and the field is nulled, so a second
            // call does nothing.
            try {
                mRecorder.stop();
            } catch (RuntimeException ignored) {
                // stop() throws when nothing was recorded yet
            }
            mRecorder.release();
            mRecorder = null;
        }
    }

    private void changeState(int state) {
        // Repeated MOVE events report the same state, so this early return keeps texts and
        // pictures from being reset on every move.
        if (mCurrentState == state) {
            return;
        }
        mCurrentState = state;
        switch (state) {
            case STATE_NORMAL:
                setText(R.string.str_recorder_normal);
                break;
            case STATE_RECORDING:
                setText(R.string.str_recorder_recording);
                if (mDialog != null) {
                    mIcon.setImageResource(R.drawable.ic_recorder);
                    mVoice.setVisibility(VISIBLE);
                    mLabel.setText("手指上滑，取消发送");
                }
                break;
            case STATE_WANT_TO_CANCEL:
                setText(R.string.str_recorder_want_cancel);
                if (mDialog != null) {
                    mIcon.setImageResource(R.drawable.ic_close_white);
                    mVoice.setVisibility(GONE);
                    mLabel.setText(R.string.str_recorder_want_cancel);
                }
                break;
            default:
                break;
        }
    }

    private void showDialog() {
        mDialog = new Dialog(getContext(), R.style.AudioDialog);
        mDialog.setContentView(R.layout.dialog_recorder_d);
        mIcon = mDialog.findViewById(R.id.id_recorder_dialog_icon);
        mVoice = mDialog.findViewById(R.id.id_recorder_dialog_voice);
        mLabel = mDialog.findViewById(R.id.id_recorder_dialog_label);
        mIcon.setImageResource(R.drawable.ic_recorder);
        mVoice.setImageResource(R.drawable.v1);
        mLabel.setText("手指上滑，取消发送");
        mDialog.show();
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
