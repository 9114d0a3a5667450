package com.dordario.oimty;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
