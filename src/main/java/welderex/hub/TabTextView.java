package welderex.hub;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welderex.viewpagerindicator.TabPageIndicator;

public final class TabTextView extends TextView {

    public final TabPageIndicator indicator;

    public int index;

    public TabTextView(TabPageIndicator tabPageIndicator, Context context) {
        super(context, null, IndicatorAttrs.vpiTabPageIndicatorStyle);
        this.indicator = tabPageIndicator;
    }

    /**
     * A maxTabWidth of 0 or less means no cap. A tab measured wider than the cap is measured again
     * at exactly the cap width; 1073741824 is MeasureSpec.EXACTLY.
     */
    @Override // android.widget.TextView, android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int i3 = this.indicator.maxTabWidth;
        if (i3 > 0) {
            int measuredWidth = getMeasuredWidth();
            int i4 = this.indicator.maxTabWidth;
            if (measuredWidth > i4) {
                super.onMeasure(View.MeasureSpec.makeMeasureSpec(i4, 1073741824), i2);
            }
        }
    }
}
