package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.LogTag2;
import welderex.hub.ModuleInfoRepository;

/**
 * Both are single shared instances, created on class load, tag first.
 */
public abstract class DaoModuleInfoImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoModuleInfoImpl$Companion$TAG$2.INSTANCE);

  public static final ModuleInfoRepository dao = new ModuleInfoRepository();
}
