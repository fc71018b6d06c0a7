/*
 * A splash activity that takes all its behaviour from the SDK's StartSplashActivity.
 */
package com.melsatec.ludoclassic.ludoking.ludoneo;

import com.core.libsdk12.StartSplashActivity;

public class SplashScreen extends StartSplashActivity{
 
}
