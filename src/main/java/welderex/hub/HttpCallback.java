/*
 * Receives the outcome of an HTTP call, either its Response or the IOException that ended it, with
 * the call passed to each.
 */
package welderex.hub;

import java.io.IOException;

import okhttp3.Response;

public interface HttpCallback {

    void onResponse(CloneableMarker call, Response response);

    void onFailure(CloneableMarker call, IOException e);
}
