// Stand-in for the QQ open SDK's shrinker-renamed sign-in dialog base com.tencent.connect.auth.a_2, with the
// fields the project's code reads: j = its web view, o = the URL being loaded. QQ sign-in is not
// available here, so the app never opens it.
package com.tencent.connect.auth;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

public class a_2 extends Dialog {
    public WebView j;
    public String o;

    public a_2(Context context) {
        super(context);
    }
}
