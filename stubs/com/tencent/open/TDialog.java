// Stand-in for the QQ open SDK's web dialog com.tencent.open.TDialog (shrinker-renamed fields as the
// project's code reads them: h = progress view, d = the context it was opened from, f = the result
// listener). QQ sign-in is not available here, so the app never opens it.
package com.tencent.open;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.tencent.tauth.IUiListener;

import java.lang.ref.WeakReference;

public class TDialog extends Dialog {
    public View h;
    public WeakReference<Context> d;
    public IUiListener f;

    public TDialog(Context context, IUiListener listener) {
        super(context);
        this.d = new WeakReference<>(context);
        this.f = listener;
    }
}
