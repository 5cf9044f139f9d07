package cn.telleto.android.digitize.repo.database.impl;


/**
 * impl is created before tag, since static fields initialize top to bottom.
 */
public abstract class DaoCommonStudyImplHolder {

  public static final DaoCommonStudyImpl impl = new DaoCommonStudyImpl();

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.database.impl.DaoCommonStudyImplTag.INSTANCE);
}
