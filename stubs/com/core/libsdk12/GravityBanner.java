package com.core.libsdk12;

import android.view.Gravity;

/** A plain stand-in for the ad SDK's banner positions: a gravity each. */
public final class GravityBanner {
	public static final int BOOTOM_CENTER = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
}
