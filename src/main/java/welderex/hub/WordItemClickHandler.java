/*
 * Handles a tap in a word list. It takes the tapped DictWord from the list view's adapter and
 * opens WordPagesActivity with the word's uwid wrapped in WordExtraInfo under "extra_data". After
 * starting the activity, it runs the view's dismiss callback if one is set.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Size;
import android.view.View;


import cn.telleto.android.digitize.module.dict.ui.WordPagesActivity;
import cn.telleto.android.digitize.pojo.DictWord;
import cn.telleto.android.digitize.pojo.WordExtraInfo;
import cn.telleto.android.digitize.widgets.view.WordShowView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class WordItemClickHandler implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Stored as Object; onItemClick casts target to WordShowView and argument to Context, so other
     * types throw ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public WordItemClickHandler(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DictWord dictWord;
        WordShowView this$0 = (WordShowView) this.target;
        Context context = (Context) this.argument;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        BaseQuickAdapter adapter = this$0.getAdapter();
        // With no adapter there is no item to read, and the click does nothing.
        if (adapter != null) {
            dictWord = (DictWord) adapter.getItem(i);
        } else {
            dictWord = null;
        }
        if (dictWord != null) {
            String uwid = dictWord.getUwid();
            // A missing or empty uwid ends the click before any activity is started, and the
            // dismiss callback is not run either.
            if (uwid == null || uwid.length() == 0) {
                return;
            }
            Intent intent = new Intent(context, WordPagesActivity.class);
            intent.putExtra("extra_data", new WordExtraInfo(dictWord.getUwid()));
            // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Dismissal runs only after startActivity has been called, and only when a callback is
            // set.
            kotlin.jvm.functions.Function0 function0 = this$0.getDismissCallBack();
            if (function0 == null) {
                return;
            }
            function0.invoke();
        }
    }
}
