package com.cybenor.adsview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashScreen extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.splash);
	// The thread waits 3000 ms off the main thread. The finally block opens MainActivity even if
	// the sleep is interrupted, but not once the splash is finishing (left before its time).
	Thread timerThread = new Thread(){
	public void run(){
	try{
	sleep(3000);
	}catch(InterruptedException e){
	e.printStackTrace();
	}finally{
	if(!isFinishing()){
	Intent intent = new Intent(SplashScreen.this,MainActivity.class);
	startActivity(intent);
	}
	}
	}
	};
	timerThread.start();
	}
	@Override
	protected void onPause() {
	super.onPause();
	// Finishing on pause removes the splash, so Back from MainActivity does not return here.
	finish();
	}
	}
