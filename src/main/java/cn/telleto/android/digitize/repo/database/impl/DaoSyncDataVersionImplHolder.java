package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.SyncVersionStore;

/**
 * dao is created before tag, since static fields initialize in declaration order.
 */
public abstract class DaoSyncDataVersionImplHolder {

  public static final SyncVersionStore dao = new SyncVersionStore();

  /** Forgets the sync version of [serverTag] for [uid]: the next sync of that data starts from nothing. */
  public static void resetSyncVersion(String serverTag, String uid) {
    cn.telleto.android.digitize.pojo.SyncVersion version = new cn.telleto.android.digitize.pojo.SyncVersion();
    version.setServerTag(serverTag);
    version.setUid(uid);
    version.setVersion("");
    version.setModify_date(String.valueOf(com.welderex.framework.api.WelderexAppEnvApi.getTs()));
    dao.saveSyncVersion(version);
  }

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoSyncDataVersionImplHolder.class.getSimpleName());
}
