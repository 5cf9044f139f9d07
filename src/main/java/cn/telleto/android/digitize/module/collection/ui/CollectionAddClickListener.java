/*
 * Starts adding a new collection from CollectionContentFragment. A user who is not logged in is
 * sent to the account module instead, unless the app runs as the educational-devices free app,
 * where that check is skipped. Otherwise an input dialog titled add_collection opens, and
 * CollectionNameChecker handles the entered name.
 */
package cn.telleto.android.digitize.module.collection.ui;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public final class CollectionAddClickListener implements android.view.View.OnClickListener {
    public final cn.telleto.android.digitize.module.collection.ui.CollectionContentFragment fragment;

    public CollectionAddClickListener(cn.telleto.android.digitize.module.collection.ui.CollectionContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        if (!com.welderex.framework.api.WelderexAppAccountApi.Companion.isLogin() && !com.welderex.framework.api.WelderexAppEnvApi.Companion.isEducationalDevicesFreeApp()) {
            welderex.hub.AppContextHolder.init();
            cn.telleto.android.digitize.app.BaseApplication.openAccountModule(fragment.getActivity(), null, null, null);
        } else {
            android.content.Context context = fragment.getContext();
            java.lang.Integer titleRes = R.string.add_collection;
            CollectionNameChecker callback = new CollectionNameChecker(fragment);
            welderex.hub.AppDialogs.INSTANCE.showInputDialog(context, titleRes, callback);
        }
    }
}
