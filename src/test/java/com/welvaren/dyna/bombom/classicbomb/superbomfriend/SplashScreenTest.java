/*
 * Checks the launch path: after its delay the splash hands off to MainG, and the intent it starts
 * can open the game.
 */
package com.welvaren.dyna.bombom.classicbomb.superbomfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void launchShowsSplashThenOpensTheGame() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// The splash posts its hand-off 1000 ms ahead, so idling for one second runs it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainG.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// Building MainG from that intent shows that the game starts from it.
		Robolectric.buildActivity(MainG.class, next).setup();
	}
}
