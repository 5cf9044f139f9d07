/*
 * Holds the int array pickerview and seven index constants into it.
 */
package welderex.hub;

public abstract class WheelViewAttrs {
    /**
     * Filled once in the static block with seven values; their order must stay in step with the
     * index constants below.
     */
    public static final int[] pickerview;

    /**
     * Indices run from 0 to 6 in array order; for example,
     * pickerview[pickerview_wheelview_textSize] reads the seventh and last entry.
     */
    public static final int pickerview_wheelview_dividerColor = 0;

    public static final int pickerview_wheelview_dividerWidth = 1;

    public static final int pickerview_wheelview_gravity = 2;

    public static final int pickerview_wheelview_lineSpacingMultiplier = 3;

    public static final int pickerview_wheelview_textColorCenter = 4;

    public static final int pickerview_wheelview_textColorOut = 5;

    public static final int pickerview_wheelview_textSize = 6;

    static {
        pickerview = new int[] {
                2130970136, 2130970137, 2130970138, 2130970139, 2130970140, 2130970141, 2130970142
        };
    }
}
