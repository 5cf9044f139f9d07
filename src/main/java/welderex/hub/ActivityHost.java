package welderex.hub;

import android.app.Activity;
import android.content.Intent;

/**
 * Host that exposes its activity and can start activities for a result.
 */
public interface ActivityHost {
    /** Returns the host's activity. */
    Activity getActivity();

    /** Starts [intent] with [requestCode] for result. */
    void startActivityForResult(Intent intent, int requestCode);
}
