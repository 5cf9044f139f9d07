/*
 * Shared constants for input-type handling: two AppInputType arrays, lists of numeric code
 * strings, a fixed index order and a one-element app id array.
 */
package welderex.hub;

import com.welderex.framework.constant.AppInputType;

import java.util.ArrayList;

/**
 * 此类包含输入类型的常量。
 */
public abstract class InputTypeConstants {

    public static final int[] EMPTY_INDICES = new int[0];

    /**
     * Same order as ALL_INPUT_TYPES, with TYPE_ASR left out.
     */
    public static final AppInputType[] INPUT_TYPES_WITHOUT_ASR = new AppInputType[] {
            AppInputType.TYPE_KEYBOARD,
            AppInputType.TYPE_HWR,
            AppInputType.TYPE_OCR,
            AppInputType.TYPE_FUZZY_QUERY
    };

    public static final ArrayList EMPTY_CODE_LIST = new ArrayList<>();

    /**
     * Holds 24 strings in this order. "231" appears twice and the ArrayList keeps both, so size
     * counts it twice while contains is unaffected.
     */
    public static final ArrayList CODE_LIST = ListUtils.arrayListOf(new String[] {
            "241",
            "124",
            "231",
            "104",
            "230",
            "231",
            "242",
            "243",
            "244",
            "245",
            "5011",
            "5015",
            "5095",
            "5096",
            "5097",
            "5098",
            "5016",
            "5099",
            "5100",
            "5012",
            "5013",
            "5007",
            "5041",
            "5009"
    });

    public static final ArrayList SINGLE_CODE_LIST = ListUtils.arrayListOf(new String[] {"103"});

    /**
     * A permutation of 0 to 2 that swaps the last two positions compared with natural order.
     */
    public static final int[] ORDER_INDICES = new int[] {
            0,
            2,
            1
    };

    public static final String[] APP_IDS = new String[] {
            "1282816"
    };

    /**
     * Full set of five types; the array above is this one minus TYPE_ASR.
     */
    public static final AppInputType[] ALL_INPUT_TYPES = new AppInputType[] {
            AppInputType.TYPE_KEYBOARD,
            AppInputType.TYPE_HWR,
            AppInputType.TYPE_ASR,
            AppInputType.TYPE_OCR,
            AppInputType.TYPE_FUZZY_QUERY
    };

}
