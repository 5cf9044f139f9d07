/*
 * Builds a DialogStrokeShow whose arguments Bundle carries the search key and the full-screen
 * flag. In search mode it also carries mode 17, the starting position and the key list.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import cn.telleto.android.digitize.widgets.dialog.DialogStrokeShow;

import java.util.ArrayList;

public abstract class StrokeShowDialogFactory {
    public static DialogStrokeShow createStrokeShowDialog(String searchKey, boolean needFullScreen, boolean modeSearch, ArrayList keyList, int position) {
        Intrinsics.checkNotNullParameter(searchKey, "searchKey");
        Intrinsics.checkNotNullParameter(keyList, "keyList");
        DialogStrokeShow dialog = new DialogStrokeShow();
        Bundle args = new Bundle();
        args.putString("extra_key", searchKey);
        args.putBoolean("extra_need_full_screen", needFullScreen);
        // Outside search mode, position and keyList are not put in the Bundle, although keyList is
        // still required to be non-null.
        if (modeSearch) {
            args.putInt("extra_mode", 17);
            args.putInt("extra_position", position);
            args.putStringArrayList("extra_key_list", keyList);
        }
        dialog.setArguments(args);
        return dialog;
    }
}
