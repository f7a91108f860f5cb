// Stand-in for the CountDownTimerSupport library (not in the package registry),
// written for this app with only the members it calls.
package in.xiandan.countdowntimer;

import android.os.*;

/**
 * Counts down on a main-looper Handler, posting each tick for the uptime when the planned time
 * left drops by one interval; pause saves endAt minus now, and resume reschedules from it.
 */
public class CountDownTimerSupport {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTickDue;
    private final long total, interval;
    private long left, nextLeft, endAt;
    private TimerState state = TimerState.FINISH;
    private OnCountDownTimerListener listener;

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        total = millisInFuture;
        interval = Math.max(1, countDownInterval);
        left = total;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener l) { listener = l; }
    public TimerState getTimerState() { return state; }

    public void start() {
        left = total;
        run();
    }

    public void pause() {
        if (state != TimerState.START) return;
        handler.removeCallbacks(tick);
        left = endAt - SystemClock.uptimeMillis();
        state = TimerState.PAUSE;
    }

    public void resume() {
        if (state == TimerState.PAUSE) run();
    }

    public void stop() {
        handler.removeCallbacks(tick);
        state = TimerState.FINISH;
        if (listener != null) listener.onCancel();
    }

    public void reset() {
        handler.removeCallbacks(tick);
        left = total;
        state = TimerState.FINISH;
    }

    private void run() {
        handler.removeCallbacks(tick);
        state = TimerState.START;
        endAt = SystemClock.uptimeMillis() + left;
        next();
    }

    // Ticks report the planned time left, so a late callback does not skew the value.
    private void next() {
        nextLeft = Math.max(0, left - interval);
        handler.postAtTime(tick, endAt - nextLeft);
    }

    private void onTickDue() {
        left = nextLeft;
        if (left == 0) {
            state = TimerState.FINISH;
            if (listener != null) listener.onFinish();
            return;
        }
        if (listener != null) listener.onTick(left);
        if (state == TimerState.START) next();
    }
}
