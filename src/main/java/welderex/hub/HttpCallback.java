package welderex.hub;

import java.io.IOException;

public interface HttpCallback {

    void onResponse(CloneableMarker call, HttpResponse response);

    void onFailure(CloneableMarker call, IOException e);
}
