/*
 * Exposes one shared IndexedCompanion, constructed with the argument 6 when the class is first
 * loaded.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.IndexedCompanion;

public abstract class DaoUserImplHolder {

  static {
    kotlin.LazyKt.lazy(() -> DaoUserImplHolder.class.getSimpleName());
  }

  public static final IndexedCompanion helper = new IndexedCompanion(6);

}
