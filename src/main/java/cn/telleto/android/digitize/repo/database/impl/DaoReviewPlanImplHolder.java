package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.LearningTaskQuery;
import welderex.hub.LogTag2;

/**
 * Static fields initialize in declaration order, so tag comes before dao.
 */
public abstract class DaoReviewPlanImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoReviewPlanImpl$Companion$TAG$2.INSTANCE);

  public static final LearningTaskQuery dao = new LearningTaskQuery();
}
