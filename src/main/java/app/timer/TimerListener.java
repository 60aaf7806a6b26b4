/*
 * Callbacks a timer calls on each tick and once at the end.
 */
package app.timer;

public interface TimerListener {
    void onTick(long millisUtilFinished);
    void onFinish();
}
