/*
 * Launch splash screen; all behavior comes from StartSplashActivity.
 */
package com.welvaren.dyna.bombom.classicbomb.superbomfriend;

import com.core.libsdk12.StartSplashActivity;

public class SplashScreen extends StartSplashActivity {

}
