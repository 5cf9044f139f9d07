/*
 * Static helpers for summing an int array and rounding a float to int.
 */
package welderex.hub;

/**
 * 数学工具类，提供数组求和和四舍五入计算。
 */
public abstract class MathUtils {
    /**
     * 累计数组中所有元素的总和，数组无元素时返回零。
     */
    public static int sum(int[] values) {
        int index = 0;
        int length = values.length;
        int total = 0;
        while (index < length) {
            // A total that passes the int range wraps silently.
            total += values[index];
            ++index;
        }
        return total;
    }

    /**
     * 四舍五入到最近的整数，恰好处于 0.5 时向远离零的方向取整。
     */
    public static int roundHalfUp(float f) {
        if (f >= 0.0f) {
            // The int cast truncates toward zero, so shifting by 0.5 first rounds halves away from
            // zero: 2.5 gives 3, -2.5 gives -3.
            return (int)(f + 0.5f);
        }
        return (int)(f - 0.5f);
    }
}
