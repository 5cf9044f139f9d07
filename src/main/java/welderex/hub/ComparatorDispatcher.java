package welderex.hub;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import cn.telleto.android.digitize.module.robot.vm.RobotViewModel;

import java.util.Comparator;

/**
 * A single comparator class serves several call sites. kind selects the path, and any value other
 * than 0, 1 or 2 takes the default branch.
 */
public final class ComparatorDispatcher implements Comparator {

    public final int kind;
    public final SuspendFunction2 comparison;

    public ComparatorDispatcher(SuspendFunction2 comparison, int kind) {
        this.kind = kind;
        this.comparison = comparison;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return AndroidComposeViewAccessibilityDelegateCompat.c(comparison, a, b);
            case 1:
                // The function must return a Number, and its int value is used as the compare
                // result.
                return ((Number) comparison.invoke(a, b)).intValue();
            case 2:
                LazyValue robotTag = RobotViewModel.tag;
                return ((Number) comparison.invoke(a, b)).intValue();
            default:
                return SelectionRegistrarImpl.a(comparison, a, b);
        }
    }
}
