package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.LogTag2;

/**
 * tag is created once when this class loads and is shared.
 */
public abstract class DaoVideoInfoImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoVideoInfoImpl$Companion$TAG$2.INSTANCE);
}
