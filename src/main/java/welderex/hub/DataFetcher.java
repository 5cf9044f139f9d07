package welderex.hub;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

/**
 * <p>Fetches data with a given {@link Priority priority} and reports it to a callback.</p>
 */
public interface DataFetcher {
    /**
     * <p>Starts loading and reports to the callback.</p>
     */
    void loadData(Priority priority, DataCallback callback);

    /**
     * <p>Cleans up resources used by this fetcher.</p>
     */
    void cleanup();

    /**
     * <p>Cancels a load in progress.</p>
     */
    void cancel();

    /**
     * <p>Returns the class of the data this fetcher loads.</p>
     */
    Class getDataClass();

    /**
     * <p>Returns the {@link DataSource DataSource} this class fetches data from.</p>
     */
    DataSource getDataSource();
}
