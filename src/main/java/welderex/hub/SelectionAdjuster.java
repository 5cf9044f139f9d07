/*
 * Passes the selection layout to one of five companion functions chosen by mode and returns that
 * function's result unchanged.
 */
package welderex.hub;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

/** Selection adjustment chosen by mode. */
public final class SelectionAdjuster implements SelectionAdjustment {
	public final int mode;

	public SelectionAdjuster(int mode) {
		this.mode = mode;
	}

	@Override
	public Selection adjust(SelectionLayout layout) {
		switch (mode) {
			case 0:
				return SelectionAdjustment.Companion.d(layout);
			case 1:
				return SelectionAdjustment.Companion.e(layout);
			case 2:
				return SelectionAdjustment.Companion.a(layout);
			case 3:
				return SelectionAdjustment.Companion.b(layout);
			// Every mode outside 0 to 3, including negative ones, falls through to c.
			default:
				return SelectionAdjustment.Companion.c(layout);
		}
	}
}
