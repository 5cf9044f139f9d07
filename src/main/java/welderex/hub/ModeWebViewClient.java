package welderex.hub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.tencent.connect.auth.AuthDialog;
import com.tencent.open.TDialog;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.Reference;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.GsonProvider;

public final class ModeWebViewClient extends WebViewClient {
    /**
     * Host selector: 0 and 1 pick the two dialog branches, and any other value takes the H5 branch
     * in page and URL callbacks, while request interception and SSL handling treat only 2
     * specially.
     */
    public final int mode;
    /**
     * The host whose fields each branch reads and writes; it is cast per mode, so a host of the
     * wrong type throws ClassCastException.
     */
    public final KeyEvent.Callback callback;

    public ModeWebViewClient(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    /**
     * Accepts only dotted identifiers such as "cb" or "ns.on_fail$"; "cb()", "1cb" and "a..b"
     * fail, and null returns false. It guards the fail_cb name before that name is placed in a
     * javascript: URL.
     */
    private static boolean isScriptFunctionName(String name) {
        return name != null && name.matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        switch (this.mode) {
            case 2: {
                // The shared default cache holds the on/off switch, the directory and fileMap,
                // which maps a request URL to a file name.
                OfflineCache cache = SettingsDefaults.DEFAULT;
                WebResourceResponse webResourceResponse = null;
                if (cache.isEnabled()) {
                    String cachePath;
                    if (cache.isEnabled()) {
                        // cached files are looked up by the URL without its query string
                        if (!TextUtils.isEmpty(str)) {
                            int queryStart = str.indexOf(63);
                            if (queryStart != -1) {
                                str = str.substring(0, queryStart);
                            }
                        }
                        if (!TextUtils.isEmpty((String) cache.fileMap.get(str))) {
                            // The mapped name is relative to cacheDir: name "app.js" under
                            // directory "/c" gives "/c/app.js".
                            cachePath = cache.cacheDir + "/" + (String) cache.fileMap.get(str);
                        } else {
                            cachePath = "";
                        }
                    } else {
                        cachePath = "";
                    }
                    if (!TextUtils.isEmpty(cachePath)) {
                        File file = new File(cachePath);
                        if (file.exists()) {
                            try {
                                FileInputStream fileInputStream = new FileInputStream(file);
                                // The text after the last dot picks the MIME type, so "/c/app.css"
                                // gives "css"; with no dot, lastIndexOf is -1 and the whole path
                                // is looked up.
                                String substring = cachePath.substring(cachePath.lastIndexOf(".") + 1);
                                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(substring);
                                HashMap<String, String> hashMap = new HashMap<>();
                                // Lets any origin read the cached response.
                                hashMap.put("Access-Control-Allow-Origin", "*");
                                // The open stream is handed to WebView inside the response and is
                                // not closed here.
                                webResourceResponse = new WebResourceResponse(mimeTypeFromExtension, "UTF-8", fileInputStream);
                                webResourceResponse.setResponseHeaders(hashMap);
                            } catch (Throwable th) {
                                // On any failure a report is made and null is returned, so WebView
                                // fetches the URL normally.
                                ExceptionReporter.report(th);
                            }
                        }
                    }
                }
                // Null when the cache is off, the URL is unmapped, the file is missing or reading
                // failed.
                return webResourceResponse;
            }
            default:
                return super.shouldInterceptRequest(webView, str);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                super.onPageFinished(webView, str);
                // Reveals the TDialog's view h once the page is done; 0 is View.VISIBLE.
                View view = ((TDialog) this.callback).h;
                if (view != null) {
                    view.setVisibility(0);
                    return;
                }
                return;
            case 1:
                super.onPageFinished(webView, str);
                EvaluatorControl.info("openSDK_LOG.AuthDialog", "-->onPageFinished, url: " + str);
                AuthDialog dialog = (AuthDialog) this.callback;
                // 8 is View.GONE: the progress view g is hidden and the WebView j is shown.
                dialog.g.setVisibility(8);
                View view2 = dialog.j;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                if (!TextUtils.isEmpty(str)) {
                    // Takes this URL's timeout task, posted in onPageStarted, out of s and removes
                    // it from the handler.
                    dialog.d.removeCallbacks((Runnable) dialog.s.remove(str));
                    return;
                }
                return;
            default:
                H5WebView h5View = (H5WebView) this.callback;
                H5Controller controller = (H5Controller) h5View.controller;
                // The controller lock is shared with the other H5 callbacks, so these steps do not
                // interleave with theirs.
                synchronized (controller) {
                    // Logs an "h5ldd" event stamped with elapsedRealtime and the log form of the
                    // URL, pairing with the "h5ld" event onPageStarted logs.
                    StatLogger.event(controller.bizContext, "biz", "h5ldd", SystemClock.elapsedRealtime() + "|" + H5UrlUtil.forLog(str));
                    controller.refreshLoadingState();
                    h5View.getRefreshButton().setVisibility(0);
                }
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                EvaluatorControl.info("openSDK_LOG.TDialog", "Webview loading URL: " + str);
                super.onPageStarted(webView, str, bitmap);
                return;
            case 1:
                EvaluatorControl.info("openSDK_LOG.AuthDialog", "-->onPageStarted, url: " + str);
                super.onPageStarted(webView, str, bitmap);
                AuthDialog dialog = (AuthDialog) this.callback;
                Handler handler = dialog.d;
                dialog.g.setVisibility(0);
                // q records when the load started; onReceivedError uses it to decide whether a
                // retry is still in time.
                dialog.q = SystemClock.elapsedRealtime();
                if (!TextUtils.isEmpty(dialog.o)) {
                    // o holds the previously started URL; its pending timeout is removed from s
                    // and cancelled before o is replaced.
                    handler.removeCallbacks((Runnable) dialog.s.remove(dialog.o));
                }
                dialog.o = str;
                DelayedTask task = new DelayedTask(12, dialog, str);
                dialog.s.put(str, task);
                // The DelayedTask is keyed by URL in s and runs after 120000 ms, two minutes,
                // unless onPageFinished removes it first.
                handler.postDelayed(task, 120000L);
                return;
            default:
                H5Controller controller = (H5Controller) ((H5WebView) this.callback).controller;
                synchronized (controller) {
                    StatLogger.event(controller.bizContext, "biz", "h5ld", SystemClock.elapsedRealtime() + "|" + H5UrlUtil.forLog(str));
                    // Empty URLs and .apk URLs do not refresh the loading state, though both are
                    // still logged.
                    if (!TextUtils.isEmpty(str) && !str.endsWith(".apk")) {
                        controller.refreshLoadingState();
                    }
                }
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        switch (this.mode) {
            case 0:
                super.onReceivedError(webView, i, str, str2);
                TDialog tDialog = (TDialog) this.callback;
                // Passes WebView's error code, description and failing URL to the dialog's
                // listener.
                tDialog.f.onError(new AuthError(i, str, str2));
                Reference<Context> reference = tDialog.d;
                // The dialog's context may be gone, so the toast is shown only while it is still
                // held; 0 is Toast.LENGTH_SHORT.
                if (reference != null && reference.get() != null) {
                    Toast.makeText((Context) tDialog.d.get(), "网络连接异常或系统错误", 0).show();
                }
                tDialog.dismiss();
                return;
            case 1:
                super.onReceivedError(webView, i, str, str2);
                EvaluatorControl.error("openSDK_LOG.AuthDialog", "-->onReceivedError, errorCode: " + i + " | description: " + str);
                AuthDialog dialog = (AuthDialog) this.callback;
                AuthListener listener = dialog.c;
                // With no network available, error 9001 is reported and the dialog ends without
                // any retry.
                if (!OpenSdkUtil.isNetworkAvailable(dialog.k)) {
                    listener.onError(new AuthError(9001, "当前网络不可用，请稍后重试！", str2));
                    dialog.dismiss();
                    return;
                } else if (!dialog.o.startsWith("https://imgcache.qq.com/ptlogin/static/qzsjump.html?")) {
                    long elapsedRealtime = SystemClock.elapsedRealtime() - dialog.q;
                    // Retries at most once: n counts retries and must be below 1, and the time
                    // since onPageStarted set q must be under r. For example, n 0, 3000 ms elapsed
                    // and r 8000 post ClientTask 22 after 500 ms and raise n to 1.
                    if (dialog.n < 1 && elapsedRealtime < dialog.r) {
                        dialog.n++;
                        Handler handler = dialog.d;
                        handler.postDelayed(new ClientTask(this, 22), 500L);
                        return;
                    }
                    WebView webView2 = dialog.j;
                    if (webView2 != null) {
                        String str3 = dialog.b;
                        String str4 = "https://imgcache.qq.com/ptlogin/static/qzsjump.html?" + str3.substring(str3.indexOf("?") + 1);
                        EvaluatorControl.error("openSDK_LOG.AuthDialog", "-->generateDownloadUrl, url: https://imgcache.qq.com/ptlogin/static/qzsjump.html?");
                        webView2.loadUrl(str4);
                        return;
                    }
                    return;
                } else {
                    listener.onError(new AuthError(i, str, str2));
                    dialog.dismiss();
                    return;
                }
            default:
                H5WebView h5View = (H5WebView) this.callback;
                H5Controller controller = (H5Controller) h5View.controller;
                synchronized (controller) {
                    // Flags receivedError on the controller, logs the code and URL, and shows the
                    // refresh button before the default handling runs.
                    controller.receivedError = true;
                    StatLogger.error(controller.bizContext, "net", "webError", "onReceivedError:" + i + "|" + str2);
                    h5View.getRefreshButton().setVisibility(0);
                }
                super.onReceivedError(webView, i, str, str2);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (this.mode) {
            case 1:
                try {
                    // getPrimaryError is read inside try; if that throws, the same warning is
                    // logged without the code.
                    EvaluatorControl.warn("openSDK_LOG.AuthDialog", "-->onReceivedSslError " + sslError.getPrimaryError() + "请求不合法，请检查手机安全设置，如系统时间、代理等");
                } catch (Throwable th) {
                    EvaluatorControl.warn("openSDK_LOG.AuthDialog", "-->onReceivedSslError 请求不合法，请检查手机安全设置，如系统时间、代理等");
                }
                // Cancelling the handler aborts the load on any certificate error in mode 1.
                sslErrorHandler.cancel();
                return;
            case 2:
                H5Controller controller = (H5Controller) ((H5WebView) this.callback).controller;
                synchronized (controller) {
                    Activity activity = controller.activity;
                    if (activity != null) {
                        StatLogger.error(controller.bizContext, "net", "SSLError", "2-" + sslError);
                        // The decision goes to a UiTask with code 5 on the UI thread, carrying the
                        // handler; with no activity, nothing here calls the handler.
                        activity.runOnUiThread(new UiTask(controller, activity, 5, sslErrorHandler));
                    }
                }
                return;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
        }
    }

    /**
     * Returning true keeps WebView from loading the URL, and false lets it load normally. Most
     * branches return true; the exceptions are the unrecognised-URL paths of both dialogs and the
     * H5 empty-URL case, which defers to super.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        boolean handled;
        switch (this.mode) {
            case 0:
                EvaluatorControl.info("openSDK_LOG.TDialog", "Redirect URL: " + str);
                // The completion prefix is resolved through UrlSettings with the dialog's context;
                // a match parses the URL into JSON for onComplete and closes the dialog if it is
                // showing.
                if (str.startsWith(UrlSettings.getInstance().resolveUrl((Context) ((TDialog) this.callback).d.get(), "auth://tauth.qq.com/"))) {
                    TDialog tDialog = (TDialog) this.callback;
                    tDialog.f.onComplete(OpenSdkUtil.parseUrlToJson(str));
                    if (tDialog.isShowing()) {
                        tDialog.dismiss();
                        return true;
                    }
                    return true;
                }
                // Cancel and close both reach the shared handled = true below, and only cancel
                // notifies the listener.
                if (str.startsWith("auth://cancel")) {
                    TDialog tDialog2 = (TDialog) this.callback;
                    tDialog2.f.onCancel();
                    if (tDialog2.isShowing()) {
                        tDialog2.dismiss();
                    }
                } else if (str.startsWith("auth://close")) {
                    TDialog tDialog3 = (TDialog) this.callback;
                    if (tDialog3.isShowing()) {
                        tDialog3.dismiss();
                    }
                } else if (str.startsWith("download://") || str.endsWith(".apk")) {
                    try {
                        Uri parse = str.startsWith("download://") ? Uri.parse(Uri.decode(str.substring(11))) : Uri.parse(Uri.decode(str));
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity requires when
                        // called from a context that is not an Activity.
                        intent.addFlags(268435456);
                        Reference<Context> reference = ((TDialog) this.callback).d;
                        if (reference != null && reference.get() != null) {
                            ((Context) ((TDialog) this.callback).d.get()).startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handled = true;
                    return handled;
                } else {
                    // Progress notices are consumed without action; any other URL returns false so
                    // WebView loads it.
                    if (!str.startsWith("auth://progress")) {
                        return false;
                    }
                    handled = true;
                    return handled;
                }
                handled = true;
                return handled;
            case 1:
                AuthDialog dialog = (AuthDialog) this.callback;
                EvaluatorControl.info("openSDK_LOG.AuthDialog", "-->Redirect URL: " + str);
                if (str.startsWith("auth://browser")) {
                    JSONObject o = OpenSdkUtil.parseUrlToJson(str);
                    // The registry singleton and its callback map are created on first use.
                    if (CallbackRegistry.instance == null) {
                        CallbackRegistry created = new CallbackRegistry();
                        created.callbacks = new HashMap<>();
                        CallbackRegistry.instance = created;
                    }
                    CallbackRegistry registry = CallbackRegistry.instance;
                    // random token key of 4 to 23 alphanumeric characters
                    int tokenLength = (int) Math.ceil(Math.random() * 20.0 + 3.0);
                    char[] chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
                    int length = chars.length;
                    // With Math.random() at 0.5 the length is ceil(13.0) = 13, and each character
                    // is drawn by SecureRandom from the 62 letters and digits.
                    SecureRandom random = new SecureRandom();
                    StringBuffer buffer = new StringBuffer();
                    for (int k = 0; k < tokenLength; k++) {
                        buffer.append(chars[random.nextInt(length)]);
                    }
                    String tokenKey = buffer.toString();
                    CallbackStub stub = new CallbackStub(15);
                    // The static counter is incremented and the stub stored under its string form;
                    // the same serial goes into the URL, so each browser hand-off gets its own
                    // entry.
                    int serial = CallbackRegistry.counter + 1;
                    CallbackRegistry.counter = serial;
                    try {
                        registry.callbacks.put("" + serial, stub);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    String serialText = GsonProvider.join(serial, "");
                    String url = dialog.b;
                    // b must contain '?': the base is cut at the first one, and the parsed params
                    // are rebuilt with token_key, serial and browser=1 added, then stored back in
                    // b.
                    String baseUrl = url.substring(0, url.indexOf("?"));
                    Bundle bundle = OpenSdkUtil.parseUrlParams(dialog.b);
                    bundle.putString("token_key", tokenKey);
                    bundle.putString("serial", serialText);
                    bundle.putString("browser", "1");
                    String newUrl = dialog.b = baseUrl + "?" + ErrorCodes.toQueryString(bundle);
                    // m records whether the external browser opened. Only when it did not do the
                    // fallbacks below run, checked in this order: fail_cb, fall_to_wv, redir.
                    dialog.m = OpenSdkUtil.openBrowser(dialog.k, newUrl);
                    if (!dialog.m) {
                        // optString with a null fallback returns null only when fail_cb is absent,
                        // and the name is checked before it becomes script.
                        if (o.optString("fail_cb", null) != null) {
                            String optString = o.optString("fail_cb");
                            WebView webView2 = dialog.j;
                            if (webView2 != null && isScriptFunctionName(optString)) {
                                // Wrapping the current time in void(...) makes the javascript: URL
                                // evaluate to undefined, so the page is not replaced by a result.
                                webView2.loadUrl("javascript:" + optString + "();void(" + System.currentTimeMillis() + ");");
                            }
                        } else if (o.optInt("fall_to_wv") == 1) {
                            String str4 = dialog.b;
                            dialog.b = str4 + (str4.indexOf("?") > -1 ? "&" : "?");
                            dialog.b += "browser_error=1";
                            WebView webView3 = dialog.j;
                            if (webView3 != null) {
                                webView3.loadUrl(dialog.b);
                            }
                        } else {
                            String optString2 = o.optString("redir", null);
                            if (optString2 != null) {
                                WebView webView4 = dialog.j;
                                if (webView4 != null) {
                                    webView4.loadUrl(optString2);
                                }
                            }
                        }
                    }
                } else if (str.startsWith("auth://tauth.qq.com/")) {
                    // Here the completion prefix is matched literally, unlike the UrlSettings
                    // lookup in mode 0.
                    dialog.c.onComplete(OpenSdkUtil.parseUrlToJson(str));
                    dialog.dismiss();
                } else if (str.startsWith("auth://cancel")) {
                    dialog.c.onCancel();
                    dialog.dismiss();
                } else if (str.startsWith("auth://close")) {
                    dialog.dismiss();
                } else {
                    if (str.startsWith("download://") || str.endsWith(".apk")) {
                        try {
                            Uri parse2 = str.startsWith("download://") ? Uri.parse(Uri.decode(str.substring(11))) : Uri.parse(Uri.decode(str));
                            Intent intent2 = new Intent("android.intent.action.VIEW", parse2);
                            intent2.addFlags(268435456);
                            // Starts the download intent from the dialog's context k; any failure
                            // is logged and the URL is still consumed.
                            dialog.k.startActivity(intent2);
                        } catch (Exception e2) {
                            EvaluatorControl.exception("openSDK_LOG.AuthDialog", "-->start download activity exception, e: ", e2);
                        }
                    } else if (str.startsWith("auth://progress")) {
                        try {
                            List<String> pathSegments = Uri.parse(str).getPathSegments();
                            if (pathSegments.isEmpty()) {
                                return true;
                            }
                            int parseInt = Integer.parseInt(pathSegments.get(0));
                            if (parseInt == 0) {
                                dialog.g.setVisibility(8);
                                View view = dialog.j;
                                if (view != null) {
                                    view.setVisibility(0);
                                }
                                return true;
                            } else if (parseInt != 1) {
                                return true;
                            } else {
                                dialog.g.setVisibility(0);
                                return true;
                            }
                        } catch (Exception unused) {
                            return true;
                        }
                    } else if (str.startsWith("auth://onLoginSubmit")) {
                        try {
                            // The first path segment of an onLoginSubmit URL is kept in p, and the
                            // URL is consumed either way.
                            List<String> pathSegments2 = Uri.parse(str).getPathSegments();
                            if (!pathSegments2.isEmpty()) {
                                dialog.p = pathSegments2.get(0);
                            }
                            return true;
                        } catch (Exception unused2) {
                            return true;
                        }
                    } else if (!dialog.l.a(dialog.j, str)) {
                        // Reached when l.a, given the WebView j and the URL, returns false;
                        // WebView then loads the URL itself.
                        EvaluatorControl.error("openSDK_LOG.AuthDialog", "-->Redirect URL: return false");
                        return false;
                    }
                    return true;
                }
                return true;
            default:
                H5Controller controller = (H5Controller) ((H5WebView) this.callback).controller;
                synchronized (controller) {
                    // Empty URLs go straight to the default handling.
                    if (TextUtils.isEmpty(str)) {
                        return super.shouldOverrideUrlLoading(webView, str);
                    }
                    Activity activity = controller.activity;
                    // With no activity, or when H5UrlUtil.intercept takes the URL, it is consumed
                    // with no further step.
                    if (activity != null && !H5UrlUtil.intercept(activity, str, controller.bizContext)) {
                        if (str.startsWith("alipayjsbridge://")) {
                            // Strips the 17-character bridge scheme prefix and passes the rest to
                            // the controller's bridge handler.
                            controller.handleBridgeCall(str.substring(17));
                        } else if (TextUtils.equals(str, "sdklite://h5quit")) {
                            // The fixed quit URL closes the page through exit(false).
                            controller.exit(false);
                        } else if (str.startsWith("http://") || str.startsWith("https://")) {
                            // Web URLs load through the controller's urlLoader rather than
                            // WebView's own navigation, and true is returned.
                            controller.urlLoader.load(str);
                        } else {
                            try {
                                // Any other scheme is offered to the system as a VIEW intent. If
                                // that throws and a bizContext exists, the exception's class name
                                // and stack trace are added to its collector.
                                Intent intent3 = new Intent();
                                intent3.setAction("android.intent.action.VIEW");
                                intent3.setData(Uri.parse(str));
                                activity.startActivity(intent3);
                            } catch (Throwable th) {
                                BizContext bizContext = controller.bizContext;
                                if (bizContext != null) {
                                    ErrorCollector collector = bizContext.errorCollector;
                                    String simpleName = th.getClass().getSimpleName();
                                    collector.add("biz", simpleName, ErrorCollector.stackTraceOf(th));
                                }
                            }
                        }
                        return true;
                    }
                    return true;
                }
        }
    }
}
