/*
 * Static holder for a lazy tag and one shared EmptyMarker4. getTag computes the tag on its first
 * call and returns the cached string after that.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.EmptyMarker4;

public abstract class DaoBookScanHistoryImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.database.impl.DaoBookScanHistoryImplTag.INSTANCE);

  public static final EmptyMarker4 dao = new EmptyMarker4();

    public static String getTag() {
        return tag.getValue();
    }
}
