/*
 * Static lookup table from integer binding ids to property names, filled once when the class is
 * initialised. Ids run densely from 0 to 72 in ascending ASCII order of the names, so "_all" takes
 * 0 because the underscore sorts before lowercase letters. A name's id therefore follows from its
 * sorted position; for example, "adapter" is 1 and "wordAdapter" is 72.
 */
package welderex.hub;

import android.util.SparseArray;

public abstract class DataBindingKeys {

    /**
     * The capacity of 73 equals the number of entries put below. Because keys arrive in ascending
     * order, each put appends at the end of SparseArray's sorted key array, with no growth or
     * shifting during the static block.
     */
    public static final SparseArray keys = new SparseArray(73);

    static {
        // The array is raw, so get returns Object and callers must cast to String. An id outside 0
        // to 72 gives null.
        keys.put(0, "_all");
        keys.put(1, "adapter");
        keys.put(2, "added");
        keys.put(3, "answer");
        keys.put(4, "auth");
        keys.put(5, "bgColor");
        keys.put(6, "check");
        keys.put(7, "checked");
        keys.put(8, "childAdapter");
        keys.put(9, "click");
        keys.put(10, "config");
        keys.put(11, "content");
        keys.put(12, "count");
        keys.put(13, "data");
        keys.put(14, "downloading");
        keys.put(15, "exampleAdapter");
        keys.put(16, "fanText");
        keys.put(17, "freeBuy");
        keys.put(18, "fulu");
        keys.put(19, "gradeAdapter");
        keys.put(20, "hint");
        keys.put(21, "icon");
        keys.put(22, "info");
        keys.put(23, "introduction");
        keys.put(24, "isLast");
        keys.put(25, "isShowAutoPlay");
        keys.put(26, "item");
        keys.put(27, "itemClick");
        keys.put(28, "jinText");
        keys.put(29, "languageType");
        keys.put(30, "lastPhase");
        keys.put(31, "leftAdapter");
        keys.put(32, "loading");
        keys.put(33, "markClick");
        keys.put(34, "max");
        keys.put(35, "msg");
        keys.put(36, "name");
        keys.put(37, "nav");
        keys.put(38, "parentVm");
        keys.put(39, "phase");
        keys.put(40, "pinyin");
        keys.put(41, "pos");
        keys.put(42, "position");
        keys.put(43, "progress");
        keys.put(44, "pronAdapter");
        keys.put(45, "removable");
        keys.put(46, "roleAdapter");
        keys.put(47, "select");
        keys.put(48, "selected");
        keys.put(49, "selection");
        keys.put(50, "setting");
        keys.put(51, "showDetail");
        keys.put(52, "showFive");
        keys.put(53, "showFour");
        keys.put(54, "showOne");
        keys.put(55, "showThree");
        keys.put(56, "source");
        keys.put(57, "state");
        keys.put(58, "strokeColor");
        keys.put(59, "subMsg");
        keys.put(60, "text");
        keys.put(61, "textColor");
        keys.put(62, "textKey");
        keys.put(63, "title");
        keys.put(64, "toolbarConfig");
        keys.put(65, "translate");
        keys.put(66, "type");
        keys.put(67, "uinfo");
        keys.put(68, "underLine");
        keys.put(69, "viewModel");
        keys.put(70, "vm");
        keys.put(71, "word");
        keys.put(72, "wordAdapter");
    }
}
