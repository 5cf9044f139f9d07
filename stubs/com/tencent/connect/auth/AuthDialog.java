// Stand-in for the QQ open SDK's sign-in dialog com.tencent.connect.auth.AuthDialog (shrinker-renamed
// fields as the project's code reads them: b = the sign-in URL, d = its handler, g = progress view,
// k = the context, m = "opened in the browser", q = load start time, s = pending timeout tasks by URL;
// j / o from a_2). QQ sign-in is not available here, so the app never opens it.
package com.tencent.connect.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class AuthDialog extends a_2 {
    public String b;
    public final Handler d = new Handler(Looper.getMainLooper());
    public View g;
    public Context k;
    public boolean m;
    public long q;
    public final Map<String, Runnable> s = new HashMap<>();

    public AuthDialog(Context context, String url) {
        super(context);
        this.k = context;
        this.b = url;
    }
}
