/*
 * Holds one shared DaoTranslationHistoryCompanion, built when the class loads, and a lazy tag that
 * resolves to this holder's simple class name.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoTranslationHistoryCompanion;

public abstract class DaoTranslationHistoryImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoTranslationHistoryImplHolder.class.getSimpleName());

  public static final DaoTranslationHistoryCompanion dao = new DaoTranslationHistoryCompanion();
}
