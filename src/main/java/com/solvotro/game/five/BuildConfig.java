package com.solvotro.game.five;

public final class BuildConfig {
  public final static boolean DEBUG = Boolean.parseBoolean("true");
}
