package com.evvevia.chatframework.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Small helpers of the chat screens: dp conversion, copying to the clipboard and the countdown
 * label of a timed red packet.
 */
public class ChatUtils {
    /** The countdown running on each label, so a rebound label runs only its latest one. */
    private static final Map<TextView, CountDownTimer> TIMERS = new WeakHashMap<>();
    /**
     * Stops a label's countdown when it leaves the window and resumes it when it comes back. The
     * label holds its listener, so the map holds it weakly.
     */
    private static final Map<TextView, WeakReference<View.OnAttachStateChangeListener>> LISTENERS =
            new WeakHashMap<>();

    public interface CountDownCallback {
        void onFinish(String id);
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static void copyContentToClipboard(String content, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("chat", content));
    }

    /**
     * Counts seconds down on the label as HH:mm:ss (with showDay, whole days first as "N天") and
     * calls back with id at zero.
     */
    public static void startCountDown(boolean showDay, int seconds, TextView textView, String id,
                                      CountDownCallback callback) {
        CountDownTimer old = TIMERS.remove(textView);
        if (old != null) {
            old.cancel();
        }
        WeakReference<View.OnAttachStateChangeListener> oldListener = LISTENERS.remove(textView);
        if (oldListener != null) {
            textView.removeOnAttachStateChangeListener(oldListener.get());
        }
        final long end = SystemClock.elapsedRealtime() + seconds * 1000L;
        CountDownTimer timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(format(showDay, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                TIMERS.remove(textView);
                WeakReference<View.OnAttachStateChangeListener> listener = LISTENERS.remove(textView);
                if (listener != null) {
                    textView.removeOnAttachStateChangeListener(listener.get());
                }
                textView.setText(format(showDay, 0));
                callback.onFinish(id);
            }
        };
        TIMERS.put(textView, timer);
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!TIMERS.containsKey(v)) {
                    long left = (end - SystemClock.elapsedRealtime() + 999) / 1000;
                    startCountDown(showDay, (int) Math.max(0, left), (TextView) v, id, callback);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                CountDownTimer running = TIMERS.remove(v);
                if (running != null) {
                    running.cancel();
                }
            }
        };
        LISTENERS.put(textView, new WeakReference<>(listener));
        textView.addOnAttachStateChangeListener(listener);
        textView.setText(format(showDay, seconds));
        timer.start();
    }

    private static String format(boolean showDay, long seconds) {
        long days = seconds / 86400;
        long hours = showDay ? (seconds % 86400) / 3600 : seconds / 3600;
        String time = String.format(Locale.US, "%02d:%02d:%02d", hours, (seconds % 3600) / 60, seconds % 60);
        return showDay && days > 0 ? days + "天" + time : time;
    }
}
