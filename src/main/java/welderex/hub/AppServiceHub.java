package welderex.hub;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import cn.telleto.android.digitize.module.home.state.HomeStateHolder;
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * The app's shared home state maker and the system host lookup (DictionaryLookup.DEFAULT).
 * INSTANCE is created eagerly, while primaryInstance is created only by ensureInstance. The
 * library roles R8 merged in here (ZXing's Data Matrix encoder, a flow layout's box spacing,
 * Glide's media initializer, ML Kit's text mappers, a Play services version policy, a Firebase
 * component factory, Alipay's device report) are dropped: DROPPED-KINDS.md.
 */
public final class AppServiceHub implements DictionaryLookup {
    public static final AppServiceHub INSTANCE = new AppServiceHub();
    public static AppServiceHub primaryInstance;
    public static AppServiceHub secondaryInstance;
    public static final String getHomeModelValue(AppServiceHub hub) {
        return HomeModelViewModel.Companion.getTAG();
    }
    /**
     * Synchronized so that concurrent callers here create at most one primaryInstance.
     */
    public static synchronized void ensureInstance() {
        if (primaryInstance == null) {
            AppServiceHub self = new AppServiceHub();
            primaryInstance = self;
        }
    }

    /**
     * Fast path without a lock. The second read under the lock stops two threads from each
     * creating a holder. Using the application context keeps the shared holder from retaining an
     * activity.
     */
    public HomeStateHolder getStateHolder(Context context, LifecycleOwner lifecycleOwner) {
        HomeStateHolder inst = HomeStateHolder.instance;
        if (inst != null) {
            return inst;
        }
        HomeStateHolder created;
        synchronized (this) {
            created = HomeStateHolder.instance;
            if (created == null) {
                Context applicationContext = context.getApplicationContext();
                created = new HomeStateHolder(applicationContext, lifecycleOwner);
                HomeStateHolder.instance = created;
            }
        }
        return created;
    }

    @Override
    public List lookup(String host) {
        try {
            try {
                // A NullPointerException from the system lookup is turned into
                // UnknownHostException, so callers see an ordinary lookup failure.
                return kotlin.collections.ArraysKt.toList(InetAddress.getAllByName(host));
            } catch (NullPointerException e) {
                UnknownHostException error = new UnknownHostException("Broken system behaviour for dns lookup of " + host);
                error.initCause(e);
                throw error;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
