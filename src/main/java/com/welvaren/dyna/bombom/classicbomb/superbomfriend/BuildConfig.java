package com.welvaren.dyna.bombom.classicbomb.superbomfriend;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
