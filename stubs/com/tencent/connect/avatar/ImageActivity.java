// Stand-in for the QQ open SDK's avatar-crop activity com.tencent.connect.avatar.ImageActivity
// (shrinker-renamed fields as the project's code reads them: o = the crop frame, e = the image view).
// Setting a QQ avatar is not available here; the activity only finishes.
package com.tencent.connect.avatar;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.ImageView;

public class ImageActivity extends Activity {
    public Rect o = new Rect();
    public ImageView e;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e = new ImageView(this);
        finish();
    }
}
