package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoSuggestionCompanion;
import welderex.hub.LogTag2;

/**
 * Both are single shared instances, built on class load, tag first.
 */
public abstract class DaoSuggestionImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoSuggestionImpl$Companion$TAG$2.INSTANCE);

  public static final DaoSuggestionCompanion dao = new DaoSuggestionCompanion();
}
