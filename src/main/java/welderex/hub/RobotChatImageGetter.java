/*
 * Resolves images in HTML text for the robot chat list. Each img source is parsed as a drawable
 * resource id and loaded through the adapter's RecyclerView context.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.text.Html;

import androidx.core.content.ContextCompat;

import cn.telleto.android.digitize.module.robot.adapter.RobotChatListAdapter;

public final class RobotChatImageGetter implements Html.ImageGetter {

    public final RobotChatListAdapter adapter;

    public RobotChatImageGetter(RobotChatListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Drawable getDrawable(String s) {
        Intrinsics.checkNotNullParameter(s, "source");
        // A non-numeric source makes Integer.parseInt throw NumberFormatException. Setting the
        // bounds to the intrinsic size shows the image at its natural size.
        final Drawable drawable = ContextCompat.getDrawable(adapter.getRecyclerView().getContext(), Integer.parseInt(s));
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

}
