package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.LogTag2;
import welderex.hub.LogTags;

/**
 * Both fields are built once on class load, tag before dao.
 */
public abstract class DaoClipBoardImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoClipBoardImpl$Companion$TAG$2.INSTANCE);

  public static final LogTags dao = new LogTags();
}
