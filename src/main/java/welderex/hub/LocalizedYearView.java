/*
 * Draws a year grid's month titles, day numbers and weekday labels, taking month and weekday text
 * from string-array resources and shifting month titles left by a 3dp offset.
 */
package welderex.hub;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.YearView;

public final class LocalizedYearView extends YearView {
    public final int monthLabelOffset;

    public LocalizedYearView(Context context) {
        super(context, null);
        this.monthLabelOffset = DensityUtils.dpToPx(context, 3.0f);
    }

    @Override
    public final void b(Canvas canvas, int i, int i2, int i3) {
        // The month index i is 1-based: i = 1 reads element 0 of the month array.
        canvas.drawText(getContext().getResources().getStringArray(R.array.month_string_array)[i - 1], (m / 2) + i2 - this.monthLabelOffset, i3 + this.o, this.i);
    }

    @Override
    public final void c(Canvas canvas, Calendar calendar, int i, int i2, boolean z, boolean z2) {
        float f = i2 + this.n;
        int i3 = (this.m / 2) + i;
        // With z2 true, z picks f and otherwise g; with z2 false, the current day always gets h,
        // days outside the current month get d, and current-month days get f when z is set, c when
        // not.
        Paint paint = z2 ? !z ? this.g : this.f : !z ? calendar.isCurrentDay() ? this.h : calendar.isCurrentMonth() ? this.c : this.d : calendar.isCurrentDay() ? this.h : !calendar.isCurrentMonth() ? this.d : this.f;

        canvas.drawText(String.valueOf(calendar.getDay()), i3, f, paint);
    }

    @Override
    public final void d(Canvas canvas, int i, int i2, int i3, int i4) {
        // The weekday index is 0-based and used as is, centred at half of i4 past i2.
        canvas.drawText(getContext().getResources().getStringArray(R.array.year_view_week_string_array)[i], (i4 / 2) + i2, i3 + this.p, this.j);
    }
}
