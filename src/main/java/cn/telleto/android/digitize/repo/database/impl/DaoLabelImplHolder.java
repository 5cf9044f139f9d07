package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoLabelCompanion;
import welderex.hub.LogTag2;

/**
 * Created once when the class loads, in order: tag, then dao.
 */
public abstract class DaoLabelImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoLabelImpl$Companion$TAG$2.INSTANCE);

  public static final DaoLabelCompanion dao = new DaoLabelCompanion();
}
