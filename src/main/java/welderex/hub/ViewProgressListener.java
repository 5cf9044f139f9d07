/*
 * Callback pair: one for a view update and one for an integer progress value.
 */
package welderex.hub;

import android.view.View;

public interface ViewProgressListener {

    void onViewUpdated(View view);

    void onProgress(int progress);
}
