/*
 * Supplies ViewPager guide pages, each inflated from item_guide_page and showing the image
 * resource whose id is stored in pages at that position. Every page's start button gets a
 * ClickHandler with this adapter as its ButtonCallbackHost, which can reach listener through
 * getCallback. The button is visible only on the final page.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import cn.telleto.android.digitize.module.init.ui.InitActivity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GuidePagerAdapter extends PagerAdapter implements ButtonCallbackHost {

    /**
     * Drawable resource ids, read as Numbers; null is allowed and counts as zero pages.
     */
    public final List pages;

    public final InitActivity activity;
    /** Called with true when the last page's start button is tapped (ClickHandler 16). */
    public Function1<? super Boolean, Unit> listener;

    public GuidePagerAdapter(List pages, InitActivity activity) {
        this.pages = pages;
        this.activity = activity;
    }

    @Override
    public Function1<? super Boolean, Unit> getCallback() {
        return listener;
    }

    @Override 
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // object is the root view that instantiateItem returned for this position.
        container.removeView((View)object);
    }

    @Override 
    public final int getCount() {
        List pages = this.pages;
        return pages == null || pages.isEmpty() ? 0 : pages.size();
    }

    @Override 
    public final Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        View view = this.activity.getLayoutInflater().inflate(R.layout.item_guide_page, null);
        ImageView img_viewById = (ImageView) view.findViewById(R.id.iv_guide);
        View btnSave = (Button) view.findViewById(R.id.btn_start);
        List pages = this.pages;
        // Throws if pages is null, although getCount then reports zero pages.
        Intrinsics.checkNotNull(pages);
        // With three pages, only position 2 leaves the button VISIBLE (0); the others set it GONE
        // (8).
        img_viewById.setImageResource(((Number) pages.get(position)).intValue());
        // only the last page shows the start button
        btnSave.setVisibility(position == this.getCount() - 1 ? 0 : 8);
        btnSave.setOnClickListener(new ClickHandler(16, btnSave, this));
        // The view is added to the container before being returned, as PagerAdapter requires, and
        // isViewFromObject later matches it by equality.
        container.addView(view, 0);
        return view;
    }

    @Override 
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view.equals(object);
    }
}
