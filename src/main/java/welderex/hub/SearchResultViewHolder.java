/*
 * Caches the title, page, search-icon and tag-icon views of one search-result row when the holder
 * is created, so binding code reads fields instead of searching the view tree each time.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.base.R;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;

    public final TextView page;

    public final ImageView ivSearch;

    public final ImageView ivTag;

    public SearchResultViewHolder(View view) {
        super(view);
        // The title id comes from the coil.base R class and the other three from the app's R
        // class. Every lookup must find a view or the null check throws, and each cast requires
        // the matching widget type.
        View findViewById = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(cn.telleto.android.digitize.swg_xhzd_21003.R.id.page);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.page = (TextView) findViewById2;
        View findViewById3 = view.findViewById(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_search);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.ivSearch = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.ivTag = (ImageView) findViewById4;
    }
}
