/*
 * Static shared values for the read-goal repository: the repository's companion helper, two lock
 * objects, a fixed type list holding 1 and 2, an initially empty key set and a lazily built Gson.
 * onFavoriteChanged passes its two arguments straight to the companion.
 */
package cn.telleto.android.digitize.module.readgoal.repo;

import welderex.hub.ListUtils;

import java.util.HashSet;
import java.util.List;

public abstract class ReadGoalRepositoryConstants {

  public static final ReadGoalRepository.Companion helper = ReadGoalRepository.Companion;

  public static final Object lock = new Object();

  public static final Object syncLock = new Object();

  public static final List types = ListUtils.listOf(new Integer[]{1, 2});

  public static final HashSet activeKeys = new HashSet();

  public static ReadGoalRepository.Companion getHelper() {
    return helper;
  }

  /** A favourite of favType was added (isFav) or removed: counts for the favourite task. */
  public static void onFavoriteChanged(int favType, boolean isFav) {
    helper.onFavoriteChanged(favType, isFav);
  }

  /**
   * The Gson instance is built on the first getValue call and reused after that.
   */
  public static final kotlin.Lazy gson = kotlin.LazyKt.lazy(() -> new com.google.gson.Gson());

}
