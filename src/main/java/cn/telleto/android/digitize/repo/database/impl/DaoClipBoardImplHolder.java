/*
 * Keeps one shared DaoClipBoardImpl, created at class load, and a lazy tag from
 * DaoClipBoardImplTag.
 */
package cn.telleto.android.digitize.repo.database.impl;


public abstract class DaoClipBoardImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.database.impl.DaoClipBoardImplTag.INSTANCE);

  public static final DaoClipBoardImpl dao = new DaoClipBoardImpl();
}
