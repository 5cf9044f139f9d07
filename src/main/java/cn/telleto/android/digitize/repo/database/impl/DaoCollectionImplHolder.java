package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.FavoriteDbUtil;

/**
 * Fields initialize in declaration order, so dao is built before tag.
 */
public abstract class DaoCollectionImplHolder {

  public static final FavoriteDbUtil dao = FavoriteDbUtil.INSTANCE;

  /** The same DAO, as the collection dialogs lock on it. */
  public static final FavoriteDbUtil collectionDao = dao;

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.database.impl.DaoCollectionImplTag.INSTANCE);
}
