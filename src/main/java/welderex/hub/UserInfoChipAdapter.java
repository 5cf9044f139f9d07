/*
 * Binds each string item into a chip layout and marks a chip checked when its adapter position
 * equals selectedPosition.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.databinding.LayoutUserInfoChipItemBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public final class UserInfoChipAdapter extends BindingAdapterBase {
   /**
    * Changing this does not re-render chips already on screen. Each chip picks up the value only
    * on its next bind.
    */
   public int selectedPosition = -1;

   public UserInfoChipAdapter(Context context) {
      super(context, R.layout.layout_user_info_chip_item);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   @Override
   public final void bind(ViewDataBinding binding, Object item, RecyclerView.ViewHolder holder) {
      LayoutUserInfoChipItemBinding chipBinding = (LayoutUserInfoChipItemBinding)binding;
      chipBinding.setText((String)item);
      chipBinding.setChecked(this.selectedPosition == holder.getAdapterPosition());
   }
}
