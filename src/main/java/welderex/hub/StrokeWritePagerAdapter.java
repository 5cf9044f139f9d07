/*
 * Supplies ViewPager pages from a list of RecyclerView view holders. Each holder's itemView is
 * added to the container when its page is created and removed when the page is destroyed. The view
 * itself is returned as the page key, and isViewFromObject compares it by identity. Page 0 is
 * titled with the stroke string and every other page with the write string.
 */
package welderex.hub;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.telleto.android.digitize.module.base.BaseActivity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import java.util.ArrayList;

public final class StrokeWritePagerAdapter extends PagerAdapter {

    /**
     * Used only by getPageTitle, so it must be set before titles are requested.
     */
    public BaseActivity activity;

    public ArrayList<RecyclerView.ViewHolder> views;

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object i) {
        container.removeView(views.get(position).itemView);
    }

    @Override
    public final int getCount() {
        ArrayList<RecyclerView.ViewHolder> localViews = views;
        // A null list and an empty list both report zero pages.
        return (localViews != null && !localViews.isEmpty()) ? localViews.size() : 0;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return position == 0 ? activity.getString(R.string.standard_stroke) :
                activity.getString(R.string.standard_write);
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = views.get(position).itemView;
        // A view can have only one parent at a time, so a page's itemView must be removed by
        // destroyItem before the same position is instantiated again.
        container.addView(itemView);
        return views.get(position).itemView;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object i) {
        return i == view;
    }
}
