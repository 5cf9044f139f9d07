/*
 * Routes a click to one of two optional callbacks held by a CourseKeywordLearingAdapter and hands
 * that callback the CourseKeywordLearningInfo captured at construction. The kind passed in picks
 * the callback: 0 asks the adapter for its play-video listener, and any other value asks for its
 * dtype click listener. When the chosen listener is null, the click does nothing.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import cn.telleto.android.digitize.module.home.adapter.CourseKeywordLearingAdapter;
import cn.telleto.android.digitize.pojo.CourseKeywordLearningInfo;

public final class AdapterClickListener implements View.OnClickListener {
    public final CourseKeywordLearingAdapter adapter;
    public final CourseKeywordLearningInfo info;
    /**
     * Selects the callback in onClick: 0 means the play-video listener, and every other value
     * means the dtype listener.
     */
    public final int kind;

    public AdapterClickListener(CourseKeywordLearingAdapter courseKeywordLearingAdapter, CourseKeywordLearningInfo courseKeywordLearningInfo, int i) {
        this.kind = i;
        this.adapter = courseKeywordLearingAdapter;
        this.info = courseKeywordLearningInfo;
    }

    @Override
    public final void onClick(View view) {
        // The listener is fetched from the adapter at click time, not at construction, so a
        // listener set on the adapter after this object was made is still used.
        switch (this.kind) {
            case 0: {
                CourseKeywordLearingAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.functions.Function1 booleanCallback = adapter.getPlayVideoListener();
                if (booleanCallback != null) {
                    booleanCallback.invoke(info);
                    return;
                }
                return;
            }
            default: {
                CourseKeywordLearingAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.functions.Function1 booleanCallback = adapter.getDtypeClickListener();
                if (booleanCallback != null) {
                    booleanCallback.invoke(info);
                    return;
                }
                return;
            }
        }
    }
}
