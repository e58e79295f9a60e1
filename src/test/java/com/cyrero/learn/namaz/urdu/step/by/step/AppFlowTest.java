/*
 * Robolectric checks of the navigation chain from the launcher to Splash, Man_Woman, NamazRakats
 * and NamazActivity. The tests assert both the started intents and the static choices left in
 * Constant. The Splash tests wait in real time because the next screen is started only after a
 * delay.
 */
package com.cyrero.learn.namaz.urdu.step.by.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

	@Test
	public void launcherStartsSplashWhichOpensManWomanAndFinishes() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.cyrero.learn.namaz.urdu.step.by.step");
		// The manifest's launcher entry must resolve to Splash.
		assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
		Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
		Intent next = shadowOf(splash).getNextStartedActivity();
		// Nothing may start right after setup; the hand-off must be delayed.
		assertNull(next);
		// Polls for up to 50 × 100 ms = 5 s before failing on a null intent.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(Man_Woman.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashRotatedOpensManWomanOnce() throws Exception {
		// Recreating simulates a rotation; after 3.5 s the next start must be Man_Woman, and the
		// second read must be null, so only one start happened across both instances.
		Robolectric.buildActivity(Splash.class).setup().recreate();
		Thread.sleep(3500);
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Man_Woman.class.getName(), next.getComponent().getClassName());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void womanThenIshaSetsTheSelectionAndOpensRakats() {
		Man_Woman activity = Robolectric.setupActivity(Man_Woman.class);
		View list = activity.findViewById(R.id.namazList);
		assertEquals(View.GONE, list.getVisibility());
		activity.findViewById(R.id.woman).performClick();
		assertEquals(View.VISIBLE, list.getVisibility());
		activity.findViewById(R.id.esha).performClick();
		assertEquals(1, Constant.selectType);
		assertEquals(4, Constant.selectedNamaz);
		assertStarted(activity, NamazRakats.class);
	}

	@Test
	public void rakatsShowsOnlyTheSelectedPrayerAndStoresTheTappedCode() {
		// Written before the activity is built, so its first layout already sees esha.
		Constant.selectedNamaz = 4;
		NamazRakats activity = Robolectric.setupActivity(NamazRakats.class);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.eshaLayput).getVisibility());
		for (int id : new int[] { R.id.fajarLayput, R.id.zoharLayput, R.id.asarLayput, R.id.magribLayput, R.id.jumalayout })
			assertEquals(View.GONE, activity.findViewById(id).getVisibility());
		activity.findViewById(R.id.esha3witr).performClick();
		// Tapping the esha witr option stores code 37 and opens NamazActivity.
		assertEquals(37, Constant.selectedNamazDetail);
		assertStarted(activity, NamazActivity.class);
		// performClick reaches the listener even though the zohar layout is GONE, so this shows
		// the zohar 4-sunnat option stores 41.
		activity.findViewById(R.id.zohar4sunnat).performClick();
		assertEquals(41, Constant.selectedNamazDetail);
	}

	private static void assertStarted(Activity from, Class<?> expected) {
		// Consumes the next recorded start, so each call checks one start in order.
		assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}
}
