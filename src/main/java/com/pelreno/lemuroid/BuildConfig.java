package com.pelreno.lemuroid;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "btfa.gba.emulator";
  public static final String BUILD_TYPE = "automation";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "3.0.0";
  public static final String CONFIG_URL = "https://config-host.example/json/admin/GBA/btfa.gba.emulator.json";
}
