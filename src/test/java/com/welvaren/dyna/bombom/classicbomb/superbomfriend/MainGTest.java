/*
 * Drives MainG through the AbsRise events it registers with Rise, and checks how CORESDK responds:
 * dialogs shown, the banner's visibility and the activities started. Robolectric builds a fresh
 * activity and resets its shadows for each test, so dialog counts and started intents begin at
 * zero every time.
 */
package com.welvaren.dyna.bombom.classicbomb.superbomfriend;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unityengine.zhanghaz.AbsRise;
import com.unityengine.zhanghaz.Rise;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainGTest {

	private ActivityController<MainG> controller;
	private MainG game;
	private AbsRise rise;

	@Before
	public void startGame() {
		// setup runs create, start and resume, so MainG has registered with Rise and resumed the
		// SDK before any test.
		controller = Robolectric.buildActivity(MainG.class).setup();
		game = controller.get();
		rise = Rise.getListener();
	}

	private int popups() {
		// Counts every dialog shown, exit prompts included.
		return ShadowDialog.getShownDialogs().size();
	}

	private View banner() {
		// Assumes the banner is the first view in the content frame. CORESDK adds it only on the
		// first showBanner, so tests call oPause before reading it.
		return ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void startRegistersWithRiseAndLifecycleReachesSdk() {
		assertSame(game, rise);
		// setup already logged onResumeSDK, and stop makes no SDK call, so the log holds exactly
		// these three entries.
		controller.pause().stop().destroy();
		assertEquals(List.of("onResumeSDK", "onPauseSDK", "onDestroySDK"), ShadowLog.getLogsForTag("CORESDK")
				.stream().map(log -> log.msg).collect(Collectors.toList()));
	}

	@Test
	public void backShowsExitPromptAndGameStaysOpenUntilYes() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing());
		assertFalse(game.isFinishing());
		exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dialog delivers the click through a main-looper message, so the looper must be idled
		// before finish shows.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
	}

	@Test
	public void everyGameEndShowsPopupPastTheReset() {
		// Six calls give six dialogs, so no end of game skips its popup.
		for (int i = 1; i <= 6; i++) {
			rise.oEndGame();
			assertEquals(i, popups());
		}
	}

	@Test
	public void pauseShowsBottomBannerAndEveryThirdAPopup() {
		for (int i = 1; i <= 6; i++) {
			rise.oPause();
			assertEquals(View.VISIBLE, banner().getVisibility());
			// With integer division, i of 1 and 2 expects 0 popups, 3 to 5 expects 1 and 6 expects
			// 2. So the third and sixth pauses each add one.
			assertEquals(i / 3, popups());
		}
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
				((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
	}

	@Test
	public void resumeHidesBanner() {
		rise.oPause();
		rise.oResume();
		assertEquals(View.GONE, banner().getVisibility());
	}

	@Test
	public void homeHidesBannerAndEveryThirdShowsPopup() {
		rise.oPause();
		// One pause plus two homes show no popup, so home keeps its own count and only the third
		// home adds one.
		for (int i = 1; i <= 3; i++) {
			rise.oHome();
			assertEquals(View.GONE, banner().getVisibility());
			assertEquals(i / 3, popups());
		}
	}

	@Test
	public void againShowsPopupAndHidesBanner() {
		rise.oPause();
		rise.oAgainGame();
		assertEquals(1, popups());
		assertEquals(View.GONE, banner().getVisibility());
	}

	@Test
	public void topAppsShowsMoreAppsOrRatePage() {
		int store = 0;
		// Each call either opens the rate page or shows More apps. The asserts need at least one
		// of each, which is why there are 40 tries.
		for (int i = 0; i < 40; i++) {
			rise.oTopApps();
			Intent next = shadowOf(game).getNextStartedActivity();
			if (next != null) {
				assertEquals("market://details?id=" + game.getPackageName(), next.getDataString());
				store++;
			}
		}
		assertEquals(40 - store, popups());
		assertEquals("More apps", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
		assertTrue(store > 0);
	}

	@Test
	public void rateFallsBackToWebStoreWithoutMarketApp() {
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id=" + game.getPackageName()));
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		// Only the web URL resolves, and checkActivities makes an unresolved start fail, so the
		// market link cannot open.
		shadowOf(game.getApplication()).checkActivities(true);
		Intent next = null;
		// Stops at the first started activity. Calls that show More apps start none.
		for (int i = 0; i < 40 && next == null; i++) {
			rise.oTopApps();
			next = shadowOf(game).getNextStartedActivity();
		}
		assertEquals(web.getData(), next.getData());
	}
}
