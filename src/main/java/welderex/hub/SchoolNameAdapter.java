package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welderex.account.ui.DialogSchoolFinder;

import java.util.List;

public final class SchoolNameAdapter extends RecyclerView.Adapter {
   public List schools;
   public final DialogSchoolFinder finder;

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SchoolNameHolder schoolHolder = (SchoolNameHolder)holder;
      Intrinsics.checkNotNullParameter(schoolHolder, "holder");
      TextView nameView = schoolHolder.nameView;
      List schools = this.schools;
      Intrinsics.checkNotNull(schools);
      nameView.setText((CharSequence)schools.get(position));
      schoolHolder.itemView.setOnClickListener(new SchoolClickListener(this.finder, this, position));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(this.finder.getContext());
      int layoutId = ResLayouts.item_layout_school_name;
      View itemView = inflater.inflate(layoutId, parent, false);
      Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
      SchoolNameHolder schoolHolder = new SchoolNameHolder(itemView);
      int nameViewId = ResIds.tv_school_name;
      View nameView = itemView.findViewById(nameViewId);
      Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.tv_school_name)");
      schoolHolder.nameView = (TextView)nameView;
      return schoolHolder;
   }

   @Override
   public final int getItemCount() {
      List schools = this.schools;
      int count;
      if (schools != null) {
         count = schools.size();
      } else {
         count = 0;
      }

      return count;
   }

   public SchoolNameAdapter(DialogSchoolFinder finder) {
      this.finder = finder;
   }
}
