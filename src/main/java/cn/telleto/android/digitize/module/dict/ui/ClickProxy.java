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
import welderex.hub.ThrottledAction;

import java.util.HashMap;

/**
 * Click handlers for WordPagePadFragment, bound to the fragment passed in.
 */
public final class ClickProxy {
    public final WordPagePadFragment fragment;
    public final ThrottledAction preNextFunc;
    public final ThrottledAction upDownFunc;


    public ClickProxy(WordPagePadFragment wordPagePadFragment) {
        this.fragment = wordPagePadFragment;
        // Both throttled actions run in the view model's scope, so they follow the view model's
        // lifetime rather than the fragment view's.
        this.preNextFunc = ViewHelper.throttleLatest(ViewModelKt.getViewModelScope(wordPagePadFragment.getWordSearchViewModel()), new WordPagePadFragment$ClickProxy$preNextFunc$1(wordPagePadFragment));

        this.upDownFunc = ViewHelper.throttleLatest(ViewModelKt.getViewModelScope(wordPagePadFragment.getWordSearchViewModel()), new WordPagePadFragment$ClickProxy$upDownFunc$1(wordPagePadFragment));
    }


    public final void onCollectClick() {
        WordPagePadFragment wordPagePadFragment = this.fragment;
        String str = wordPagePadFragment.currentUwid;
        // With a null or empty uwid the click does nothing.
        if (str != null && str.length() != 0) {

            WelderexAppAccountApi.Companion companion = WelderexAppAccountApi.Companion;
            int category = 1;
            // When not signed in, only a sign-in prompt is shown and nothing is saved.
            if (!companion.isLogin()) {

                AppDialogs appDialogs = AppDialogs.INSTANCE;
                Context context = wordPagePadFragment.getContext();
                Integer messageRes = Integer.valueOf(R.string.add_collection_after_sign_on);
                WordPagePadFragment$showCollectionView$1 onSignIn = new WordPagePadFragment$showCollectionView$1(wordPagePadFragment);
                appDialogs.getClass();
                AppDialogs.showCommonDialogResDual(context, null, messageRes, Integer.valueOf(R.string.sign_on_now), null, onSignIn);
                return;
            }


            FavoriteRepository favoriteRepository = DBCollectionApiHolder.helper;

            String str2 = wordPagePadFragment.currentUwid;

            favoriteRepository.getClass();
            boolean isWordCollected = FavoriteRepository.isWordCollected(str2);


            HashMap map = MapHolder.map;


            // Null becomes "" so StringChecker gets a non-null value. A match switches the
            // category from 1 to 7.
            if (str2 == null) {
                str2 = "";
            }
            if (StringChecker.matches(str2)) {
                category = 7;
            }

            int defaultFid = FavoriteRepository.ensureDefaultFid(category);

            // already collected or no default folder: let the user pick one
            if (isWordCollected || defaultFid == 99999) {

                AppDialogs appDialogs2 = AppDialogs.INSTANCE;
                FragmentActivity activity = wordPagePadFragment.requireActivity();

                String str3 = wordPagePadFragment.currentUwid;


                appDialogs2.getClass();

                AppBaseDialogFragment dialogFragment = AppDialogs.showAddCollection(activity, category, str3);
                if (dialogFragment != null) {
                    dialogFragment.dismissCallback = new WordPagePadFragment$showCollectionView$2(wordPagePadFragment);
                    return;
                }

                return;
            }


            // This path saves straight into the default folder, then refreshes so the collect
            // state matches the database.
            FavoriteRepository.saveWordToCategory(category, defaultFid, wordPagePadFragment.currentUwid);

            wordPagePadFragment.refreshCollectionState();
        }
    }

    public final void onSettingClick() {
        AppServiceHelper appServiceHelper = WordPagePadFragment.placeholderKey;
        WordPagePadFragment wordPagePadFragment = this.fragment;

        ViewDataBinding viewDataBinding = wordPagePadFragment.binding;
        ((FragmentWordpagePadBindingBinding) viewDataBinding).webSettingView.setEnabled(false);

        AppDialogs appDialogs = AppDialogs.INSTANCE;
        FragmentActivity activity = wordPagePadFragment.requireActivity();

        String str = (String) wordPagePadFragment.getWordSearchViewModel().wordSetting.getValue();

        appDialogs.getClass();

        BaseViewBindingDialogFragment dialogFragment = AppDialogs.showWordDetailSetting(activity, str);
        // Stored even when null, so a dialog reference from an earlier click is replaced.
        wordPagePadFragment.dialogFragment = dialogFragment;
        if (dialogFragment == null) {
            return;
        }
        dialogFragment.dismissCallback = new WordPagePadFragment$showWordShowSettingView$1(wordPagePadFragment);
    }
}
