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
     * at exactly the cap width.
     */
    @Override // android.widget.TextView, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxTabWidth = this.indicator.maxTabWidth;
        if (maxTabWidth > 0) {
            int measuredWidth = getMeasuredWidth();
            int cap = this.indicator.maxTabWidth;
            if (measuredWidth > cap) {
                super.onMeasure(View.MeasureSpec.makeMeasureSpec(cap, View.MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        }
    }
}
