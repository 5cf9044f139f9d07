package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.LogTag2;
import welderex.hub.ProductResourceDao;

/**
 * dao is created before tag, since fields initialize in declaration order.
 */
public abstract class DaoProductImplHolder {

  public static final ProductResourceDao dao = new ProductResourceDao();

  public static final LogTag2 tag = kotlin.a_2.a(DaoProductImpl$Companion$TAG$2.INSTANCE);
}
