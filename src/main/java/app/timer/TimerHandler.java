/*
 * Drives an IntervalTimer by reposting message code 1 to itself every interval and reporting the
 * time left. Once elapsed passes duration, it stops the timer.
 */
package app.timer;

import android.os.Handler;
import android.os.Message;

public class TimerHandler extends Handler {
    public final IntervalTimer timer;

    public TimerHandler(IntervalTimer timer) {
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Message code 1 is the periodic tick
        if (msg.what == 1) {
            IntervalTimer intervalTimer = timer;
            if (
                intervalTimer.paused
            ) {
                return;
            }

            // With duration 3000 and interval 1000, ticks report 3000, 2000, 1000 and 0. The next
            // message sees elapsed 4000 and stops.
            if (
                intervalTimer.elapsed <= intervalTimer.duration
            ) {
                intervalTimer.onTick(intervalTimer.duration - timer.elapsed);
                intervalTimer.elapsed += timer.interval;

                sendMessageDelayed(timer.handler.obtainMessage(1), timer.interval);
            } else {
                intervalTimer.stop();
            }
        }
    }
}
