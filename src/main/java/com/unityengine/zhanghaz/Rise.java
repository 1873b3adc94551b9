/*
 * Keeps one static AbsRise: init replaces it, and getListener returns null until init has run.
 */
package com.unityengine.zhanghaz;

/** The bridge from the game's scripts: they raise the game's events on what init was given. */
public class Rise {

	private static AbsRise listener;

	public static void init(AbsRise rise) {
		listener = rise;
	}

	public static AbsRise getListener() {
		return listener;
	}
}
