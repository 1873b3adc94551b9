package com.unity3d.player;

import android.app.Activity;
import android.view.KeyEvent;

/**
 * A plain stand-in for the Unity engine's activity; the engine is not rebuilt. As the engine
 * does, it takes key events for the game, so a key passed on to it does not close the game.
 */
public class UnityPlayerActivity extends Activity {

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Always true here, whereas Unity's activity returns what its player answers.
		return true;
	}
}
