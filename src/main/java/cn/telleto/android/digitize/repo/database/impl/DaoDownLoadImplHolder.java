/*
 * Holds one shared DaoDownLoadCompanion, created when the class loads, and a lazy tag computed by
 * DaoDownLoadImplTag on first read.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoDownLoadCompanion;

public abstract class DaoDownLoadImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.database.impl.DaoDownLoadImplTag.INSTANCE);

  public static final DaoDownLoadCompanion dao = new DaoDownLoadCompanion();
}
