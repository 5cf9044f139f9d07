package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.LogTag2;

/**
 * tag is created once when this class loads and is shared.
 */
public abstract class DaoDailyWordStudyImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoDailyWordStudyImpl$Companion$TAG$2.INSTANCE);
}
