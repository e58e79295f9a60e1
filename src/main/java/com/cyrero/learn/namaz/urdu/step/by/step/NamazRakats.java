/*
 * Shows the parts of one prayer and opens the step-by-step player for the part tapped. onCreate
 * makes visible the layout group that matches Constant.selectedNamaz and registers this activity
 * as the click listener on every part button. onClick writes a lesson code into the static
 * Constant.selectedNamazDetail and then starts NamazActivity, which reads that code once in its
 * onCreate to choose its pictures and clips. The code must therefore be set before startActivity,
 * and buttons that share a code open the same lesson.
 */
package com.cyrero.learn.namaz.urdu.step.by.step;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class NamazRakats extends Activity implements View.OnClickListener{
	
	/**
	 * There is one group per prayer, and only the one picked by selectedNamaz is made visible
	 * here.
	 */
	private RelativeLayout fajar,zohr,asr,magrib,isha,juma;
	/**
	 * Part buttons; onClick handles each one's click through its view id.
	 */
	private ImageView fajarSunnat,fajarFarz,zoharSunnat4,zoharFarz4,zoharNafal2,zoharSunnat2,magrib3farz,magrib2nafal,magrib2sunnat,asarSunnat,asarFarz,esha4farz,esha4sunnat,esha2sunnat,esha2nafal,esha3witr,esha2nafal1,juma4S,juma2F,juma4S1,juma2S,juma2N;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.namaz_rakats);
		fajar=(RelativeLayout)findViewById(R.id.fajarLayput);
		zohr=(RelativeLayout)findViewById(R.id.zoharLayput);
		asr=(RelativeLayout)findViewById(R.id.asarLayput);
		magrib=(RelativeLayout)findViewById(R.id.magribLayput);
		isha=(RelativeLayout)findViewById(R.id.eshaLayput);
		juma=(RelativeLayout)findViewById(R.id.jumalayout);
		fajarSunnat=(ImageView)findViewById(R.id.fajarsunnat);
		fajarFarz=(ImageView)findViewById(R.id.fajarfarz);
		zoharSunnat4=(ImageView)findViewById(R.id.zohar4sunnat);
		zoharFarz4=(ImageView)findViewById(R.id.zohar4farz);
		zoharSunnat2=(ImageView)findViewById(R.id.zohar2suunat);
		zoharNafal2=(ImageView)findViewById(R.id.zohar2nafal);
		asarSunnat=(ImageView)findViewById(R.id.asarsunnat);
		asarFarz=(ImageView)findViewById(R.id.asarfarz);
		magrib3farz=(ImageView)findViewById(R.id.magrib3farz);
		magrib2sunnat=(ImageView)findViewById(R.id.magrib2sunnat);
		magrib2nafal=(ImageView)findViewById(R.id.magrib2nafal);
		//eshaLayput
		esha4sunnat=(ImageView)findViewById(R.id.esha4sunnat);
		esha4farz=(ImageView)findViewById(R.id.esha4farz);
		esha2sunnat=(ImageView)findViewById(R.id.esha2sunnat);
		esha2nafal=(ImageView)findViewById(R.id.esha2nafal);
		esha3witr=(ImageView)findViewById(R.id.esha3witr);
		esha2nafal1=(ImageView)findViewById(R.id.esha2nafal1);
		//juma
		juma4S=(ImageView)findViewById(R.id.juma4sunnatm);
		juma2F=(ImageView)findViewById(R.id.juma2farz);
		juma4S1=(ImageView)findViewById(R.id.juma4sunnatm1);
		juma2S=(ImageView)findViewById(R.id.juma2sunnatm);
		juma2N=(ImageView)findViewById(R.id.juma2nafal);
		// Every button in all groups gets the listener, including those in groups that are not
		// made visible.
		juma4S.setOnClickListener(this);juma2F.setOnClickListener(this);juma4S1.setOnClickListener(this);
		juma2S.setOnClickListener(this);juma2N.setOnClickListener(this);
		fajarSunnat.setOnClickListener(this);fajarFarz.setOnClickListener(this);zoharSunnat4.setOnClickListener(this);
		zoharFarz4.setOnClickListener(this);zoharSunnat2.setOnClickListener(this);zoharNafal2.setOnClickListener(this);
		asarSunnat.setOnClickListener(this);asarFarz.setOnClickListener(this);magrib3farz.setOnClickListener(this);
		magrib2sunnat.setOnClickListener(this);magrib2nafal.setOnClickListener(this);
		esha2nafal.setOnClickListener(this);esha2nafal1.setOnClickListener(this);esha2sunnat.setOnClickListener(this);esha3witr.setOnClickListener(this);
		esha4farz.setOnClickListener(this);esha4sunnat.setOnClickListener(this);
		
		// Values 0 to 5 pick fajar, zohr, asr, magrib, isha or juma; any other value leaves every
		// group as the layout defines it.
		if(Constant.selectedNamaz==0)
			fajar.setVisibility(View.VISIBLE);
		else if(Constant.selectedNamaz==1)
			zohr.setVisibility(View.VISIBLE);
		else if(Constant.selectedNamaz==2)
			asr.setVisibility(View.VISIBLE);
		else if(Constant.selectedNamaz==3)
			magrib.setVisibility(View.VISIBLE);
		else if(Constant.selectedNamaz==4)
			isha.setVisibility(View.VISIBLE);
		else if(Constant.selectedNamaz==5)
			juma.setVisibility(View.VISIBLE);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Code 2 selects mImgsd2Sunnat or mImgsd2Sunnat1 with mp3Resource2 in NamazActivity,
		// depending on Constant.selectType; both fajar buttons use it.
		case R.id.fajarsunnat:
			Constant.selectedNamazDetail=2;
			// Each tap starts a new NamazActivity; the code stays in Constant after this screen
			// until another tap overwrites it.
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		case R.id.fajarfarz:
			Constant.selectedNamazDetail=2;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		// Code 41 selects newmImgsd4Sunnat or newmImgsd4Sunnat1 with newmp3Resource4, a set apart
		// from code 4.
		case R.id.zohar4sunnat:
			Constant.selectedNamazDetail=41;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		// Code 4 selects mImgsd4Sunnat or mImgsd4Sunnat1 with mp3Resource4; asarfarz and esha4farz
		// reuse it.
		case R.id.zohar4farz:
			Constant.selectedNamazDetail=4;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		case R.id.zohar2suunat:
			Constant.selectedNamazDetail=2;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		case R.id.zohar2nafal:
			Constant.selectedNamazDetail=2;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		// Code 5 selects sunnat4M or sunnat4M1 with mp3Sunnat4M; esha4sunnat reuses it.
		case R.id.asarsunnat:
			Constant.selectedNamazDetail=5;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		case R.id.asarfarz:
			Constant.selectedNamazDetail=4;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		// Code 3 selects mImgsd3Sunnat or mImgsd3Sunnat1 with mp3Resource3; only this button sets
		// it.
		case R.id.magrib3farz:
			Constant.selectedNamazDetail=3;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		case R.id.magrib2sunnat:
			Constant.selectedNamazDetail=2;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		case R.id.magrib2nafal:
			Constant.selectedNamazDetail=2;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		case R.id.esha4sunnat:
			Constant.selectedNamazDetail=5;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		case R.id.esha4farz:
			Constant.selectedNamazDetail=4;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		case R.id.esha2sunnat:
			Constant.selectedNamazDetail=2;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		case R.id.esha2nafal:
			Constant.selectedNamazDetail=2;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		// NamazActivity has no branch for 37, so it falls through to the witr sets: mImgsd3Witr1
		// when selectType is 1, otherwise mImgsd3Witr, both with mp3Resource3Witr.
		case R.id.esha3witr:
			Constant.selectedNamazDetail=37;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		case R.id.esha2nafal1:
			Constant.selectedNamazDetail=2;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		// Both juma4sunnatm buttons share code 41 with zohar4sunnat, so all three open the same
		// lesson.
		case R.id.juma4sunnatm:
			Constant.selectedNamazDetail=41;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		case R.id.juma2farz:
			Constant.selectedNamazDetail=2;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		case R.id.juma4sunnatm1:
			Constant.selectedNamazDetail=41;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		case R.id.juma2sunnatm:
			Constant.selectedNamazDetail=2;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		case R.id.juma2nafal:
			Constant.selectedNamazDetail=2;
			startActivity(new Intent(NamazRakats.this, NamazActivity.class));
			break;
		// An id with no case opens nothing and leaves selectedNamazDetail unchanged.
		default:
			break;
		}
		
	}
}
