/*
 * Brings the activity's home navigation back toward its home pad whenever the observed value
 * changes. If the current destination is not the home pad fragment, one entry is popped off the
 * back stack. Both branches of onChanged do the same work: kind only decides whether the value is
 * cast to Event or CollectionPageState, and the value is otherwise unused. The controller is
 * looked up afresh from the nav_home_host fragment on each call, so it always reflects the
 * activity's current fragments.
 */
package welderex.hub;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.navigation.NavDestination;

import cn.telleto.android.digitize.module.home.ui.MainPadActivity;
import cn.telleto.android.digitize.pojo.CollectionPageState;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Observer that pops the navigation back stack of [MainPadActivity] unless
 * the home pad fragment is showing. [kind] selects the observed value type
 * (0 = [Event], otherwise [CollectionPageState]).
 */
public final class MainPadNavObserver implements Observer {
    /**
     * A value of 0 casts incoming values to Event and any other number casts to
     * CollectionPageState, so a mismatched value type throws ClassCastException.
     */
    private final int kind;

    private final MainPadActivity activity;

    public MainPadNavObserver(int kind, MainPadActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MainPadActivity owner = activity;

        switch (kind) {
            case 0:
            {
                Event event = (Event) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                NavDestination destination = navController(owner).getCurrentDestination();
                // A null current destination also triggers a pop, and the boolean result of
                // popBackStack is ignored.
                if (destination == null || destination.getId() != R.id.homeMainPadFragment) {
                    navController(owner).popBackStack();
                }
                return;
            }
            default:
            {
                CollectionPageState state = (CollectionPageState) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                NavDestination destination = navController(owner).getCurrentDestination();
                if (destination == null || destination.getId() != R.id.homeMainPadFragment) {
                    navController(owner).popBackStack();
                }
                return;
            }
        }
    }

    /** The home pad's navigation (the nav_home_host fragment), as MainPadActivity looks it up. */
    private static NavController navController(MainPadActivity owner) {
        // findFragmentById gives null if nav_home_host is not in the activity's layout, and
        // findNavController then fails, so the observer must only receive values while that host
        // exists.
        Fragment host = owner.getSupportFragmentManager().findFragmentById(R.id.nav_home_host);
        return NavHostFragment.findNavController(host);
    }
}
