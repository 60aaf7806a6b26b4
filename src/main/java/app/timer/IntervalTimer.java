package app.timer;

import android.os.Handler;

public abstract class IntervalTimer implements TimerListener {
    public boolean running;
    public boolean paused;

    public long duration;
    public long interval;
    public long elapsed;

    public Handler handler;

    // Constructor
    public IntervalTimer(long duration)
    {
        // Configure the timer
        configure(duration, 1000);
    }

    // Constructor
    public IntervalTimer(long duration, long interval)
    {
        // Configure the timer
        configure(duration, interval);
    }

    /**
     * Times are milliseconds, since interval feeds sendMessageDelayed; values passed while running
     * are ignored, but a new handler is still made.
     */
    public final void configure(long duration, long interval)
    {
        // If the timer is not running
        if (
            !running
        ) {

            // We check the duration value
            if (
                this.duration <= 0 && duration < 0
            ) {
                this.duration = duration * -1;
            } else {
                this.duration = duration;
            }
        }

        // If the timer is not running
        if (
            !running
        ) {

            // We check the interval value
            if (
                this.interval <= 0 && interval < 0
            ) {
                this.interval = interval * -1;
            } else {
                this.interval = interval;
            }
        }

        // We init the handler object
        this.handler = new TimerHandler(this);
    }

    /// <summary>
    /// Start the timer
    /// </summary>
    public void start()
    {
        if (
            running
        ) {
            return;
        }

        running = true;
        paused = false;
        // Restarting always counts from zero, so the first tick reports the full duration.
        elapsed = 0;

        handler.sendMessage(handler.obtainMessage(1));
    }

    /// <summary>
    /// Pauses the timer; the elapsed time is kept and no tick fires until resume
    /// </summary>
    public void pause()
    {
        if (
            !running
        ) {
            return;
        }

        paused = true;
        handler.removeMessages(1);
    }

    /// <summary>
    /// Resumes a paused timer from the elapsed time it had reached
    /// </summary>
    public void resume()
    {
        if (
            !running || !paused
        ) {
            return;
        }

        paused = false;
        handler.sendMessage(handler.obtainMessage(1));
    }

    /// <summary>
    /// Stops the timer
    /// </summary>
    public void stop()
    {
        running = false;

        // Clearing pending ticks keeps onTick from firing after onFinish.
        handler.removeMessages(1);

        // onFinish runs on every call, even if the timer was not running.
        onFinish();
    }
}
