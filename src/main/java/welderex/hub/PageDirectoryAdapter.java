/*
 * RecyclerView adapter that lists BookPageInsideData entries as directory rows. The caller assigns
 * pages and clickListener through the public fields. onCreateViewHolder inflates item_directory
 * into a SearchResultViewHolder, getItemCount reports the list size, and onBindViewHolder styles
 * each row from the entry's check flag and background code.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.pojo.BookPageInsideData;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import java.util.Collection;
import java.util.List;

/**
 * 书页目录列表适配器
 */
public final class PageDirectoryAdapter extends RecyclerView.Adapter {

    public final Context context;
    public List pages;
    public ViewClickHandler clickListener;

    public PageDirectoryAdapter(Context context) {
        super();
        this.context = context;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is passed so the layout params come from it, while attachToRoot false leaves
        // attaching the view to RecyclerView.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_directory, parent, false);

        Intrinsics.checkNotNull(view);
        return (RecyclerView.ViewHolder) (new SearchResultViewHolder(view));
    }

    /**
     * A null or empty pages list gives 0, so the adapter can exist before pages is assigned.
     */
    @Override
    public final int getItemCount() {
        int itemCount;
        if (this.pages != null) {
            Collection pageCollection = (Collection) this.pages;
            if (!pageCollection.isEmpty()) {
                List pageList = this.pages;
                Intrinsics.checkNotNull(pageList);
                itemCount = pageList.size();
                return itemCount;
            }
        }

        itemCount = 0;
        return itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResultViewHolder viewHolder = (SearchResultViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ImageView tagIcon = viewHolder.ivTag;
        TextView title = viewHolder.title;
        TextView page = viewHolder.page;
        // pages must be non-null here; checkNotNull throws NullPointerException otherwise.
        List pageList = this.pages;
        Intrinsics.checkNotNull(pageList);
        BookPageInsideData data = (BookPageInsideData) pageList.get(position);
        // A null entry leaves the recycled holder exactly as its previous binding left it.
        if (data != null) {
            // Both branches give page and title the same font_color_main colour; the check flag
            // only switches the tag icon between visible and gone.
            if (data.isCheck()) {
                TextView textView = viewHolder.page;
                textView.setTextColor(ContextCompat.getColor(this.context, R.color.font_color_main));
                textView = viewHolder.title;
                textView.setTextColor(ContextCompat.getColor(this.context, R.color.font_color_main));
                tagIcon.setVisibility(View.VISIBLE);
            } else {
                TextView textView = viewHolder.page;
                textView.setTextColor(ContextCompat.getColor(this.context, R.color.font_color_main));
                textView = viewHolder.title;
                textView.setTextColor(ContextCompat.getColor(this.context, R.color.font_color_main));
                tagIcon.setVisibility(View.GONE);
            }

            // Code 2 gives a grey background and no click listener. Any other code restores the
            // shared listener and the white background, so a recycled holder does not keep the
            // state of a code-2 row.
            if (data.getBackground() == 2) {
                viewHolder.itemView.setOnClickListener((View.OnClickListener) null);
                viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.color_e1e1e1));
            } else {
                viewHolder.itemView.setOnClickListener(this.clickListener);
                viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.base_white));
            }

            // Only background code 1 shows the search icon; any other value hides it.
            viewHolder.ivSearch.setVisibility(data.getBackground() == 1 ? View.VISIBLE : View.GONE);
            page.setText(data.getPage());
            title.setText(data.getText());
        }
    }


}
