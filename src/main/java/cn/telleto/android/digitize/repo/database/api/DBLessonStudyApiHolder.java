package cn.telleto.android.digitize.repo.database.api;

import welderex.hub.LessonStudyHelper;
import welderex.hub.LogTag2;

/**
 * Static fields initialize top to bottom: helper first, then tag.
 */
public abstract class DBLessonStudyApiHolder {

  public static final LessonStudyHelper helper = new LessonStudyHelper();

  public static final LogTag2 tag = kotlin.a_2.a(DBLessonStudyApi$Companion$TAG$2.INSTANCE);
}
