package com.melsatec.ludoclassic.ludoking.ludoneo;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
