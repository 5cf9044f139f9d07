/*
 * Holds one DaoDictCompanion, created when the class loads, and a lazy tag computed by
 * DaoDictImplTag on first read.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.DaoDictCompanion;

public abstract class DaoDictImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.database.impl.DaoDictImplTag.INSTANCE);

  public static final DaoDictCompanion dao = new DaoDictCompanion();
}
