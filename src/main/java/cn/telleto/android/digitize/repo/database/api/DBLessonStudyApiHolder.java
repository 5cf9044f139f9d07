package cn.telleto.android.digitize.repo.database.api;

import welderex.hub.LessonStudyHelper;

/**
 * Static fields initialize top to bottom: helper first, then tag.
 */
public abstract class DBLessonStudyApiHolder {

  public static final LessonStudyHelper helper = new LessonStudyHelper();

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.database.api.DBLessonStudyApiTagLambda.INSTANCE);
}
