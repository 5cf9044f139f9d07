package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoLessonCompanion;
import welderex.hub.LogTag2;

/**
 * Static fields initialize in declaration order, so tag precedes dao.
 */
public abstract class DaoLessonImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoLessonImpl$Companion$TAG$2.INSTANCE);

  public static final DaoLessonCompanion dao = new DaoLessonCompanion();
}
