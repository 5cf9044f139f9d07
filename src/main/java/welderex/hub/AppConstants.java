/*
 * Holds shared lookup tables and page names, all static final and assigned once in the static
 * block when the class loads. The tables include string ID groups, a one-entry level map, HTML
 * page file names, an empty string array and a preference delegate. Code reading them later always
 * sees them fully set.
 */
package welderex.hub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate;

import kotlin.Pair;

public abstract class AppConstants {
    /**
     * The WordSortConfig singleton, exposed here so callers can reach it through this class.
     */
    public static final WordSortConfig settings;
    public static final String[] ids104Array;
    public static final Integer[] ids104Boxed;
    /**
     * A read-only map built with Kotlin's mapOf that holds one entry, "104" mapped to 10.
     */
    public static final Map<String, Integer> levels;
    public static final int defaultLevel;
    public static final String[] codes;
    /**
     * The four group fields are declared as mutable ArrayList, so an add or remove by any caller
     * changes the group for every other reader.
     */
    public static final ArrayList<String> ids230Group;
    public static final ArrayList<String> ids104Group;
    public static final ArrayList<String> ids5095Group;
    public static final ArrayList<String> ids5011Group;
    public static final String[] codes104;
    public static final String indexPage;
    public static final String defaultPage;
    public static final String adDetailPage;
    /**
     * The product list page of product 3012 under https://localhost/3012/ (its index page).
     */
    public static final String PRODUCT_PAGE_PATH;
    public static final SharedPreferenceDelegate repoEntry;
    public static final String[] emptyList;
    /**
     * The books whose review plan has a daily review amount besides the new words (their memorize
     * info and test papers are built with limitReview): the same table as emptyList, which
     * ExamResultShareViewModel checks for that choice.
     */
    public static final String[] fullInfoDtypes;

    static {
        settings = WordSortConfig.INSTANCE;

        String[] ids104 = new String[]{"104"};
        ids104Array = ids104;
        // Holds a single element, 0, in a one-slot array that is the same length as ids104Array.
        Integer[] boxedList = new Integer[]{0};
        ids104Boxed = boxedList;

        Integer levelValue = 10;
        levels = kotlin.collections.MapsKt.mapOf(new Pair<>("104", levelValue));

        defaultLevel = 10;

        codes = new String[]{"104"};

        ids230Group = ListUtils.toArrayList(new String[]{"230", "231"});

        String[] group104Ids = {"104", "124", "227", "240", "241", "242", "243", "244", "245"};
        ids104Group = ListUtils.toArrayList(group104Ids);

        ids5095Group = ListUtils.toArrayList(new String[]{"5095", "5096", "5097", "5099", "5100"});

        ids5011Group = ListUtils.toArrayList(new String[]{"5011", "5015", "5009", "5007", "5041"});

        codes104 = new String[]{"104"};

        indexPage = "index.html";
        defaultPage = "index.html";
        adDetailPage = "ad_detail.html";
        // Resolves to "index.html", the same value as indexPage and defaultPage.
        PRODUCT_PAGE_PATH = indexPage;

        new HashMap<>();

        // Created once at class load with the two string arguments shown, and shared by every
        // reader of repoEntry.
        repoEntry = new SharedPreferenceDelegate("098_1", "1");
        emptyList = new String[0];
        // Points at the same zero-length array as emptyList, so both always have zero entries and
        // can't be changed through their elements.
        fullInfoDtypes = emptyList;
    }
}
