/*
 * Handles taps on the pad word page and passes them to its WordPagePadFragment. Previous/next and
 * up/down go through two function fields built once in the constructor with
 * ViewHelper.throttleLatest. Collecting checks the current uwid and the sign-on state first. It
 * then either saves the word to the category's default folder or opens the folder dialog, and in
 * both cases refreshes the fragment's collect state. Settings turns the settings button off and
 * opens the settings dialog; the dialog's result turns the button back on and reloads the current
 * page.
 */
package cn.telleto.android.digitize.module.dict.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import cn.telleto.android.digitize.databinding.FragmentWordpagePadBindingBinding;
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment;
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.utils.ViewHelper;

import com.welderex.framework.api.WelderexAppAccountApi;
import com.welderex.framework.base.AppBaseDialogFragment;

import welderex.hub.AppDialogs;
import welderex.hub.AppServiceHelper;
import welderex.hub.FavoriteRepository;
import welderex.hub.MapHolder;
import welderex.hub.StringChecker;
import cn.telleto.android.digitize.app.BaseApplication;
import cn.telleto.android.digitize.widgets.dialog.DialogAddCollection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

public final class ClickProxy {
    public final WordPagePadFragment fragment;
    /**
     * Callers pass the offset as Object; anything that is not an Integer becomes offset 0.
     */
    public final Function1<Object, Unit> preNextFunc;
    /**
     * Callers pass the uwid as Object; anything that is not a String reaches searchByUwid as null.
     */
    public final Function1<Object, Unit> upDownFunc;


    public ClickProxy(WordPagePadFragment wordPagePadFragment) {
        this.fragment = wordPagePadFragment;
        // Both throttled actions run in the view model's scope, so they follow the view model's
        // lifetime rather than the fragment view's.
        // Previous/next moves through the word history by the offset given; up/down shows the uwid given.
        this.preNextFunc = ViewHelper.throttleLatest(ViewModelKt.getViewModelScope(wordPagePadFragment.getViewModel()), (Object offset) -> {
            wordPagePadFragment.swipWordHistory(offset instanceof Integer ? (Integer) offset : 0);
            return Unit.INSTANCE;
        });

        this.upDownFunc = ViewHelper.throttleLatest(ViewModelKt.getViewModelScope(wordPagePadFragment.getViewModel()), (Object uwid) -> {
            wordPagePadFragment.searchByUwid(uwid instanceof String ? (String) uwid : null);
            return Unit.INSTANCE;
        });
    }


    /**
     * Does nothing while the fragment has no current uwid, whether null or empty. Otherwise it
     * ends in one of three ways: the sign-on prompt, the folder dialog, or a direct save.
     */
    public final void onCollectClick() {
        WordPagePadFragment wordPagePadFragment = this.fragment;
        String uwid = wordPagePadFragment.getCurrentUwid();
        if (uwid != null && uwid.length() != 0) {

            WelderexAppAccountApi.Companion companion = WelderexAppAccountApi.Companion;
            int category = 1;
            // A signed-out user gets only the prompt and the method returns, so nothing is read
            // from or written to the favorites store.
            if (!companion.isLogin()) {

                AppDialogs appDialogs = AppDialogs.INSTANCE;
                Context context = wordPagePadFragment.getContext();
                Integer messageRes = Integer.valueOf(R.string.add_collection_after_sign_on);
                // The prompt's sign-on button opens the sign-on page.
                Function1<androidx.appcompat.app.AlertDialog, Unit> onSignIn = dialog -> {
                    BaseApplication.openSignOn(wordPagePadFragment.getActivity());
                    return Unit.INSTANCE;
                };
                appDialogs.getClass();
                AppDialogs.showCommonDialogResDual(context, null, messageRes, Integer.valueOf(R.string.sign_on_now), null, onSignIn);
                return;
            }


            FavoriteRepository favoriteRepository = DBCollectionApiHolder.helper;

            String collectUwid = wordPagePadFragment.getCurrentUwid();

            favoriteRepository.getClass();
            // The collected state is read before the category and folder are chosen, so it
            // describes the word as it was before this tap.
            boolean isWordCollected = favoriteRepository.isWordCollected(collectUwid);


            HashMap map = MapHolder.map;


            // Replacing null with "" keeps StringChecker.matches from receiving null; an empty
            // uwid does not switch the category.
            if (collectUwid == null) {
                collectUwid = "";
            }
            // The category starts at 1 and becomes 7 only when StringChecker matches the uwid. The
            // same value then goes to ensureDefaultFid, the folder dialog and the save. For
            // example, a matching uwid leads to ensureDefaultFid(7) and saveWordToCategory(7, …).
            if (StringChecker.matches(collectUwid)) {
                category = 7;
            }

            // Read on every tap that gets this far, before the decision below; it is used only on
            // the direct-save path.
            int defaultFid = favoriteRepository.ensureDefaultFid(category);

            // already collected or no default folder: let the user pick one
            if (isWordCollected || defaultFid == 99999) {

                AppDialogs appDialogs2 = AppDialogs.INSTANCE;
                FragmentActivity activity = wordPagePadFragment.requireActivity();

                String dialogUwid = wordPagePadFragment.getCurrentUwid();


                appDialogs2.getClass();

                DialogAddCollection dialogFragment = AppDialogs.showAddCollection(activity, category, dialogUwid);
                // When no dialog comes back, no dismiss callback is set and the collect state is
                // not refreshed.
                if (dialogFragment != null) {
                    // Closing the folder dialog shows the word's new collect state.
                    dialogFragment.setDismissCallback(() -> {
                        wordPagePadFragment.refreshCollectionState();
                        return Unit.INSTANCE;
                    });
                    return;
                }

                return;
            }


            // Direct path: no dialog is shown. The word goes into the default folder and the icon
            // state is refreshed right away.
            favoriteRepository.saveWordToCategory(category, defaultFid, wordPagePadFragment.getCurrentUwid());

            wordPagePadFragment.refreshCollectionState();
        }
    }

    /**
     * Opens the word-detail settings dialog for the page's current source and stores the dialog on
     * the fragment.
     */
    public final void onSettingClick() {
        WordPagePadFragment wordPagePadFragment = this.fragment;

        ViewDataBinding viewDataBinding = wordPagePadFragment.getBinding();
        ((FragmentWordpagePadBindingBinding) viewDataBinding).webSettingView.setEnabled(false);

        AppDialogs appDialogs = AppDialogs.INSTANCE;
        FragmentActivity activity = wordPagePadFragment.requireActivity();

        // The settings of the dictionary the page shows, as the phone word page asks for them.
        String source = (String) wordPagePadFragment.getViewModel().getSourceLive().getValue();

        appDialogs.getClass();

        BaseViewBindingDialogFragment<?> dialogFragment = AppDialogs.showWordDetailSetting(activity, source);
        // The fragment keeps whatever came back, including null, so its reference to the dialog
        // matches what was actually shown.
        wordPagePadFragment.setDialogFragment(dialogFragment);
        if (dialogFragment == null) {
            return;
        }
        // The result re-enables the settings button and shows the pages with the new settings.
        dialogFragment.setOnResultListener(() -> {
            wordPagePadFragment.getBinding().webSettingView.setEnabled(true);
            wordPagePadFragment.refreshCurrentPage();
            return Unit.INSTANCE;
        });
    }
}
