package com.AlriVo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends Activity {

	private long splashDelay = 2500;

	private ImageView imageView;

	private Timer timer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);

		imageView = (ImageView) findViewById(R.id.ImageView01);
		DisplayMetrics metrics = new DisplayMetrics(); 
		getWindowManager().getDefaultDisplay().getMetrics(metrics);  
		int heightPixels = metrics.heightPixels;
		// The image starts one screen height down and transparent. It then slides up and fades in
		// over splashDelay.
		imageView.setTranslationY(heightPixels);

		System.out.println("GLBS NFNTL: Tama\u00f1o de heightScreen: " + heightPixels);
		imageView.setTranslationY(heightPixels);
		imageView.setAlpha(0f);
		imageView.animate()
		.translationYBy(-1*heightPixels)
		.alpha(1f)
		.setDuration(splashDelay)
		.start();

		// Runs once on the Timer's background thread, not the UI thread.
		TimerTask task = new TimerTask() {

			@Override
			public void run() {
				// Pasado el retardo cerramos esta activity y lanzamos la principal
				SplashActivity.this.finish();
				Intent mainIntent = new Intent().setClass(
						SplashActivity.this, MainActivity.class);
				startActivity(mainIntent);
			}

		};

		// Lanzamos la tarea tras splashDelay milisegundos
		timer = new Timer();

		// splashDelay is in milliseconds.
		timer.schedule(task, splashDelay);

	}

	@Override
	protected void onDestroy() {
		// Leaving the splash before its delay ends keeps the main screen from opening.
		timer.cancel();
		super.onDestroy();
	}
}
