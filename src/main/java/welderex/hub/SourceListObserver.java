/*
 * Observer that kind switches between two jobs for DictationSourceListFragment. With kind 0 it
 * takes a source list and makes it end with a blank DictationWorkSourceEntity, unless the last
 * entry has source type 9011. It then submits the list to the fragment's adapter and stops the
 * refresh spinner. Any other kind takes an Event and calls reloadSources when its content has not
 * been handled.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import cn.telleto.android.digitize.module.dictation.ui.DictationSourceListFragment;
import cn.telleto.android.digitize.pojo.DictationWorkSourceEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SourceListObserver implements Observer {
    /**
     * 0 means the observed value is a source list. Any other value means it is an Event.
     */
    public final int kind;
    public final DictationSourceListFragment fragment;

    public SourceListObserver(DictationSourceListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Collection collection = (Collection) list;
                // A null or empty list becomes a list holding one blank entry.
                if (collection == null || collection.isEmpty()) {
                    if (list == null) {
                        list = new ArrayList();
                    }
                    // For a non-null list, list.add changes the observed list itself, so the blank
                    // entry stays in it after submitting.
                    list.add(new DictationWorkSourceEntity());
                    DictationSourceListFragment listFragment = this.fragment;
                    listFragment.getSourceAdapter().getValue().submit(list);
                    listFragment.getBinding().srlSourceList.setRefreshing(false);
                } else {
                    Intrinsics.checkNotNull(list);
                    // A list whose last entry has source type 9011 is submitted unchanged, with no
                    // blank entry added.
                    if (((DictationWorkSourceEntity) kotlin.collections.CollectionsKt.last(list)).getSourceType() == 9011) {
                        DictationSourceListFragment listFragment = this.fragment;
                        listFragment.getSourceAdapter().getValue().submit(list);
                        listFragment.getBinding().srlSourceList.setRefreshing(false);
                    } else {
                        // Adds the blank entry in place, as in the empty branch.
                        list.add(new DictationWorkSourceEntity());
                        DictationSourceListFragment listFragment = this.fragment;
                        listFragment.getSourceAdapter().getValue().submit(list);
                        listFragment.getBinding().srlSourceList.setRefreshing(false);
                    }
                }
                return;
            default:
                Event event = (Event) obj;
                DictationSourceListFragment listFragment = this.fragment;
                // Throws if the fragment is null.
                Intrinsics.checkNotNullParameter(listFragment, "this$0");
                // A null result from getContentIfNotHandled means no reload.
                if (((Boolean) event.getContentIfNotHandled()) != null) {
                    listFragment.reloadSources();
                    return;
                }
                return;
        }
    }
}
