/*
 * Reacts to LiveData changes for a CollectionContentFragment, with the type fixed at construction
 * choosing the reaction: reload the fragment's data, reload only when a Boolean event says so, or
 * move the adapter's selection. Each type expects a different value class, so pairing a type with
 * the wrong LiveData fails with ClassCastException.
 */
package welderex.hub;

import androidx.lifecycle.Observer;

import cn.telleto.android.digitize.module.collection.adapter.CollectionItemInfoAdapter;
import cn.telleto.android.digitize.module.collection.ui.CollectionContentFragment;
import cn.telleto.android.digitize.pojo.CollectionPageState;

import com.welderex.log.api.WelderexLogApi;

public final class CollectionObserver implements Observer {
    public final int type;
    public final CollectionContentFragment fragment;

    public CollectionObserver(CollectionContentFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            // Type 0 ignores the posted value; any change reloads.
            case 0:
                CollectionContentFragment fragment = this.fragment;
                fragment.loadFragmentData();
                return;
            case 1:
                Event event = (Event) obj;
                CollectionContentFragment fragment2 = this.fragment;
                WelderexLogApi.INSTANCE.info(fragment2.getLogTag(), "viewModel.homeCollectShow it = " + event.getContent());
                // The event content must be a Boolean; false only logs, true reloads.
                if (((Boolean) event.getContent()).booleanValue()) {
                    fragment2.loadFragmentData();
                    return;
                }
                return;
            // Every type other than 0 and 1 lands here; the fid becomes the selected item and
            // notifyDataSetChanged redraws all rows, and nothing happens before the adapter
            // exists.
            default:
                int intValue = ((CollectionPageState) obj).getFid();
                CollectionItemInfoAdapter collectionItemInfoAdapter = this.fragment.adapter;
                if (collectionItemInfoAdapter != null) {
                    collectionItemInfoAdapter.setSelectedFid(intValue);
                    collectionItemInfoAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
