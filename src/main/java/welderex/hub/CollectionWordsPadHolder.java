/*
 * Wraps a single CollectionWordsPadFragment in a holder whose reference is fixed at construction.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.collection.ui.CollectionWordsPadFragment;

public final class CollectionWordsPadHolder {
    public final CollectionWordsPadFragment fragment;

    public CollectionWordsPadHolder(CollectionWordsPadFragment fragment) {
        this.fragment = fragment;
    }
}
