package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.ProductResourceDao;

/**
 * dao is created before tag, since fields initialize in declaration order.
 */
public abstract class DaoProductImplHolder {

  public static final ProductResourceDao dao = new ProductResourceDao();

  /**
   * Drops the stored product resources an app upgrade lists as changed (R.array.book_view_changelist),
   * so they are fetched again; false when the delete failed.
   */
  public static boolean applyChangeList(String[] keys) {
    return dao.deleteResources(keys);
  }

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoProductImplHolder.class.getSimpleName());
}
