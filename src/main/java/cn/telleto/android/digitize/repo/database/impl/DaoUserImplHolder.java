package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.IndexedCompanion;

/**
 * The static block runs before helper is created, because static initializers run in textual
 * order.
 */
public abstract class DaoUserImplHolder {

  static {
    kotlin.a_2.a(DaoUserImpl$Companion$TAG$2.INSTANCE);
  }

  public static final IndexedCompanion helper = new IndexedCompanion(6);

}
