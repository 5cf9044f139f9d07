package cn.telleto.android.digitize.repo.database.api;

import welderex.hub.FavoriteRepository;
import welderex.hub.LogTag2;

/**
 * Both fields are created once at class load, helper before tag.
 */
public abstract class DBCollectionApiHolder {

  public static final FavoriteRepository helper = new FavoriteRepository();

  public static final LogTag2 tag = kotlin.a_2.a(DBCollectionApi$Companion$TAG$2.INSTANCE);

}
