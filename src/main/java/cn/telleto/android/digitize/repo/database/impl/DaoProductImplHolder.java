package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.ProductResourceDao;

/**
 * dao is created before tag, since fields initialize in declaration order.
 */
public abstract class DaoProductImplHolder {

  public static final ProductResourceDao dao = new ProductResourceDao();

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoProductImplHolder.class.getSimpleName());
}
