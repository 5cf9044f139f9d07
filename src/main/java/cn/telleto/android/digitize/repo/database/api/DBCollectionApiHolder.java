package cn.telleto.android.digitize.repo.database.api;

import welderex.hub.FavoriteRepository;

/**
 * Both fields are created once at class load, helper before tag.
 */
public abstract class DBCollectionApiHolder {

  public static final FavoriteRepository helper = new FavoriteRepository();

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.database.api.DBCollectionApiTagLambda.INSTANCE);

}
