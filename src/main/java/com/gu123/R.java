package com.gu123;

public final class R {

  private R() {
  }

  public static final class color {

    private color() {
    }

    public static final int gsOppoGray = 0x7f050050;
    public static final int gsOppoTransparanet = 0x7f050051;
  }

  public static final class style {

    private style() {
    }

    public static final int OnePxActivityStyle = 0x7f0d00a9;
    public static final int Dialog_Fullscreen = 0x7f0d00a4;
  }
}
