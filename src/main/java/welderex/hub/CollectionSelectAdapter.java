/*
 * Renders favorite categories as rows of a selection list inside the dialog passed to the
 * constructor, with one name and one circle icon per row. convert fills each row as it is bound
 * and records which row is selected. The click listener it attaches receives the category, this
 * adapter and the holder.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import cn.telleto.android.digitize.pojo.FavoriteCategory;
import cn.telleto.android.digitize.repo.system.ResourceBuilder;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.dialog.DialogMoveCollectionSubstance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class CollectionSelectAdapter extends BaseQuickAdapter {
   /**
    * Set only when a selected row is bound and never cleared here, so it keeps the layout position
    * of the last selected row bound. It stays null until such a row is bound.
    */
   public Integer selectedPosition;
   public final DialogMoveCollectionSubstance dialog;

   public CollectionSelectAdapter(DialogMoveCollectionSubstance dialog) {
      super(R.layout.collection_select_item, null);
      this.dialog = dialog;
   }

   @Override
   public final void convert(BaseViewHolder holder, Object item) {
      FavoriteCategory category = (FavoriteCategory) item;
      Intrinsics.checkNotNullParameter(holder, "helper");
      // Null items are skipped, leaving the row's views as they were.
      if (category != null) {
         Object builder = ResourceBuilder.builder;
         SingletonProvider.get();
         holder.setTypeface(R.id.collection_name, ResourceBuilder.loadTypeface("font_21136/song.ttf"));
         holder.setText(R.id.collection_name, category.getName());
         if (category.isSelect()) {
            holder.setImageResource(R.id.collection_select_iv, R.drawable.ic_select_circle);
            this.selectedPosition = holder.getLayoutPosition();
         } else {
            holder.setImageResource(R.id.collection_select_iv, R.drawable.ic_unselect_circle);
         }

         ImageView selectIcon = (ImageView) holder.getView(R.id.collection_select_iv);
         if (selectIcon != null) {
            // Uses requireContext on the dialog, so the dialog must have a context whenever rows
            // are bound.
            selectIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(this.dialog.requireContext(), R.color.theme_color));
         }

         holder.itemView.setOnClickListener(new ActionClickListener(category, this, holder));
      }

   }
}
