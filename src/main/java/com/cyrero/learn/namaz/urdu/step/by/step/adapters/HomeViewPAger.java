/*
 * Supplies ViewPager pages from an array of drawable ids, building a new ImageView for each page
 * on demand and removing it once the pager drops that page, with nothing cached.
 */
package com.cyrero.learn.namaz.urdu.step.by.step.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * NamazActivity's pager adapter: one ImageView a page, showing pictures[position].
 */
public class HomeViewPAger extends PagerAdapter {

	private Context context;
	private int pictures[];

	public HomeViewPAger(Context context, int pictures[]) {
		this.context = context;
		this.pictures = pictures;
	}

	@Override
	public int getCount() {
		// The page count comes straight from the picture array, so a four-entry array gives pages
		// 0 to 3.
		return pictures.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The key returned by instantiateItem is the ImageView itself, so an identity comparison
		// matches page to view.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(context);
		image.setImageResource(pictures[position]);
		container.addView(image);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
