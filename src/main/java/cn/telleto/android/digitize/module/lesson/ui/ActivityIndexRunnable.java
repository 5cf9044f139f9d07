/*
 * Wraps one scroll call on a held activity as a Runnable, so the scroll happens whenever run() is
 * invoked rather than at construction.
 */
package cn.telleto.android.digitize.module.lesson.ui;

import cn.telleto.android.digitize.module.base.BaseActivity;

/**
 * 按 kind 调用对应页面的滚动逻辑：
 * - kind==0：ReviewStudyActivity.scrollToCurrentPosition().
 * - 其他：UserReviewIndexActivity.scrollToTargetPage().
 */
public final class ActivityIndexRunnable implements Runnable {

    public final int kind;
    public final BaseActivity activity;
    public ActivityIndexRunnable(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override public final void run() {
        // kind must match the activity's concrete type, because run() casts without checking; a
        // mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                ((ReviewStudyActivity) activity).scrollToCurrentPosition(); 
                break;
            default:
                ((UserReviewIndexActivity) activity).scrollToTargetPage(); 
                break;
        }
    }
}
