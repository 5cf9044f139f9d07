package welderex.hub;

import cn.telleto.android.digitize.module.robot.vm.RobotViewModel;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A comparator that orders by a two-argument function's Number result (kinds 1 and 2; kind 2 is
 * RobotViewModel's). Compose's own comparator lambdas R8 merged in here (kind 0 and the default)
 * are dropped: DROPPED-KINDS.md.
 */
public final class ComparatorDispatcher implements Comparator {

    public final int kind;
    public final Function2 comparison;

    public ComparatorDispatcher(Function2 comparison, int kind) {
        this.kind = kind;
        this.comparison = comparison;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            default:
                // The function must return a Number, and its int value is used as the compare
                // result.
                return ((Number) comparison.invoke(a, b)).intValue();
            case 2:
                String robotTag = RobotViewModel.Companion.getTag();
                return ((Number) comparison.invoke(a, b)).intValue();
        }
    }
}
