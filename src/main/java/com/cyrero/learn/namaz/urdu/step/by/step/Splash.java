package com.cyrero.learn.namaz.urdu.step.by.step;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

public class Splash extends Activity {

	/** Elapsed milliseconds and the duration after which the splash screen is dismissed. */
	private long ms = 0;
	private long splashDuration = 2500;
	/** True while the splash screen is active; onDestroy clears it */
	private volatile boolean splashActive = true;
	/** True while the countdown is paused */
	private boolean paused = false;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);
		SplashScreen();

	}

	private void SplashScreen() {
		// The thread to process splash screen events
		Thread mythread = new Thread() {
			@Override
			public void run() {
				try {
					// Counts in 100 ms steps, so 2500 ms takes 25 ticks. While paused, the loop
					// keeps sleeping without advancing.
					while (splashActive && ms < splashDuration) {
						if (!paused)
							ms = ms + 100;
						sleep(100);
					}
				} catch (Exception e) {
				} finally {

					// Runs in finally, so Man_Woman opens even if the sleep is interrupted, but
					// not once the splash is destroyed (back or rotation).
					// finish() keeps the splash off the back stack.
					if (splashActive) {
						startActivity(new Intent(Splash.this, Man_Woman.class));
						finish();
					}

				}
			}

		};
		mythread.start();
	}

	@Override
	protected void onDestroy() {
		splashActive = false;
		super.onDestroy();
	}
}
