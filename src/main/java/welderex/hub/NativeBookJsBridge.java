/*
 * Exposes a JavaScript interface to the WebView that shows a native book page. Page script calls
 * the @JavascriptInterface methods, which run off the UI thread. Methods that touch the UI
 * therefore post a Runnable through getContext().runOnUiThread, which acts on bookFragment.
 * getEnvironmentVariable and getAppVersion return data directly as strings. The other methods
 * parse JSON from the page and drive the first-entry guide and the magnifier. Each method with a
 * try block logs any exception to the "x21" tag instead of passing it back to script.
 */
package welderex.hub;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import cn.telleto.android.digitize.module.base.BaseActivity;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookFragment;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookPageFragment;
import cn.telleto.android.digitize.repo.web.js.BaseJsInterface;

import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.log.api.WelderexLogApi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeBookJsBridge extends BaseJsInterface {
    /**
     * Set by the owning page. While it is null, the guide and change-word runnables do nothing.
     */
    public NativeBookPageFragment bookFragment;

    public NativeBookJsBridge(BaseActivity activity) {
        super(activity);
    }

    /**
     * Does nothing; the bridge has no resources of its own to free.
     */
    @Override
    public final void release() {
    }

    @JavascriptInterface
    public String getEnvironmentVariable() {
        // Logs at error level to trace each call from script.
        WelderexLogApi.INSTANCE.error("x21", "getEnvironmentVariable()");
        JSONObject jSONObject = new JSONObject();
        String strEncode;
        try {
            // URL-encodes the OS release. On failure it falls back to the raw string, although
            // UTF-8 is always supported on Android.
            strEncode = URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8");
        } catch (UnsupportedEncodingException e2) {
            WelderexLogApi.INSTANCE.exception("x21", e2);
            strEncode = Build.VERSION.RELEASE;
        }
        try {
            jSONObject.put("os", strEncode);
            WelderexAppEnvApi.Companion companion = WelderexAppEnvApi.Companion;
            jSONObject.put("cid", companion.getClientId());
            jSONObject.put("ver", companion.getVersion());
            // Passing null to org.json's put removes the key, so ADID never appears in the output.
            jSONObject.put("ADID", null);
            jSONObject.put("atype", 21003);
            jSONObject.put("mod", Build.MODEL);
            jSONObject.put("chn", companion.getChannel());
            return jSONObject.toString();
        } catch (JSONException e) {
            WelderexLogApi.INSTANCE.exception("x21", e);
            // A JSON failure gives script an empty string instead of an object.
            return "";
        }
    }

    @JavascriptInterface
    public String getAppVersion() {
        WelderexLogApi.INSTANCE.error("x21", "getAppVersion()");
        return WelderexAppEnvApi.Companion.getVersion();
    }

    @JavascriptInterface
    public void playTutorial(final String str) {
        try {
            WelderexLogApi.INSTANCE.error("x21", "playTutorial");
            // Without an activity, the call is dropped before anything is posted.
            if (getContext() == null) {
                return;
            }
            getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The book's first-entry guide, as the first page shows it.
                    NativeBookPageFragment page = bookFragment;
                    // Only a page nested in a NativeBookFragment can show the guide. With any
                    // other parent, the call has no effect.
                    if (page != null && page.getParentFragment() instanceof NativeBookFragment) {
                        ((NativeBookFragment) page.getParentFragment()).showFirstGuide(getContext());
                    }
                }
            });
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("x21", e);
        }
    }

    @JavascriptInterface
    public void magnifierStartup(String str) {
        // A null or empty payload is ignored.
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                final String string = jSONObject.getString("serial");
                // x and y arrive as strings and are multiplied by the display density to get
                // pixels. For example, x "100" at density 2.0 becomes 200.0. A missing key, a bad
                // number or a null context throws, and the exception is logged below.
                float density = getContext().getResources().getDisplayMetrics().density;
                final float touchX = Float.parseFloat(jSONObject.getString("x")) * density;
                final float touchY = Float.parseFloat(jSONObject.getString("y")) * density;
                // The magnifier opens on the touched entry at the touched point (mode 1002).
                getContext().runOnUiThread(new ShowPageRunnable(this, string, touchX, touchY));
            } catch (Exception e) {
                WelderexLogApi.INSTANCE.exception("x21", e);
            }
        }
    }

    @JavascriptInterface
    public void magnifierEventEnd() {
        try {
            // A null context throws here, and the exception is caught and logged.
            // The magnifier closes (mode 1004).
            getContext().runOnUiThread(new SwitchRunnable(this, 26));
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("x21", e);
        }
    }

    @JavascriptInterface
    public void magnifierChangeWord(final String str) {
        try {
            // An empty payload returns before any JSON parsing.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            // A payload without "serial" throws JSONException, which is logged below, and nothing
            // is posted.
            final String string = new JSONObject(str).getString("serial");
            // The open magnifier shows another entry in place (mode 1003).
            getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NativeBookPageFragment page = bookFragment;
                    if (page != null) {
                        // Coordinates are passed as 0 because this mode changes the entry in place
                        // and uses no touch point.
                        page.showTopMagnifier(string, 1003, 0.0f, 0.0f);
                    }
                }
            });
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("x21", e);
        }
    }
}
