package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoDictCompanion;
import welderex.hub.LogTag2;

/**
 * Both are single shared instances, built on class load, tag first.
 */
public abstract class DaoDictImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoDictImpl$Companion$TAG$2.INSTANCE);

  public static final DaoDictCompanion dao = new DaoDictCompanion();
}
