package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.LogTag2;
import welderex.hub.SyncVersionStore;

/**
 * dao is created before tag, since static fields initialize in declaration order.
 */
public abstract class DaoSyncDataVersionImplHolder {

  public static final SyncVersionStore dao = new SyncVersionStore();

  public static final LogTag2 tag = kotlin.a_2.a(DaoSyncDataVersionImpl$Companion$TAG$2.INSTANCE);
}
