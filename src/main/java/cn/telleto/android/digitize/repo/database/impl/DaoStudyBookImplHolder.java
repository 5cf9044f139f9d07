package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoStudyBookCompanion;
import welderex.hub.LogTag2;

/**
 * Static fields initialize top to bottom, so tag exists before dao.
 */
public abstract class DaoStudyBookImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoStudyBookImpl$Companion$TAG$2.INSTANCE);

  public static final DaoStudyBookCompanion dao = new DaoStudyBookCompanion();
}
