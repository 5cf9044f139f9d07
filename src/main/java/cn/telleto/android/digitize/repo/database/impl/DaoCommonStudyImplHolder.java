package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.LogTagHolder;

/**
 * dao is created before tag, since static fields initialize top to bottom.
 */
public abstract class DaoCommonStudyImplHolder {

  public static final LogTagHolder dao = new LogTagHolder();

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.database.impl.DaoCommonStudyImplTag.INSTANCE);
}
