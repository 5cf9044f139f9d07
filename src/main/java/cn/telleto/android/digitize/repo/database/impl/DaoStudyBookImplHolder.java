/*
 * Holds one DaoStudyBookCompanion, built at class load, and a lazy tag that resolves to this
 * holder's simple class name.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoStudyBookCompanion;

public abstract class DaoStudyBookImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoStudyBookImplHolder.class.getSimpleName());

  public static final DaoStudyBookCompanion dao = new DaoStudyBookCompanion();
}
