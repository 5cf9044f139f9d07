/*
 * LiveData observer for the home games tab fragment, with its behaviour chosen by kind. Kind 0
 * takes a new item list, pushes it into the book adapter and logs a fixed message with the
 * environment timestamp. Any other kind takes a Boolean, and on true it starts a games load unless
 * one is already active, then sets the shared selectedItems flag to false.
 */
package welderex.hub;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.telleto.android.digitize.module.home.adapter.HomeGamesStudyViewAdapter;
import cn.telleto.android.digitize.module.home.ui.HomeTabGamesFragment;
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel;

import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.log.api.WelderexLogApi;

import java.util.List;

import kotlinx.coroutines.Job;

public final class FragmentObserver implements Observer {
    /**
     * Selects the branch in onChanged; every value other than 0 takes the Boolean path.
     */
    public final int kind;
    public final HomeTabGamesFragment fragment;

    public FragmentObserver(HomeTabGamesFragment homeTabGamesFragment, int kind) {
        this.kind = kind;
        this.fragment = homeTabGamesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // A value that is not a List throws ClassCastException here.
                List list = (List) obj;
                HomeTabGamesFragment homeTabGamesFragment = this.fragment;
                HomeGamesStudyViewAdapter bookViewAdapter = homeTabGamesFragment.getBookViewAdapter();
                // A missing adapter skips only the refresh; the log line is still written.
                if (bookViewAdapter != null) {
                    bookViewAdapter.items = list;
                    bookViewAdapter.notifyDataSetChanged();
                }
                WelderexLogApi logApi = WelderexLogApi.INSTANCE;
                String logTag = homeTabGamesFragment.getLogTag();
                ConcatUtils.logInfo("\u8da3\u5473\u5b66\u9875\u9762\u52a0\u8f7d\u5b8c\u6210\uff01", WelderexAppEnvApi.Companion.getTs(), logApi, logTag);
                return;
            default:
                // A null value would fail on unboxing.
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    HomeTabGamesFragment gamesFragment = this.fragment;
                    Job job = gamesFragment.loadJob;
                    // A repeated true while the previous load job is still active is ignored, so
                    // loads never overlap.
                    if (job == null || !job.isActive()) {
                        gamesFragment.loadJob = gamesFragment.getViewModel().loadGamesBookEntities(gamesFragment.getHomeModelViewModel());
                        SharedViewModel sharedViewModel = gamesFragment.componentProvider;
                        // Without a component provider the load still starts, but no flag is
                        // written.
                        MutableLiveData mutableLiveData = sharedViewModel != null ? sharedViewModel.selectedItems : null;
                        if (mutableLiveData == null) {
                            return;
                        }
                        // Written only right after a new load has been started.
                        mutableLiveData.setValue(Boolean.FALSE);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
