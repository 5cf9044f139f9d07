/*
 * Routes callbacks from the suggestion web page to the owning fragment: a feedback request opens
 * the feedback page with the query filled in, a load shows the fragment's web view, and a touch
 * reports to the fragment's resume callback.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import cn.telleto.android.digitize.module.dict.ui.SearchSuggestionFragment;
import cn.telleto.android.digitize.repo.web.js.SuggestJsInterface;

import com.welderex.policy.api.WelderexUserPolicyApi;

// 响应搜索建议网页中JS的回调
public final class SuggestJsListener implements SuggestJsInterface.OnWebJsLoadingListener {

    private final SearchSuggestionFragment fragment;

    public SuggestJsListener(SearchSuggestionFragment fragment) {
        this.fragment = fragment;
    }

    // 打开反馈页面，预填建议内容
    @Override
    public void onFeedback(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // requireActivity throws if the fragment has no activity; the query is added after a fixed
        // prefix in the prefilled text.
        WelderexUserPolicyApi.Companion.showFeedbackPage(fragment.requireActivity(), "#建议新增：" + query);
    }

    @Override
    public void onLoad(boolean loading) {
        // Returns without effect while the fragment has no web view; otherwise makes it visible.
        View viewWeb = fragment.getWebView();
        if (null == viewWeb) {
            return;
        }
        viewWeb.setVisibility(View.VISIBLE);
    }

    // 网页被触摸时通知回调
    @Override
    public void onTouch() {
        ResumeCallback callback = fragment.getResumeCallback();
        if (null != callback) {
            // Each touch passes false; with no callback set, nothing happens.
            callback.onResumed(false);
        }
    }
}
