/*
 * Holds one DaoLessonCompanion, built at class load, and a lazy tag that resolves to this holder's
 * simple class name.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoLessonCompanion;

public abstract class DaoLessonImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoLessonImplHolder.class.getSimpleName());

  public static final DaoLessonCompanion dao = new DaoLessonCompanion();
}
