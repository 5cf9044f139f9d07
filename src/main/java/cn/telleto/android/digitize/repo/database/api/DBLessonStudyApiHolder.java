/*
 * Static access to the lesson-study helpers: one LessonStudyHelper instance created at class load,
 * its companion, and a tag string computed lazily.
 */
package cn.telleto.android.digitize.repo.database.api;

import welderex.hub.LessonStudyHelper;

public abstract class DBLessonStudyApiHolder {

  public static final LessonStudyHelper helper = new LessonStudyHelper();

  /** The lesson-study calls that live on LessonStudyHelper's companion (getRecommendWord ...). */
  public static final LessonStudyHelper.Companion instance = LessonStudyHelper.Companion;

  /**
   * The tag is computed only on the first getValue call.
   */
  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.database.api.DBLessonStudyApiTagLambda.INSTANCE);
}
