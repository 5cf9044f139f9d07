package cn.telleto.android.digitize.repo.database.api;

import welderex.hub.LogTag2;

/**
 * tag is created once, on first use of this class, and is shared.
 */
public abstract class DataBaseToolHolder {

  public static final LogTag2 tag = kotlin.a_2.a(WelderexDataBaseTool$Companion$TAG$2.INSTANCE);
}
