package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.EmptyMarker4;
import welderex.hub.LogTag2;

/**
 * Static fields initialize in declaration order, so tag comes before dao.
 */
public abstract class DaoBookScanHistoryImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoBookScanHistoryImpl$Companion$TAG$2.INSTANCE);

  public static final EmptyMarker4 dao = new EmptyMarker4();
}
