/*
 * Holds process-wide static state that lets the screens pass choices to each other without intent
 * extras, plus the resource ids the lesson screen pages through. Within each group, the picture
 * arrays and the clip array are read by the same page index. The picture array's length sets the
 * page count in HomeViewPAger, so all three arrays in a group must keep the same length. The
 * fields are plain mutable statics, so whichever screen wrote last wins, and they return to their
 * initial values only when the process restarts.
 */
package com.cyrero.learn.namaz.urdu.step.by.step;

/**
 * The user's choices, set by Man_Woman and NamazRakats and read by NamazActivity, and the page
 * pictures and clips of each rakat option. The arrays ending in 1 hold the woman's pictures
 * (selectType 1); both share one clip array, one clip a page.
 */
public class Constant {

	/**
	 * Prayer index written by Man_Woman.onClick: fajar 0, zohar 1, asar 2, magrib 3, esha 4, juma
	 * 5; the initial 0 means fajar if nothing was chosen.
	 */
	public static int selectedNamaz = 0;
	/**
	 * Rakat option code; the tests tie 2, 3 and 4 to the 2-, 3- and 4-sunnat arrays, 5 to
	 * sunnat4M, 37 to the witr arrays and 41 to the new4 arrays.
	 */
	public static int selectedNamazDetail = 0;
	/**
	 * 0 for man, 1 for woman, as written by Man_Woman.onClick; any other value is never written.
	 */
	public static int selectType = 0;

	/**
	 * Two pages: page 0 shows man_2sunnat_1 and plays clip_2sunnat_1, page 1 shows the second
	 * entries.
	 */
	public static int mImgsd2Sunnat[] = { R.drawable.man_2sunnat_1, R.drawable.man_2sunnat_2 };
	public static int mImgsd2Sunnat1[] = { R.drawable.woman_2sunnat_1, R.drawable.woman_2sunnat_2 };
	public static int mp3Resource2[] = { R.raw.clip_2sunnat_1, R.raw.clip_2sunnat_2 };

	public static int mImgsd3Sunnat[] = { R.drawable.man_3sunnat_1, R.drawable.man_3sunnat_2, R.drawable.man_3sunnat_3 };
	public static int mImgsd3Sunnat1[] = { R.drawable.woman_3sunnat_1, R.drawable.woman_3sunnat_2, R.drawable.woman_3sunnat_3 };
	public static int mp3Resource3[] = { R.raw.clip_3sunnat_1, R.raw.clip_3sunnat_2, R.raw.clip_3sunnat_3 };

	public static int mImgsd4Sunnat[] = { R.drawable.man_4sunnat_1, R.drawable.man_4sunnat_2, R.drawable.man_4sunnat_3, R.drawable.man_4sunnat_4 };
	public static int mImgsd4Sunnat1[] = { R.drawable.woman_4sunnat_1, R.drawable.woman_4sunnat_2, R.drawable.woman_4sunnat_3, R.drawable.woman_4sunnat_4 };
	public static int mp3Resource4[] = { R.raw.clip_4sunnat_1, R.raw.clip_4sunnat_2, R.raw.clip_4sunnat_3, R.raw.clip_4sunnat_4 };

	public static int sunnat4M[] = { R.drawable.man_sunnat4m_1, R.drawable.man_sunnat4m_2, R.drawable.man_sunnat4m_3, R.drawable.man_sunnat4m_4 };
	public static int sunnat4M1[] = { R.drawable.woman_sunnat4m_1, R.drawable.woman_sunnat4m_2, R.drawable.woman_sunnat4m_3, R.drawable.woman_sunnat4m_4 };
	public static int mp3Sunnat4M[] = { R.raw.clip_sunnat4m_1, R.raw.clip_sunnat4m_2, R.raw.clip_sunnat4m_3, R.raw.clip_sunnat4m_4 };

	public static int newmImgsd4Sunnat[] = { R.drawable.man_new4sunnat_1, R.drawable.man_new4sunnat_2, R.drawable.man_new4sunnat_3, R.drawable.man_new4sunnat_4 };
	public static int newmImgsd4Sunnat1[] = { R.drawable.woman_new4sunnat_1, R.drawable.woman_new4sunnat_2, R.drawable.woman_new4sunnat_3, R.drawable.woman_new4sunnat_4 };
	public static int newmp3Resource4[] = { R.raw.clip_new4sunnat_1, R.raw.clip_new4sunnat_2, R.raw.clip_new4sunnat_3, R.raw.clip_new4sunnat_4 };

	public static int mImgsd3Witr[] = { R.drawable.man_3witr_1, R.drawable.man_3witr_2, R.drawable.man_3witr_3 };
	public static int mImgsd3Witr1[] = { R.drawable.woman_3witr_1, R.drawable.woman_3witr_2, R.drawable.woman_3witr_3 };
	public static int mp3Resource3Witr[] = { R.raw.clip_3witr_1, R.raw.clip_3witr_2, R.raw.clip_3witr_3 };
}
