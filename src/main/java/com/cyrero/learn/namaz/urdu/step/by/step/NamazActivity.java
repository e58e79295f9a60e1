/*
 * Plays a lesson as a swipeable sequence of pictures, with one audio clip for each picture.
 * onCreate picks a picture array and a clip array from the static selection in Constant. Then
 * playSound starts the clip for the current page index. The pager, the seek bar and the end of
 * each clip all move currentPage and call playSound, which replaces the one shared MediaPlayer
 * each time. After the last page, auto-advance stops and the play button restarts from page 0,
 * while a tap on the player control slides the header menu in or out.
 */
package com.cyrero.learn.namaz.urdu.step.by.step;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.cyrero.learn.namaz.urdu.step.by.step.adapters.HomeViewPAger;

public class NamazActivity extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {

	/**
	 * Index shared by the pager, the seek bar and the clip array; playSound(currentPage) reads
	 * myMp3Data at this index.
	 */
	private int currentPage = 0;
	/**
	 * 1 means the header menu is showing and 0 means hidden, so the first tap on the control
	 * slides the menu out.
	 */
	private int headerMenuShown = 1;
	private ViewPager viewPager;
	private HomeViewPAger adapter;
	/**
	 * Stays true unless the user paused; onPageSelected and onResume only play audio while it is
	 * set.
	 */
	private boolean isPlaying = true;
	/**
	 * Set when the last clip finishes; while it is set, the play button restarts playback instead
	 * of toggling pause.
	 */
	private boolean isCompleted = false;
	/**
	 * Set when the page changes while paused, so the next play tap starts the new page's clip
	 * instead of resuming the old one.
	 */
	private boolean isScrolledOnPause = false;
	private MediaPlayer mediaPlayer;
	private SeekBar seekbar;
	private ImageView playpause;
	private RelativeLayout headerMenu;
	private ImageView control;
	/**
	 * Both arrays are chosen in onCreate; the pictures set the page count and seek bar range, and
	 * the clips are indexed by page.
	 */
	private int myPics[] = null;
	private int myMp3Data[] = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Remove notification bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_namz);
		headerMenu = (RelativeLayout) findViewById(R.id.player);
		control = (ImageView) findViewById(R.id.playerControl);
		control.setOnClickListener(this);
		// Reads the static choice made on the earlier screen: selectedNamazDetail picks the lesson
		// and selectType picks one of two picture sets, while the clips stay the same. Any other
		// detail value falls to the witr branches; for example, 37 with selectType 1 gives
		// mImgsd3Witr1 with mp3Resource3Witr.
		if (Constant.selectedNamazDetail == 2
				&& Constant.selectType == 0) {
			myPics = Constant.mImgsd2Sunnat;
			myMp3Data = Constant.mp3Resource2;
		} else if (Constant.selectedNamazDetail == 2
				&& Constant.selectType == 1) {
			myPics = Constant.mImgsd2Sunnat1;
			myMp3Data = Constant.mp3Resource2;
		} else if (Constant.selectedNamazDetail == 3
				&& Constant.selectType == 0) {
			myPics = Constant.mImgsd3Sunnat;
			myMp3Data = Constant.mp3Resource3;
		} else if (Constant.selectedNamazDetail == 3
				&& Constant.selectType == 1) {
			myPics = Constant.mImgsd3Sunnat1;
			myMp3Data = Constant.mp3Resource3;
		} else if (Constant.selectedNamazDetail == 4
				&& Constant.selectType == 0) {
			myPics = Constant.mImgsd4Sunnat;
			myMp3Data = Constant.mp3Resource4;
		} else if (Constant.selectedNamazDetail == 4
				&& Constant.selectType == 1) {
			myPics = Constant.mImgsd4Sunnat1;
			myMp3Data = Constant.mp3Resource4;
		} else if (Constant.selectedNamazDetail == 5
				&& Constant.selectType == 0) {
			myPics = Constant.sunnat4M;
			myMp3Data = Constant.mp3Sunnat4M;
		} else if (Constant.selectedNamazDetail == 5
				&& Constant.selectType == 1) {
			myPics = Constant.sunnat4M1;
			myMp3Data = Constant.mp3Sunnat4M;
		} else if (Constant.selectedNamazDetail == 41
				&& Constant.selectType == 0) {
			myPics = Constant.newmImgsd4Sunnat;
			myMp3Data = Constant.newmp3Resource4;
		} else if (Constant.selectedNamazDetail == 41
				&& Constant.selectType == 1) {
			myPics = Constant.newmImgsd4Sunnat1;
			myMp3Data = Constant.newmp3Resource4;
		} else if (Constant.selectType == 1) {
			myPics = Constant.mImgsd3Witr1;
			myMp3Data = Constant.mp3Resource3Witr;
		} else {
			myPics = Constant.mImgsd3Witr;
			myMp3Data = Constant.mp3Resource3Witr;
		}
		// Gives playSound a player to release on its first call.
		mediaPlayer = new MediaPlayer();

		seekbar = (SeekBar) findViewById(R.id.seekBar1);
		// The max equals the page count, so the bar can reach one step past the last index;
		// onProgressChanged ignores that value.
		seekbar.setMax(myPics.length);
		seekbar.setOnSeekBarChangeListener(this);

		playpause = (ImageView) findViewById(R.id.playpause);
		playpause.setOnClickListener(this);

		viewPager = (ViewPager) findViewById(R.id.pager);

		adapter = new HomeViewPAger(NamazActivity.this, myPics);
		viewPager.setAdapter(adapter);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				currentPage = position;
				// A swipe while playing switches the audio at once, but a swipe while paused only
				// sets the flag so play can start the new page later.
				if (isPlaying)
					playSound(currentPage);
				else {
					isScrolledOnPause = true;
				}
			}
		});

		// Starts page 0 as soon as the screen opens, which matches isPlaying starting true.
		playSound(currentPage);

	}

	/**
	 * Moves the seek bar to the page, frees the previous player and plays myMp3Data[sound] from
	 * the start; its completion listener chains on to the next page.
	 */
	public void playSound(int sound) {
		try {
			seekbar.setProgress(sound);
			if (mediaPlayer != null)
				mediaPlayer.release();
			// MediaPlayer.create returns null when the clip cannot be prepared, so seekTo would
			// then throw and end in the catch below.
			mediaPlayer = MediaPlayer
					.create(NamazActivity.this, myMp3Data[sound]);
			mediaPlayer.seekTo(0);
			mediaPlayer.start();

			// When a clip ends, move on to the next page until the last one
			mediaPlayer
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {

							mp.stop();
							mp.release();
							// For example, with 5 pictures, finishing page 4 makes currentPage 5,
							// which fails the bound and ends the sequence.
							currentPage++;

							if (currentPage < myPics.length && !isCompleted) {

								playSound(currentPage);
								viewPager.setCurrentItem(currentPage);
								seekbar.setProgress(currentPage);
							} else {

								playpause.setImageResource(R.drawable.play_btn);
								// Stops auto-advance. currentPage goes back to 0, so the next play tap
								// restarts from the first page. The field drops the released player, so
								// onResume does not start it.
								isCompleted = true;
								currentPage = 0;
								mediaPlayer = null;
							}
						}
					});

		} catch (Exception e) {
			// On any failure, a fresh idle player goes into the field so that later release, pause
			// or isPlaying calls have an object to act on.
			mediaPlayer = new MediaPlayer();
			System.gc();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.playpause:
			// There are three cases before the end: pause a playing clip, start the new page's
			// clip if the page moved during the pause, or resume the paused clip. With a null
			// player, nothing happens.
			if (!isCompleted) {
				if (mediaPlayer != null) {
					if (mediaPlayer.isPlaying()) {
						mediaPlayer.pause();
						playpause.setImageResource(R.drawable.play_btn);
						isPlaying = false;
					} else if (isScrolledOnPause) {
						playSound(currentPage);
						isScrolledOnPause = false;
						playpause.setImageResource(R.drawable.pause_btn);
						isPlaying = true;
					} else {
						isPlaying = true;
						if (mediaPlayer != null)
							mediaPlayer.start();
						playpause.setImageResource(R.drawable.pause_btn);
					}
				}
			} else {
				// After the end, currentPage is 0, so this replays from the first page and moves
				// the pager back to it.
				playSound(currentPage);
				isCompleted = false;
				viewPager.setCurrentItem(currentPage);
				playpause.setImageResource(R.drawable.pause_btn);

			}
			break;
		case R.id.playerControl:
			if (headerMenuShown == 0) {

				// Apply new tween to the view.
				Animation animationTop = AnimationUtils.loadAnimation(this,
						R.anim.left_in);
				// Add animation listener to the animation
				Animation.AnimationListener topListener = new Animation.AnimationListener() {
					@Override
					public void onAnimationEnd(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationStart(Animation animation) {
						// The menu is shown at the start, so it can be seen while it slides in.
						headerMenu.setVisibility(View.VISIBLE);
					}
				};
				animationTop.setAnimationListener(topListener);
				headerMenu.startAnimation(animationTop);
				// Moves the menu to the top of its parent's drawing order, so sibling views do not
				// cover it.
				headerMenu.bringToFront();

				control.setImageResource(R.drawable.next);
				headerMenuShown++;
			} else {
				// Apply new tween to the view.
				Animation animationTop = AnimationUtils.loadAnimation(this,
						R.anim.left_out);
				// Add animation listener to the animation
				Animation.AnimationListener topListener = new Animation.AnimationListener() {
					@Override
					public void onAnimationEnd(Animation animation) {
						// The menu is hidden only at the end, so the slide-out stays visible until
						// it finishes.
						headerMenu.setVisibility(View.GONE);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationStart(Animation animation) {
					}
				};
				animationTop.setAnimationListener(topListener);
				headerMenu.startAnimation(animationTop);

				control.setImageResource(R.drawable.hide);
				headerMenuShown = 0;
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			if (mediaPlayer != null)
				if (mediaPlayer.isPlaying())
					mediaPlayer.pause();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only restarts audio the user had not paused; after the last clip the field is null, so
		// nothing starts.
		if (isPlaying) {
			if (mediaPlayer != null)
				mediaPlayer.start();
		}
	}

	@Override
	protected void onDestroy() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int pos, boolean fromUser) {
		// This also fires for setProgress calls made in code, since fromUser is not checked; pos
		// equal to myPics.length is the extra top step and is skipped.
		if (pos < myPics.length) {
			currentPage = pos;
			playSound(currentPage);
			viewPager.setCurrentItem(currentPage);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onBackPressed() {
		try {
			// Releases the player before leaving, so the audio stops at once and onDestroy finds
			// the field null.
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
		} catch (Exception e) {
		}
		super.onBackPressed();

	}
}
