/*
 * RecyclerView adapter that shows each string in the popup's items array as a simple_list_item_1
 * row whose click goes to the popup's clickListener. items is read from the popup on every call,
 * so the list follows whatever array the popup holds at that moment.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.widgets.popwindow.CommonPopWindow;

public final class WordPopupAdapter extends RecyclerView.Adapter {
    public final CommonPopWindow popup;

    public WordPopupAdapter(CommonPopWindow commonPopWindow) {
        this.popup = commonPopWindow;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        String[] items = this.popup.items;
        // items must be non-null; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(items);
        if (items.length == 0) {
            return 0;
        }
        String[] currentItems = this.popup.items;
        Intrinsics.checkNotNull(currentItems);
        return currentItems.length;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(titleViewHolder, "holder");
        TextView textView = titleViewHolder.titleView;
        String[] items = this.popup.items;
        Intrinsics.checkNotNull(items);
        // Position i indexes items directly, so the array must still hold at least getItemCount
        // entries when binding.
        textView.setText(items[i]);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CommonPopWindow commonPopWindow = this.popup;
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(commonPopWindow.context).inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        Intrinsics.checkNotNull(view);
        TitleViewHolder titleViewHolder = new TitleViewHolder(view);
        // The text1 TextView is looked up once here and kept in the holder for every later bind.
        View titleView = view.findViewById(android.R.id.text1);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        titleViewHolder.titleView = (TextView) titleView;
        view.setOnClickListener(commonPopWindow.clickListener);
        return titleViewHolder;
    }
}
