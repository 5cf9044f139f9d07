/*
 * Serves a WebView's resource requests from a local listener and forwards page start and finish
 * events to it. Both shouldInterceptRequest overloads call buildResourceResponse, and when that
 * yields a response with a data stream it is used; otherwise the WebView loads the request itself.
 * Without a listener the page hooks only log an error and every request falls back to normal
 * loading.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.telleto.android.digitize.module.nativebook.ui.NativeBookPageFragment;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookWebClient;

import com.welderex.log.api.WelderexLogApi;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public abstract class ReaderWebViewClient extends WebViewClient {

    public static final String TAG = com.welderex.web.util.WebViewHelper.class.getSimpleName();

	public NativeBookWebClient listener;

    /**
     * When set, its owner receives each new zoom scale in onScaleChanged.
     */
    public ScaleChangeCallback scaleCallbacks;

    /**
     * Returns null when no listener is set or the URL is empty or names favicon.ico; otherwise it
     * asks the listener for a stream and wraps it with status 200, even when the stream is null.
     */
    public final WebResourceResponse buildResourceResponse(String url) {
        if (listener == null) {
            WelderexLogApi.INSTANCE.error(TAG, "WelderexWebView.OnWelderexWebLoadListener is null!");
            return null;
        }

        if(TextUtils.isEmpty(url) || url.contains("favicon.ico")) {
            return null;
        }

        InputStream data = listener.onRequest(url);
        // The MIME type comes from the URL's file extension; for example a URL ending in
        // chapter.mp3 yields audio/mpeg, while a URL with no dot or an unknown extension falls
        // back to text/html below.
        String mimeType = null;
        try {
            if (url.contains(".")) {
                String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception(TAG, e);
        }

        // 默认加载text/html
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "text/html";
        }
        WelderexLogApi.INSTANCE.dLog("url: " + url + " mimeType: " + mimeType);
        // Every response allows any origin and may be cached for an hour; only mp3 URLs also
        // advertise byte ranges, which lets audio players request partial content.
        Map<String, String> headMap = new HashMap<>();
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);

        if (!TextUtils.isEmpty(extension) && extension.endsWith("mp3")) {
            headMap.put("Accept-Ranges", "bytes");
        }
        headMap.put("Cache-Control", "max-age=3600");
        headMap.put("Access-Control-Allow-Origin", "*");

        return new WebResourceResponse(mimeType, "UTF-8", 200, "OK", headMap, data);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (null == listener) {
            WelderexLogApi.INSTANCE.error(TAG, "WelderexWebView.OnWelderexWebLoadListener is null!");
            return;
        }
        listener.onPageFinished(url);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse webResourceResponse = buildResourceResponse(request.getUrl().toString());
        // A response with a null stream is discarded so the WebView fetches the URL normally
        // instead of receiving an empty body.
        if (webResourceResponse != null && webResourceResponse.getData() != null) {
            return webResourceResponse;
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (null == listener) {
            WelderexLogApi.INSTANCE.error(TAG, "WelderexWebView.OnWelderexWebLoadListener is null!");
            return;
        }
        listener.onPageStarted(url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String s) {
        // Returning false lets the WebView load every navigated URL itself.
        return false;
    }


    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse webResourceResponse = buildResourceResponse(url);
        if (webResourceResponse != null && webResourceResponse.getData() != null) {
            return webResourceResponse;
        }
        return super.shouldInterceptRequest(view, url);
    }


    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Canceling the handler stops the load of any page with a certificate error; nothing is
        // shown or logged.
        if(handler != null)
            handler.cancel();
    }


    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        WelderexLogApi.INSTANCE.eLog("onReceivedError url:" + failingUrl + " errorCode: " + errorCode);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // On API 23 and above with both request and error present the error is only logged and the
        // default handling is skipped; other cases go to the superclass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (null != error && null != request) {
                WelderexLogApi.INSTANCE.eLog("onReceivedError url:" + request.getUrl() + " errorCode: " + error.getErrorCode());
                return;
            }
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
        ScaleChangeCallback router = scaleCallbacks;
        if(router != null) {
            // The callback's owner must be a NativeBookPageFragment or the cast fails; the new
            // scale is stored in its zoomScale field.
            NativeBookPageFragment f = (NativeBookPageFragment)router.owner;
            Intrinsics.checkNotNullParameter(f, "this$0");
            f.zoomScale = newScale;
            WelderexLogApi.INSTANCE.error(f.getLogTag(), "setOnScaleChangeListener:newScale:" + newScale);
        }
    }
}
