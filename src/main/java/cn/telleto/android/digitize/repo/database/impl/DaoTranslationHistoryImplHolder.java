package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoTranslationHistoryCompanion;
import welderex.hub.LogTag2;

/**
 * Static fields initialize top to bottom, so tag is built before dao exists.
 */
public abstract class DaoTranslationHistoryImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoTranslationHistoryImpl$Companion$TAG$2.INSTANCE);

  public static final DaoTranslationHistoryCompanion dao = new DaoTranslationHistoryCompanion();
}
