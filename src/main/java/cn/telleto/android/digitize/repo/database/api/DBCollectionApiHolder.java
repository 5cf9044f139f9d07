package cn.telleto.android.digitize.repo.database.api;

import java.util.ArrayList;
import java.util.List;

import cn.telleto.android.digitize.pojo.FavoriteCategory;
import welderex.hub.FavoriteRepository;

/**
 * Both fields are created once at class load, helper before tag. The collection calls of the
 * screens go to the one FavoriteRepository, under the names and holder fields they use.
 */
public abstract class DBCollectionApiHolder {

  public static final FavoriteRepository helper = FavoriteRepository.INSTANCE;

  public static final FavoriteRepository collectionApi = helper;

  public static final FavoriteRepository repository = helper;

  public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.database.api.DBCollectionApiTagLambda.INSTANCE);

  public static FavoriteRepository getHelper() {
    return helper;
  }

  public static ArrayList<FavoriteCategory> getCollectionCategories(int type, String gtype) {
    return helper.getCollectionCategories(type, gtype);
  }

  /** Takes the words [uwidList] out of the category [fid]; true when a row changed. */
  public static boolean deleteWords(int type, int fid, List<String> uwidList) {
    return helper.removeWordsFromCategory(type, fid, uwidList);
  }

  public static void saveUserLabel(String domain, String labelTag, Integer type) {
    helper.saveUserLabel(domain, labelTag, type);
  }

  public static void saveFamiliarLevel(String uwid, String level) {
    helper.saveFamiliarLevel(uwid, level);
  }

  /** Whether the word [uwid] is in any collection. */
  public static boolean isWordCollected(String uwid) {
    return helper.isWordCollected(uwid);
  }

  public static boolean isCollected(String uwid) {
    return helper.isWordCollected(uwid);
  }

  public static boolean isCollectionWordBoolean(String uwid) {
    return helper.isWordCollected(uwid);
  }

  public static int ensureDefaultFid(int type) {
    return helper.ensureDefaultFid(type);
  }

  public static void addCollectionWord2(int type, int fid, String uwid) {
    helper.addCollectionWord(type, fid, uwid);
  }
}
