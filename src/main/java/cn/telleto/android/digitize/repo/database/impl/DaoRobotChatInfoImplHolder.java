/*
 * Holds one RobotChatSync, built at class load, and a lazy class-name tag; getTag computes that
 * tag on its first call and then returns the cached string.
 */
package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.RobotChatSync;

public abstract class DaoRobotChatInfoImplHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> DaoRobotChatInfoImplHolder.class.getSimpleName());

  public static final RobotChatSync dao = new RobotChatSync();

    public static String getTag() {
        return tag.getValue();
    }
}
