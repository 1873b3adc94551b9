/*
 * Declares the events a game script raises through Rise. MainG implements them, and the tests
 * drive it by calling these methods on the listener that Rise holds.
 */
package com.unityengine.zhanghaz;

/** The game's events, raised by the game's scripts through Rise. */
public interface AbsRise {
	void oShare();
	void oQuit();
	void oEndGame();
	void oVote();
	void oPause();
	void oResume();
	void oNextLevel();
	void oPopup();
	void onShowBanner();
	void onShowBanner(int pos);
	void onHideBanner();
	void oTopApps();
	void oHome();
	void oShowAd(String type);
	void oToastNoti(String type);
	void oAgainGame();
	void oGetItem(String product);
	void oGetItem(int product);
	void oVideo(int product);
	void oVideo(String product);
	void oVideo();
	void onShowRewardVideo();
	void onRequestAd();
}
