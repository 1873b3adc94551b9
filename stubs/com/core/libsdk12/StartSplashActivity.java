package com.core.libsdk12;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

/**
 * A plain stand-in for the ad SDK's splash: one solid colour for a moment, then the game's
 * activity, named by the "game" meta-data of this activity in AndroidManifest.xml.
 */
public class StartSplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View splash = new View(this);
		splash.setBackgroundColor(Color.rgb(230, 81, 0));
		setContentView(splash);
		new Handler(getMainLooper()).postDelayed(this::startGame, 1000);
	}

	private void startGame() {
		try {
			String game = getPackageManager().getActivityInfo(getComponentName(),
					PackageManager.GET_META_DATA).metaData.getString("game");
			startActivity(new Intent().setClassName(this, game));
		} catch (PackageManager.NameNotFoundException ex) {
			throw new IllegalStateException(ex);
		}
		finish();
	}
}
