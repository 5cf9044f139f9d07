/*
 * Runnable that a NativeBookJsBridge posts with a string payload, where the mode picks the action.
 * Mode 0 parses the payload as JSON and, when showWay is webpage, opens UsingHelpActivity with a
 * page name and an index. Every other mode passes the raw string to the book fragment's top
 * magnifier, if a fragment is attached.
 */
package welderex.hub;

import android.content.Intent;

import cn.telleto.android.digitize.module.nativebook.ui.NativeBookPageFragment;
import cn.telleto.android.digitize.module.set.ui.UsingHelpActivity;

import com.welderex.log.api.WelderexLogApi;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WebpageLaunchTask implements Runnable {
    public final int mode;

    public final NativeBookJsBridge target;

    public final String data;

    public WebpageLaunchTask(NativeBookJsBridge owner, String data, int mode) {
        this.mode = mode;
        this.target = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Every mode except 0 lands here; with no book fragment attached, the task does
            // nothing.
            default: {
                NativeBookPageFragment fragment = this.target.bookFragment;
                if (fragment != null) {
                    fragment.showTopMagnifier(this.data, 1003, 0.0f, 0.0f);
                    return;
                }
                return;
            }
            case 0: {
                NativeBookJsBridge owner = this.target;
                try {
                    // getString and getJSONArray throw when a key is missing; the catch below logs
                    // that and ends the task, so no activity starts.
                    JSONObject json = new JSONObject(this.data);
                    String webpageName = json.getString("webpageName");
                    JSONArray variables = json.getJSONArray("variableInfuse");
                    // Only the first entry's value is used; for example, variableInfuse [{value:
                    // 3}, {value: 7}] gives index 3, and an empty array keeps 0.
                    String htmlIndex = "0";
                    if (variables != null && variables.length() > 0) {
                        htmlIndex = variables.getJSONObject(0).getString("value");
                    }

                    // Any other showWay value parses without error but launches nothing.
                    if (json.getString("showWay").equals("webpage")) {
                        Intent intent = new Intent(owner.getContext(), UsingHelpActivity.class);
                        intent.putExtra("html_name", webpageName);
                        // The index goes in as a string extra, not as an int.
                        intent.putExtra("paper_book_html_index", htmlIndex);
                        owner.getContext().startActivity(intent);
                    }
                }
                catch(Exception e) {
                    WelderexLogApi.INSTANCE.exception("", e);
                }

                return;
            }
        }

    }
}
