// Stand-in for the QQ open SDK's helper activity com.tencent.connect.common.AssistActivity. QQ sign-in and
// sharing are not available here; the activity only finishes.
package com.tencent.connect.common;

import android.app.Activity;
import android.os.Bundle;

public class AssistActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
