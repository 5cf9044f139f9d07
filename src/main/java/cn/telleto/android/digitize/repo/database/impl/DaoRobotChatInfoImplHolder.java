package cn.telleto.android.digitize.repo.database.impl;

import welderex.hub.LogTag2;
import welderex.hub.RobotChatSync;

/**
 * Both fields are created once when this class loads, tag first.
 */
public abstract class DaoRobotChatInfoImplHolder {

  public static final LogTag2 tag = kotlin.a_2.a(DaoRobotChatInfoImpl$Companion$TAG$2.INSTANCE);

  public static final RobotChatSync dao = new RobotChatSync();
}
