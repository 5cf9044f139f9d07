package cn.telleto.android.digitize.repo.database.api;

import welderex.hub.LogTag2;

/**
 * tag is created once when this class first loads and is shared.
 */
public abstract class DBLessonApiHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DBLessonApi$Companion$TAG$2.INSTANCE);
}
