package cn.telleto.android.digitize.repo.database.api;


/**
 * tag is created once when this class first loads and is shared.
 */
public abstract class DBLessonApiHolder {

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.database.api.DBLessonApiTagLambda.INSTANCE);

  /** Game levels the current user has passed in the game package [dtype] (table_game_item_info). */
  public static int getGameLevelProgress(String dtype) {
    return welderex.hub.GameLevelRecords.getProgress(dtype);
  }
}
