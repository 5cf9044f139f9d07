package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.FavoriteDbUtil;
import welderex.hub.LogTag2;

/**
 * Fields initialize in declaration order, so dao is built before tag.
 */
public abstract class DaoCollectionImplHolder {

  public static final FavoriteDbUtil dao = new FavoriteDbUtil();

  public static final LogTag2 tag = kotlin.a_2.a(DaoCollectionImpl$Companion$TAG$2.INSTANCE);
}
