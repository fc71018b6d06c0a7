package com.core.libsdk12;

/**
 * Stand-in for the ad SDK's banner positions: the one that MainLu uses.
 */
public enum GravityBanner {
    BOOTOM_CENTER
}
