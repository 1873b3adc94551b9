/*
 * Unity game activity that creates a CORESDK instance in onCreate and forwards resume, pause and
 * destroy to it. It answers the game's AbsRise callbacks by showing or hiding the SDK's banner and
 * popups. Every SDK call checks for null, because mCORESDK stays null if construction fails.
 * Separate counters space out popups on pause, home and end-game events.
 */
package com.welvaren.dyna.bombom.classicbomb.superbomfriend;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.core.libsdk12.CORESDK;
import com.core.libsdk12.GravityBanner;
import com.unity3d.player.UnityPlayerActivity;
import com.unityengine.zhanghaz.AbsRise;
import com.unityengine.zhanghaz.Rise;

import java.util.Random;

public class MainG extends UnityPlayerActivity implements AbsRise {
	
	/**
	 * Null until onCreate succeeds; an exception there leaves it null for the life of the
	 * activity.
	 */
	private CORESDK mCORESDK;
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (mCORESDK != null) {
			mCORESDK.onDestroySDK();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		if (mCORESDK != null) {
			mCORESDK.onResumeSDK();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (mCORESDK != null) {
			mCORESDK.onPauseSDK();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try{
			// Errors from either call are swallowed, so the activity keeps running without the
			// SDK.
			Rise.init(this);
			
			mCORESDK = new CORESDK(this);
		}catch (Exception ex){
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key still reaches the superclass after showExit, so default back handling still
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mCORESDK != null) {
        	mCORESDK.showExit();
        }
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void oShare() {
		
	}

	@Override
	public void oQuit() {

	}

	@Override
	public void oEndGame() {
		// this is showpopup
		countover ++;
		// countover counts calls; on the fourth call it resets to 0, and both branches show the
		// popup.
		if (countover <= 3) {
			if (mCORESDK != null) {
				mCORESDK.showPopup();
			}
		}else if (countover > 3) {
			countover = 0 ;
			if (mCORESDK != null) {
				mCORESDK.showPopup();
			}
		}
	}

	@Override
	public void oVote() {
		
	}
	/**
	 * Counts oPause calls since the activity was created and is never reset.
	 */
	int countpause = 0;
	@Override
	public void oPause() {
		countpause ++;
		if (mCORESDK != null) {
			mCORESDK.showBanner(GravityBanner.BOOTOM_CENTER);
		}
		// Popup on every third pause, that is on calls 3, 6, 9 and so on.
		if (countpause % 3 ==0) {
			if (mCORESDK != null) {
				mCORESDK.showPopup();
			}
		}
	}

	@Override
	public void oResume() {
		if (mCORESDK != null) {
			mCORESDK.hideBanner();
		}
	}

	@Override
	public void oNextLevel() {
		
	}

	@Override
	public void oPopup() {

	}

	@Override
	public void onShowBanner() {
		
	}

	@Override
	public void onShowBanner(int pos) {
		
	}
	
	@Override
	public void onHideBanner() {

	}

	@Override
	public void oTopApps() {
		// Even odds between showMore and opening the store listing.
		if (new Random().nextBoolean()) {
			if (mCORESDK != null) {
				mCORESDK.showMore();
			}
		}else {
			rate();
		}
	}
	
	/**
	 * Opens this app's store page, trying the market scheme first; any other exception is
	 * swallowed.
	 */
	private void rate() {
		try {
			Intent goToMarket = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + getPackageName()));
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
					| Intent.FLAG_ACTIVITY_NEW_DOCUMENT
					| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				// Reached when nothing handles market URIs; falls back to the web store address
				// for the same package.
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ getPackageName())));
			}
		} catch (Exception ex) {
		}
	}

	int countHome = 0;
	@Override
	public void oHome() {
		countHome ++;
		if (mCORESDK != null) {
			mCORESDK.hideBanner();
		}
		// Popup on every third home event, counted separately from pauses.
		if (countHome % 3 ==0) {
			if (mCORESDK != null) {
				mCORESDK.showPopup();
			}
		}
	}

	
	/**
	 * Holds 0 to 3 between oEndGame calls.
	 */
	int countover = 0;

	@Override
	public void oShowAd(String type) {
	}

	@Override
	public void oToastNoti(String type) {
	}

	@Override
	public void oAgainGame() {
		if (mCORESDK != null) {
			mCORESDK.showPopup();
		}
		if (mCORESDK !=null) {
			mCORESDK.hideBanner();
		}
	}

	@Override
	public void oGetItem(String product) {
		
	}

	@Override
	public void oGetItem(int product) {
		
	}

	@Override
	public void oVideo(int product) {
		
	}

	@Override
	public void oVideo(String product) {
		
	}

	@Override
	public void oVideo() {
		
	}

	@Override
	public void onShowRewardVideo() {
		
	}

	@Override
	public void onRequestAd() {
		
	}
}
