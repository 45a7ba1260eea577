/*
 * A single Robolectric test that runs the app's real launch chain and then plays scripted steps
 * against it. It builds SplashActivity, waits real time for its timer to start the next activity,
 * and builds MainActivity from that intent. It then runs each semicolon-separated step and calls
 * follow() after each one, so that PreviousActivity is created and torn down as the platform would
 * do it. The fields main, prev and closed hold that activity state between steps. The tap, back
 * and shot steps use prev, so they need PreviousActivity to have been started by an earlier step.
 */
package com.AlriVo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

/**
 * Starts the app as the host would and plays the steps given in -Dsteps, e.g.
 * mvn -q test -Dtest=AppLaunch -Dsteps="wait:3000;shot:menu;tap:300,900;wait:1500;shot:next;back;shot:after"
 * Steps: wait:MS (real and looper time), tap:X,Y (panel pixels), back, shot:NAME (writes target/NAME.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLaunch {

	/**
	 * Its queue of started intents is what launch and follow drain.
	 */
	ShadowApplication app;
	ActivityController<MainActivity> main;
	/**
	 * Null until follow sees an intent for PreviousActivity, and null again after it finishes.
	 */
	ActivityController<PreviousActivity> prev;
	/**
	 * Set once MainActivity finishes too; any steps that remain are then skipped.
	 */
	boolean closed = false;

	@Test
	public void launch() throws Exception {
		app = shadowOf(RuntimeEnvironment.getApplication());
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		// SplashActivity's java.util.Timer is a real thread: wait real time for its startActivity.
		Thread.sleep(2700);
		// Runs the tasks posted to the main looper so that the splash's start request is recorded
		// before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = app.getNextStartedActivity();
		splash.pause().stop().destroy();
		main = Robolectric.buildActivity(MainActivity.class, next).setup();
		follow();

		// With no steps property set, this waits 3 s and saves target/menu.png.
		for (String step : System.getProperty("steps", "wait:3000;shot:menu").split(";")) {
			step = step.trim();
			if (closed || step.isEmpty())
				continue;
			if (step.startsWith("wait:")) {
				// Real time passes too, for the game's clock and its preview thread.
				for (long t = Long.parseLong(step.substring(5)); t > 0; t -= 40) {
					Thread.sleep(Math.min(t, 40));
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(t, 40)));
				}
			} else if (step.startsWith("tap:")) {
				String[] xy = step.substring(4).split(",");
				tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			} else if (step.equals("back")) {
				prev.get().onBackPressed();
			} else if (step.startsWith("shot:")) {
				shot(step.substring(5));
			} else {
				System.out.println("unknown step: " + step);
			}
			follow();
		}
	}

	void tap(float x, float y) {
		View panel = prev.get().myMainGamePanel;
		// Both events share downTime t, and the up comes 50 ms later; the looper is then advanced
		// the same 50 ms.
		long t = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
		panel.dispatchTouchEvent(down);
		panel.dispatchTouchEvent(up);
		down.recycle();
		up.recycle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	void shot(String name) throws Exception {
		View v = prev.get().getWindow().getDecorView();
		// The bitmap is the decor view's size, so the view must already be laid out.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		// The path is relative to the working directory, under target.
		File f = new File("target", name + ".png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			// PNG is lossless, so the quality value 100 does not change the output.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + f.getAbsolutePath());
	}

	/** Does what Android does between the app's activities after each step. */
	void follow() {
		// When PreviousActivity finishes, this mirrors back navigation: it pauses
		// PreviousActivity, restarts and resumes MainActivity, and only then stops and destroys
		// PreviousActivity.
		if (prev != null && prev.get().isFinishing()) {
			prev.pause();
			main.restart().resume();
			prev.stop().destroy();
			prev = null;
			// If MainActivity finished as well, it is torn down and closed ends the run.
			if (main.get().isFinishing()) {
				main.pause().stop().destroy();
				closed = true;
				System.out.println("app closed");
			}
		}
		Intent i;
		// Drains every queued intent; only PreviousActivity is built, with MainActivity paused
		// before and stopped after, and any other intent is just printed.
		while ((i = app.getNextStartedActivity()) != null) {
			if (i.getComponent() != null && i.getComponent().getClassName().equals(PreviousActivity.class.getName())) {
				main.pause();
				prev = Robolectric.buildActivity(PreviousActivity.class, i).setup();
				main.stop();
			} else {
				System.out.println("started intent: " + i.getAction() + " " + i.getData());
			}
		}
	}
}
