/*
 * Holds one shared DaoKeyValueInfoCompanion, built when the class loads, and a lazy tag that
 * resolves to this holder's simple class name.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoKeyValueInfoCompanion;

public abstract class DaoKeyValueInfoImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoKeyValueInfoImplHolder.class.getSimpleName());

  public static final DaoKeyValueInfoCompanion dao = new DaoKeyValueInfoCompanion();
}
