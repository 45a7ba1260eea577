/*
 * Counts down a fixed duration, calling onTick at each interval with the time left and onFinish
 * once the time runs out. start() sets the stop time from the elapsed-realtime clock and posts the
 * first message. Each handled message reschedules itself until the stop time passes. cancel()
 * drops pending messages and sets a flag that stops rescheduling after a tick in progress. Both
 * callbacks run under this object's lock.
 */
package com.AlriVo;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimerDropIn {

  private final long mMillisInFuture;
  private final long mCountdownInterval;
  private long mStopTimeInFuture;
  private boolean mCancelled = false;

  private static final int MSG = 1;



  public CountDownTimerDropIn(long millisInFuture, long countDownInterval) {
    mMillisInFuture = millisInFuture;
    mCountdownInterval = countDownInterval;
  }


  public synchronized final void cancel() {
    mHandler.removeMessages(MSG);
    mCancelled = true;
  }


  public abstract void onTick(long millisUntilFinished);

  public abstract void onFinish();


  public synchronized final CountDownTimerDropIn start() {
    // A zero or negative duration calls onFinish at once and posts nothing.
    if (mMillisInFuture <= 0) {
      onFinish();
      return this;
    }
    mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
    mHandler.sendMessage(mHandler.obtainMessage(MSG));
    mCancelled = false;
    return this;
  }


  /**
   * The no-argument Handler binds to the looper of the thread that builds the timer, so the
   * callbacks run on that thread.
   */
  private Handler mHandler = new Handler() {

    @Override
    public void handleMessage(Message msg) {

      synchronized (CountDownTimerDropIn.this) {

        final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

        if (millisLeft <= 0) {
          onFinish();
        } else if (millisLeft < mCountdownInterval) {
          // no tick, just delay until done
          sendMessageDelayed(obtainMessage(MSG), millisLeft);
        } else {
          // With interval 1000, a 300 ms onTick leaves a delay of 700; a 2300 ms onTick gives
          // -1300, which the loop below lifts to 700.
          long lastTickStart = SystemClock.elapsedRealtime();

          onTick(millisLeft);


          // take into account user's onTick taking time to execute
          long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

          // special case: user's onTick took more than interval to
          // complete, skip to next interval
          while (delay < 0) delay += mCountdownInterval;

          if (!mCancelled) {
            sendMessageDelayed(obtainMessage(MSG), delay);
          }
        }
      }
    }
  };
}
