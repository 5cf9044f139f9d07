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

  /** Stores the grade data the game page committed ([data], its JSON) for the module [dtype]. */
  public static void saveGradeData(String data, String dtype) {
    welderex.hub.GameRecordDao.saveUserGrade(data, dtype);
  }

  /** The module's graded items (JSON array), as the game page reads them. */
  public static org.json.JSONArray getGradeData(String dtype) {
    return welderex.hub.GameRecordDao.getUserGradeData(dtype);
  }

  /** The module's wrong set (JSON array of uwids). */
  public static org.json.JSONArray getWrongSet(String dtype) {
    return welderex.hub.GameRecordDao.getWrongSet(dtype);
  }

  /** Drops the module's local grade data. */
  public static void clearGradeData(String dtype) {
    welderex.hub.GameRecordDao.clearGradeData(dtype);
  }
}
