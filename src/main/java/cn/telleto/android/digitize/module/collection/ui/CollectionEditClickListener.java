/*
 * Opens a name input dialog for one FavoriteCategory from either the category-edit fragment or the
 * collection-edit activity. The host and the adapter are stored as general types and cast only on
 * click, according to the type value. Both paths show an input dialog with no title and pass a
 * CollectionNameCallback holding the host, the category and the edit adapter, so the entered text
 * is handled against that category and list.
 */
package cn.telleto.android.digitize.module.collection.ui;

public final class CollectionEditClickListener implements android.view.View.OnClickListener {
    public final com.chad.library.adapter.base.BaseQuickAdapter adapter;

    public final cn.telleto.android.digitize.pojo.FavoriteCategory category;

    public final int type;

    /**
     * Either a CollectionCategoryEditFragment or a CollectionEditActivity, matching type; it is
     * held as Object so one listener class serves both.
     */
    public final java.lang.Object host;

    public CollectionEditClickListener(java.lang.Object host, cn.telleto.android.digitize.pojo.FavoriteCategory category, com.chad.library.adapter.base.BaseQuickAdapter adapter, int type) {
        this.type = type;
        this.host = host;
        this.category = category;
        this.adapter = adapter;
    }

    @Override
    public void onClick(android.view.View view) {
        // type decides which classes are expected. 0 needs a CollectionCategoryEditFragment host
        // with a CollectionEditAdapter. Any other value needs a CollectionEditActivity with a
        // CollectionEditAdapter. A mismatch throws ClassCastException on click, not at
        // construction.
        switch (this.type) {
            case 0: {
                cn.telleto.android.digitize.module.collection.ui.CollectionCategoryEditFragment editFragment = ((cn.telleto.android.digitize.module.collection.ui.CollectionCategoryEditFragment) host);
                welderex.hub.CollectionEditAdapter editAdapter = ((welderex.hub.CollectionEditAdapter) adapter);
                welderex.hub.AppDialogs.INSTANCE.getClass();
                // The fragment path shows the dialog on the fragment's context, which is null
                // while the fragment is not attached to a host.
                android.content.Context context = editFragment.getContext();
                java.lang.Integer titleRes = null;
                CollectionNameCallback callback = new CollectionNameCallback(editFragment, category, editAdapter);
                welderex.hub.AppDialogs.INSTANCE.showInputDialog(context, titleRes, callback);
                break;
            }
            default: {
                cn.telleto.android.digitize.module.collection.ui.CollectionEditActivity editActivity = ((cn.telleto.android.digitize.module.collection.ui.CollectionEditActivity) host);
                welderex.hub.CollectionEditAdapter editAdapter = ((welderex.hub.CollectionEditAdapter) adapter);
                welderex.hub.AppDialogs.INSTANCE.getClass();
                // The activity path uses getCurrentActivity() as the dialog's context instead.
                cn.telleto.android.digitize.module.base.BaseActivity currentActivity = editActivity.getCurrentActivity();
                java.lang.Integer titleRes = null;
                CollectionNameCallback callback = new CollectionNameCallback(editActivity, category, editAdapter);
                welderex.hub.AppDialogs.INSTANCE.showInputDialog(currentActivity, titleRes, callback);
                break;
            }
        }
    }
}
