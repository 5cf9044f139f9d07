package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.LearningTaskQuery;

/**
 * Static fields initialize in declaration order, so tag comes before dao.
 */
public abstract class DaoReviewPlanImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoReviewPlanImplHolder.class.getSimpleName());

  public static final LearningTaskQuery dao = new LearningTaskQuery();

  /** The same DAO, under the other names its users read it by. */
  public static final LearningTaskQuery reviewPlanDao = dao;

  public static LearningTaskQuery getDao() {
    return dao;
  }
}
