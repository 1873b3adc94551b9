package com.core.libsdk12;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

/** A plain stand-in for the ad SDK; ads are not rebuilt: each one is a plain placeholder. */
public class CORESDK {

	private static final String TAG = "CORESDK";
	private final Activity activity;
	private View banner;

	public CORESDK(Activity activity) {
		this.activity = activity;
	}

	public void onResumeSDK() {
		Log.d(TAG, "onResumeSDK");
	}

	public void onPauseSDK() {
		Log.d(TAG, "onPauseSDK");
	}

	public void onDestroySDK() {
		Log.d(TAG, "onDestroySDK");
	}

	public void showExit() {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Yes", (dialog, which) -> activity.finish())
				.setNegativeButton("No", null).show();
	}

	public void showPopup() {
		placeholder("Ad", Color.rgb(21, 101, 192));
	}

	public void showMore() {
		placeholder("More apps", Color.rgb(46, 125, 50));
	}

	private void placeholder(String title, int color) {
		Dialog dialog = new Dialog(activity);
		View view = new View(activity);
		view.setBackgroundColor(color);
		view.setMinimumHeight(400);
		dialog.setContentView(view);
		dialog.setTitle(title);
		dialog.show();
	}

	public void showBanner(int gravity) {
		if (banner == null) {
			float dp = activity.getResources().getDisplayMetrics().density;
			banner = new View(activity);
			banner.setBackgroundColor(Color.rgb(106, 27, 154));
			activity.addContentView(banner,
					new FrameLayout.LayoutParams((int) (320 * dp), (int) (50 * dp), gravity));
		}
		banner.setVisibility(View.VISIBLE);
	}

	public void hideBanner() {
		if (banner != null) {
			banner.setVisibility(View.GONE);
		}
	}
}
