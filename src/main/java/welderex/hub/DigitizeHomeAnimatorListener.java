/*
 * Drives the home fragment's entry animation. When the animation starts, it reveals the search bar
 * and index layouts and fades the index in. When it ends, it makes the fragment the click listener
 * of six views. Until onAnimationEnd runs, those views keep whatever listeners they had before.
 * The fragment's binding must exist when either callback fires, because both read views through
 * getBinding.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import cn.telleto.android.digitize.databinding.FragmentDigitizeHomeBinding;
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment;
import cn.telleto.android.digitize.module.home.fragment.DigitizeHomeFragment;

public final class DigitizeHomeAnimatorListener implements ViewPropertyAnimatorListener {
    public final DigitizeHomeFragment fragment;

    public DigitizeHomeAnimatorListener(DigitizeHomeFragment digitizeHomeFragment) {
        this.fragment = digitizeHomeFragment;
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListener
    public final void onAnimationCancel(View view) {
        // Cancel does nothing beyond the Kotlin null check on view.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListener
    public final void onAnimationEnd(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DigitizeHomeFragment digitizeHomeFragment = this.fragment;
        // The fragment itself is the listener, so it must implement View.OnClickListener and tell
        // the six views apart in its own onClick.
        digitizeHomeFragment.getBinding().layoutFlSearchView.ivCategory.setOnClickListener(digitizeHomeFragment);
        digitizeHomeFragment.getBinding().layoutFlSearchView.ivHandWrite.setOnClickListener(digitizeHomeFragment);
        digitizeHomeFragment.getBinding().layoutFlSearchView.searchText.setOnClickListener(digitizeHomeFragment);
        digitizeHomeFragment.getBinding().layoutHomeIndex.homeIndexLeft.setOnClickListener(digitizeHomeFragment);
        digitizeHomeFragment.getBinding().layoutHomeIndex.homeIndexMiddle.setOnClickListener(digitizeHomeFragment);
        digitizeHomeFragment.getBinding().layoutHomeIndex.homeIndexRight.setOnClickListener(digitizeHomeFragment);
    }

    @Override // androidx.core.view.ViewPropertyAnimatorListener
    public final void onAnimationStart(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseViewBindingFragment baseViewBindingFragment = this.fragment;
        LinearLayout llMainSearchTransBefore = ((FragmentDigitizeHomeBinding) baseViewBindingFragment.getBinding()).layoutFlSearchView.llMainSearchTransBefore;
        // The two RevealHaptics calls differ only in the view and the boolean passed to the
        // constructor.
        new RevealHaptics(llMainSearchTransBefore, false).revealView();
        LinearLayout llIndex = ((FragmentDigitizeHomeBinding) baseViewBindingFragment.getBinding()).layoutHomeIndex.llIndex;
        new RevealHaptics(llIndex, true).revealView();
        // Animates the alpha of llIndex up to 1 from whatever alpha it has at this point.
        ViewCompat.animate(((FragmentDigitizeHomeBinding) baseViewBindingFragment.getBinding()).layoutHomeIndex.llIndex).alpha(1.0f).start();
    }
}
