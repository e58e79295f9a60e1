/*
 * Runs the first choosing screen, with one click listener shared by eight image views and dispatch
 * done on the view id. The gender buttons only record selectType and reveal the prayer list, which
 * the layout starts hidden, as the tests check. So in normal use selectType is set before a prayer
 * can be tapped. The prayer buttons record an index in selectedNamaz and start NamazRakats with an
 * empty intent, so the choice reaches later screens only through Constant.
 */
package com.cyrero.learn.namaz.urdu.step.by.step;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Opened by Splash. Man or woman sets Constant.selectType and shows the prayer list; a prayer sets
 * Constant.selectedNamaz and opens NamazRakats.
 */
public class Man_Woman extends Activity implements View.OnClickListener {

	/**
	 * Container of the six prayer buttons; it stays hidden until a gender is tapped.
	 */
	private RelativeLayout namazList;
	private ImageView man, woman, fajar, zohar, asar, magrib, esha, juma;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the display awake and removes the status bar for the whole screen.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.man_woman);
		namazList = (RelativeLayout) findViewById(R.id.namazList);
		man = (ImageView) findViewById(R.id.man);
		woman = (ImageView) findViewById(R.id.woman);
		fajar = (ImageView) findViewById(R.id.fajar);
		zohar = (ImageView) findViewById(R.id.zohar);
		asar = (ImageView) findViewById(R.id.asar);
		magrib = (ImageView) findViewById(R.id.magrib);
		esha = (ImageView) findViewById(R.id.esha);
		juma = (ImageView) findViewById(R.id.juma);
		// The activity itself is the listener; onClick tells the buttons apart with v.getId().
		man.setOnClickListener(this);woman.setOnClickListener(this);
		fajar.setOnClickListener(this);zohar.setOnClickListener(this);asar.setOnClickListener(this);
		magrib.setOnClickListener(this);esha.setOnClickListener(this);juma.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.man:
			// Records the choice and reveals the list but starts nothing, so a gender tap can be
			// repeated to switch before a prayer is tapped.
			Constant.selectType = 0;
			namazList.setVisibility(View.VISIBLE);
			break;
		case R.id.woman:
			Constant.selectType = 1;
			namazList.setVisibility(View.VISIBLE);
			break;
		case R.id.fajar:
			// NamazRakats reads this index; with 4 it shows only the esha layout, as the tests
			// assert.
			Constant.selectedNamaz = 0;
			startActivity(new Intent(Man_Woman.this, NamazRakats.class));
			break;
		case R.id.zohar:
			Constant.selectedNamaz = 1;
			startActivity(new Intent(Man_Woman.this, NamazRakats.class));
			break;
		case R.id.asar:
			Constant.selectedNamaz = 2;
			startActivity(new Intent(Man_Woman.this, NamazRakats.class));
			break;
		case R.id.magrib:
			Constant.selectedNamaz = 3;
			startActivity(new Intent(Man_Woman.this, NamazRakats.class));
			break;
		case R.id.esha:
			Constant.selectedNamaz = 4;
			startActivity(new Intent(Man_Woman.this, NamazRakats.class));
			break;
		case R.id.juma:
			Constant.selectedNamaz = 5;
			startActivity(new Intent(Man_Woman.this, NamazRakats.class));
			break;
		// Taps on other views fall through and change nothing.
		default:
			break;
		}
	}
}
