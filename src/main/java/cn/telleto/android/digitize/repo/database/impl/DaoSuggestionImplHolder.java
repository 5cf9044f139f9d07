/*
 * Holds one DaoSuggestionCompanion, built at class load, and a lazy tag that resolves to this
 * holder's simple class name.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoSuggestionCompanion;

public abstract class DaoSuggestionImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoSuggestionImplHolder.class.getSimpleName());

  public static final DaoSuggestionCompanion dao = new DaoSuggestionCompanion();
}
