/*
 * Lists school names from the schools list for a DialogSchoolFinder. Each row's TextView is looked
 * up once when the row is created and kept in its holder. Binding sets the row's text and attaches
 * a listener for that position. A null list counts as empty, giving zero rows.
 */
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
   /**
    * Public and not final, so it can be replaced from outside at any time. Null means no rows.
    */
   public List schools;
   public final DialogSchoolFinder finder;

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SchoolNameHolder schoolHolder = (SchoolNameHolder)holder;
      Intrinsics.checkNotNullParameter(schoolHolder, "holder");
      TextView nameView = schoolHolder.nameView;
      List schools = this.schools;
      // Binding is reached only for positions below getItemCount, which is 0 for a null list. The
      // check throws if the list is null here anyway.
      Intrinsics.checkNotNull(schools);
      nameView.setText((CharSequence)schools.get(position));
      // The position is captured when the row is bound, not when it is tapped. onClick therefore
      // checks it again against the list as it is at tap time.
      schoolHolder.itemView.setOnClickListener(new SchoolClickListener(this.finder, this, position));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(this.finder.getContext());
      int layoutId = ResLayouts.item_layout_school_name;
      // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
      // layout params.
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

   /** A school row: its name text (found once in onCreateViewHolder). */
   public static final class SchoolNameHolder extends RecyclerView.ViewHolder {
      public TextView nameView;

      public SchoolNameHolder(View itemView) {
         super(itemView);
      }
   }

   /** A tap on a school row hands the school's name to the finder's onSelected (which closes it). */
   public static final class SchoolClickListener implements View.OnClickListener {
      public final DialogSchoolFinder finder;
      public final SchoolNameAdapter adapter;
      public final int position;

      public SchoolClickListener(DialogSchoolFinder finder, SchoolNameAdapter adapter, int position) {
         this.finder = finder;
         this.adapter = adapter;
         this.position = position;
      }

      @Override
      public final void onClick(View view) {
         List schools = adapter.schools;
         // Ignores the tap if the list became null, or became too short for this position, after
         // the row was bound.
         if (schools == null || position >= schools.size()) {
            return;
         }
         // A filtered row holds the highlighted name; the school is its plain text.
         String name = String.valueOf(schools.get(position));
         kotlin.jvm.functions.Function1 onSelected = finder.getOnSelected();
         if (onSelected != null) {
            // If no onSelected callback is set, the tap does nothing.
            onSelected.invoke(name);
         }
      }
   }
}
