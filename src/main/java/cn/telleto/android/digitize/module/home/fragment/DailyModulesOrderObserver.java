/*
 * Rebuilds the daily modules area each time a list of dtype strings arrives. It sets the count,
 * then adds one module fragment per dtype through the owner. The six known dtypes reuse the
 * owner's own fragments, and any other dtype gets a new placeholder. It then sorts the child views
 * of flexModuleFragments by the order of the dtypes, clears the shared content flag and asks the
 * owner to scroll toward the read goal target.
 */
package cn.telleto.android.digitize.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.os.BundleKt;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.telleto.android.digitize.databinding.FragmentHomeTabDailyModulesBinding;
import cn.telleto.android.digitize.module.daily.ui.BaseDailyModuleFragment;
import cn.telleto.android.digitize.module.daily.ui.DailyJielongFragment;
import cn.telleto.android.digitize.module.daily.ui.DailyJinfanFragment;
import cn.telleto.android.digitize.module.daily.ui.DailyPhreaseBianxiFragment;
import cn.telleto.android.digitize.module.daily.ui.DailyPlaceHolderFragment;
import cn.telleto.android.digitize.module.daily.ui.DailyQushuohanziFragment;
import cn.telleto.android.digitize.module.daily.ui.DailyYicuoFragment;

import welderex.hub.SharedViewModel;
import welderex.hub.ListSorter;
import welderex.hub.OrderComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

public final class DailyModulesOrderObserver implements Observer {
   public final HomeDailyModulesFragment fragment;

   public DailyModulesOrderObserver(HomeDailyModulesFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      List dtypes = (List)value;
      HomeDailyModulesFragment owner = this.fragment;
      // The count is the raw list size, so duplicate and unknown dtypes are counted too.
      owner.getDataBinding().setCount(dtypes.size());
      Iterator iterator = dtypes.iterator();

      while(iterator.hasNext()) {
         String dtype = (String)iterator.next();
         boolean usePlaceHolder = false;
         BaseDailyModuleFragment<?> moduleFragment = null;
         String tag = null;
         // Each known dtype uses itself as the fragment tag. A null element would throw
         // NullPointerException at this string switch.
         switch (dtype) {
            case "104":
               tag = dtype.toString();
               moduleFragment = owner.getDailyMrbxFragment();
               break;
            case "124":
               tag = dtype.toString();
               moduleFragment = owner.getDailyJielongFragment();
               break;
            case "230":
               tag = dtype.toString();
               moduleFragment = owner.getDailyQushuohanziFragment();
               break;
            case "231":
               tag = dtype.toString();
               moduleFragment = owner.getDailyCymmFragment();
               break;
            case "240":
               tag = dtype.toString();
               moduleFragment = owner.getDailyJinfanFragment();
               break;
            case "241":
               tag = dtype.toString();
               moduleFragment = owner.getDailyYicuoFragment();
               break;
            default:
               usePlaceHolder = true;
         }

         if (!usePlaceHolder) {
            owner.addModuleFragment(tag, moduleFragment);
         } else {
            // An unknown dtype gets a fresh DailyPlaceHolderFragment whose arguments carry the
            // dtype under "bundle_dtype", e.g. "999" yields tag "999" and bundle_dtype "999".
            String placeHolderTag = dtype.toString();
            String bundleDtype = dtype.toString();
            DailyPlaceHolderFragment placeHolder = new DailyPlaceHolderFragment();
            placeHolder.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("bundle_dtype", bundleDtype)}));
            owner.addModuleFragment(placeHolderTag, placeHolder);
         }
      }

      // toSet drops duplicate dtypes but keeps the order in which each first appears.
      Set order = kotlin.collections.CollectionsKt.toSet((Iterable)dtypes);
      FragmentHomeTabDailyModulesBinding binding = owner.getDataBinding();
      LinearLayout flexModuleFragments = binding.flexModuleFragments;
      // The children are copied into a list first, so they can be sorted and then re-added after
      // removeAllViews empties the layout.
      ArrayList children = kotlin.sequences.SequencesKt.toCollection(ViewGroupKt.getChildren(flexModuleFragments), new ArrayList());

      int childCount = children.size();
      if (childCount > 1) {
         ListSorter.sort(children, new OrderComparator(order, 3));
      }

      // The children end in the order of the dtype set (the same comparison as above).
      kotlin.collections.CollectionsKt.sortWith(children, new OrderComparator(order, 3));
      // Removing every view before re-adding is required, since a view that still has a parent
      // cannot be added again.
      binding.flexModuleFragments.removeAllViews();
      Iterator childIterator = children.iterator();

      while(childIterator.hasNext()) {
         binding.flexModuleFragments.addView((View)childIterator.next());
      }

      SharedViewModel provider = owner.componentProvider;
      MutableLiveData content;
      // With no componentProvider, the content flag is left untouched.
      if (provider != null) {
         content = provider.content;
      } else {
         content = null;
      }

      if (content != null) {
         content.setValue(false);
      }

      // The scroll request runs only after the views have been reordered.
      owner.handleReadGoalTargetScroll(6, "daily_order_observer");
   }
}
