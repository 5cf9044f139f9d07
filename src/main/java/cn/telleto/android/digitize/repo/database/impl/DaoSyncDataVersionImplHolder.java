package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.SyncVersionStore;

/**
 * dao is created before tag, since static fields initialize in declaration order.
 */
public abstract class DaoSyncDataVersionImplHolder {

  public static final SyncVersionStore dao = new SyncVersionStore();

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoSyncDataVersionImplHolder.class.getSimpleName());
}
