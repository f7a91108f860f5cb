// Stand-in for the CountDownTimerSupport library (not in the package registry),
// written for this app with only the members it calls.
package in.xiandan.countdowntimer;

// FINISH also covers the not-started and stopped states.
public enum TimerState { START, PAUSE, FINISH }
