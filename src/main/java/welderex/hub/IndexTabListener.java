/*
 * Switches the book index fragment's container between its directory and bookmark child fragments
 * as tabs are selected. Each child is created on first use with an empty argument bundle and
 * stored on the owner, so later selections reuse the same instance. Tab 0 picks the directory, and
 * every other position picks the bookmarks.
 */
package welderex.hub;

import android.os.Bundle;

import cn.telleto.android.digitize.module.nativebook.ui.NativeBookDirectoryFragment;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookIndexFragment;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookMarkFragment;

import com.google.android.material.tabs.TabLayout;
import com.welderex.framework.base.AppBaseFragment;
import com.mobile.auth.R;

public final class IndexTabListener implements TabLayout.OnTabSelectedListener {

    public final NativeBookIndexFragment indexFragment;

    public IndexTabListener(final NativeBookIndexFragment frag) {
        indexFragment = frag;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int p = tab.getPosition();
        NativeBookIndexFragment owner = indexFragment;
        if (p == 0) {
            // Created only when the owner holds none, e.g. on the first selection of tab 0; later
            // selections reuse it.
            if (owner.directoryFragment == null) {
                NativeBookDirectoryFragment newDir = new NativeBookDirectoryFragment();
                newDir.setArguments(new Bundle());
                owner.directoryFragment = newDir;
            }

            NativeBookDirectoryFragment dir = owner.directoryFragment;
            if (dir != null) {
                AppBaseFragment.Companion.switchChildFragment(owner, R.id.container, dir);
            }

        } else {
            // Any position other than 0 lands here, so a third tab would also show the bookmarks.
            if (owner.markFragment == null) {
                NativeBookMarkFragment newMark = new NativeBookMarkFragment();
                newMark.setArguments(new Bundle());
                owner.markFragment = newMark;
            }

            NativeBookMarkFragment mark = owner.markFragment;
            if (mark != null) {
                AppBaseFragment.Companion.switchChildFragment(owner, R.id.container, mark);
            }

        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }
}
