/*
 * Drives NamazActivity through Robolectric by writing Constant.selectedNamazDetail and selectType,
 * building the activity, and then checking the pager, seek bar, play/pause picture and the private
 * player. A clip's end is simulated by running the main looper past the 1 s length that every data
 * source reports, so the shadow player completes. The tests expect page, seek bar and clip to stay
 * together whether the change comes from a finished clip, a page turn or a seek. They also cover
 * what a released player, a user pause and the lifecycle do to playback.
 */
package com.cyrero.learn.namaz.urdu.step.by.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Each clip is given 1 s, as a phone's decoder would read its length. */
@RunWith(RobolectricTestRunner.class)
public class NamazActivityTest {

	private ActivityController<NamazActivity> controller;
	private NamazActivity activity;
	private ViewPager pager;

	@Before
	public void giveClipsALength() {
		// Each data source gets a 1000 ms duration and a 0 ms preparation delay before every test.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/**
	 * Constant is written first because the activity reads it while being built; a second call
	 * builds a new activity and replaces all three fields.
	 */
	private void open(int detail, int type) {
		Constant.selectedNamazDetail = detail;
		Constant.selectType = type;
		controller = Robolectric.buildActivity(NamazActivity.class).setup();
		activity = controller.get();
		pager = (ViewPager) activity.findViewById(R.id.pager);
	}

	private MediaPlayer player() {
		// Reads the private field by the name mediaPlayer, so renaming that field breaks these
		// tests.
		return ReflectionHelpers.getField(activity, "mediaPlayer");
	}

	private void assertPlaying(int clip) {
		// getSourceResId shows which raw clip the player was loaded from.
		assertEquals(clip, shadowOf(player()).getSourceResId());
		assertTrue(player().isPlaying());
	}

	private void finishClip() {
		// 1100 ms is past the 1000 ms length, so a clip playing from position 0 completes exactly
		// once.
		ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
	}

	private int picture(View image) {
		// Resolves the image's drawable back to the resource id it was made from.
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void detailAndTypeChooseThePicturesAndClips() {
		// Code 41 with the woman type gives the four newmImgsd4Sunnat1 pictures and starts
		// newmp3Resource4[0]; code 37 with the man type gives three witr pages.
		open(41, 1);
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(Constant.newmImgsd4Sunnat1[0], picture(pager.getChildAt(0)));
		assertPlaying(Constant.newmp3Resource4[0]);
		open(37, 0);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(Constant.mImgsd3Witr[0], picture(pager.getChildAt(0)));
		assertPlaying(Constant.mp3Resource3Witr[0]);
	}

	@Test
	public void clipsAdvanceThePagesThenPlayStartsAgain() {
		// Code 2 has two pages: when clip 0 ends, the pager moves to page 1, the seek bar shows 1
		// and the second clip plays.
		open(2, 0);
		finishClip();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(1, ((SeekBar) activity.findViewById(R.id.seekBar1)).getProgress());
		assertPlaying(Constant.mp3Resource2[1]);
		MediaPlayer last = player();
		// As on a phone, a released player throws when started.
		shadowOf(last).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		// The last clip's end releases the player (state END) and shows the play picture instead
		// of wrapping round.
		finishClip();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
		assertEquals(R.drawable.play_btn, picture(activity.findViewById(R.id.playpause)));
		// A pause and resume after the end must not throw, and Play then starts over from page 0
		// with a new player.
		controller.pause().resume();
		activity.findViewById(R.id.playpause).performClick();
		assertEquals(0, pager.getCurrentItem());
		assertPlaying(Constant.mp3Resource2[0]);
		assertEquals(R.drawable.pause_btn, picture(activity.findViewById(R.id.playpause)));
	}

	@Test
	public void pauseKeepsThePlaceAndPlayResumesIt() {
		open(4, 0);
		View playpause = activity.findViewById(R.id.playpause);
		// Pausing at 400 ms and idling for 1.1 s leaves page 0, because a paused clip never
		// completes; Play then continues from 400.
		player().seekTo(400);
		playpause.performClick();
		assertFalse(player().isPlaying());
		assertEquals(R.drawable.play_btn, picture(playpause));
		finishClip();
		assertEquals(0, pager.getCurrentItem());
		playpause.performClick();
		assertPlaying(Constant.mp3Resource4[0]);
		assertEquals(400, player().getCurrentPosition());
		playpause.performClick();
		// While paused, turning to page 2 does not start playback; Play then plays page 2's clip.
		pager.setCurrentItem(2);
		assertFalse(player().isPlaying());
		playpause.performClick();
		assertPlaying(Constant.mp3Resource4[2]);
	}

	@Test
	public void turningAPagePlaysItsClip() {
		open(3, 1);
		// Turning to page 2 of code 3 plays mp3Resource3[2] and moves the seek bar to 2.
		pager.setCurrentItem(2);
		assertPlaying(Constant.mp3Resource3[2]);
		assertEquals(2, ((SeekBar) activity.findViewById(R.id.seekBar1)).getProgress());
	}

	@Test
	public void seekingShowsThatPageAndPlaysItsClip() {
		open(5, 0);
		((SeekBar) activity.findViewById(R.id.seekBar1)).setProgress(3);
		assertEquals(3, pager.getCurrentItem());
		assertPlaying(Constant.mp3Sunnat4M[3]);
	}

	@Test
	public void playerControlHidesAndShowsThePanel() {
		open(2, 1);
		View panel = activity.findViewById(R.id.player);
		// The toggle picture changes at once, but the panel is checked only after 1 s, so hiding
		// and showing may be animated.
		activity.findViewById(R.id.playerControl).performClick();
		assertEquals(R.drawable.hide, picture(activity.findViewById(R.id.playerControl)));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(View.GONE, panel.getVisibility());
		activity.findViewById(R.id.playerControl).performClick();
		assertEquals(R.drawable.next, picture(activity.findViewById(R.id.playerControl)));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(View.VISIBLE, panel.getVisibility());
	}

	@Test
	public void leavingPausesComingBackResumesUnlessPausedAndBackReleases() {
		// Leaving pauses playback and returning resumes it, unless the user paused with the
		// button. Back releases the player, clears the field and finishes the activity.
		open(2, 0);
		controller.pause();
		assertFalse(player().isPlaying());
		controller.resume();
		assertPlaying(Constant.mp3Resource2[0]);
		activity.findViewById(R.id.playpause).performClick();
		controller.pause().resume();
		assertFalse(player().isPlaying());
		MediaPlayer player = player();
		activity.onBackPressed();
		assertNull(player());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(activity.isFinishing());
	}
}
