package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's activity, which is not part of this project: a plain Activity
 * that MainLu can extend.
 */
public class UnityPlayerNativeActivity extends Activity {}
