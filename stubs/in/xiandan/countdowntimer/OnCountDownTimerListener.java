// Stand-in for the CountDownTimerSupport library (not in the package registry),
// written for this app with only the members it calls.
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);
    void onFinish();
    void onCancel();
}
