/*
 * Reacts to each clipboard change in ClipboardSearchService by reading the clip as text and
 * showing it in an overlay popup. Text containing Chinese goes to a WordShowView; other text goes
 * to an EnglishWordShowView. Each popup is built once, stored on the service and added to the
 * window manager, then only toggled between visible and gone. Both popups run their work in the
 * scope of the service's view model and receive that view model for the lookup. An empty clipboard
 * or a clip with no text does nothing.
 */
package cn.telleto.android.digitize.service;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelKt;

import cn.telleto.android.digitize.module.base.BaseViewModel;
import cn.telleto.android.digitize.repo.tool.StringToolHolder;
import cn.telleto.android.digitize.widgets.view.EnglishWordShowView;
import cn.telleto.android.digitize.widgets.view.WordShowView;

import com.welderex.log.api.WelderexLogApi;

import welderex.hub.AppContextHolder;
import welderex.hub.NullToEmpty;

/**
 * Registered with the clipboard manager. It reads and sets the service's clipboard manager, window
 * manager and popup views.
 */
public final class ClipboardChangedListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final ClipboardSearchService service;

    public ClipboardChangedListener(ClipboardSearchService service){
        this.service = service;
    }

    @Override
    public final void onPrimaryClipChanged() {

        BaseViewModel viewModel = this.service.getViewModel();
        String text;

        WelderexLogApi.INSTANCE.error(ClipboardSearchService.Companion.getTag(), "onPrimaryClipChanged");

        // With no clipboard manager or no primary clip, the text stays null and the method returns
        // early.
        if (service.getClipboardManager() == null || !service.getClipboardManager().hasPrimaryClip()){
            text = null;

        }else{
            ClipDescription clipDescription = service.getClipboardManager().getPrimaryClipDescription();
            ClipData clipData = service.getClipboardManager().getPrimaryClip();
            if (clipData != null && clipDescription != null) {
                // Only the first item is read. Plain-text clips are taken directly; other types go
                // through coerceToText, which can turn a URI or an intent into text.
                if (clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)){
                    text = clipData.getItemAt(0).getText().toString();
                }else{
                    text = clipData.getItemAt(0).coerceToText(service).toString();
                }
            }else {
                text = null;
            }
        }

        // Null or empty text returns here, so no popup is created or shown.
        if (text == null || text.length() == 0) {
            return;
        }

        WelderexLogApi.INSTANCE.error(ClipboardSearchService.Companion.getTag(), "onPrimaryClipChanged clip text = " + text);

        kotlin.Lazy stringToolTag = StringToolHolder.tag;

        // 判断内容是否为中文或是否有中文
        if (NullToEmpty.containsChinese(NullToEmpty.normalize(text))) {

            // The Chinese popup is created on the first Chinese clip; later clips reuse it.
            if (service.getClipView() == null) {
                final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // API 26 and above require TYPE_APPLICATION_OVERLAY for app overlays; older
                // versions use TYPE_SYSTEM_ALERT.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }else{
                    layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                // 设置图片格式
                layoutParams.format =PixelFormat.RGBA_8888;
                //设置下列flags让TYPE_SYSTEM_ALERT也可以点击在该悬浮窗外面的非悬浮窗部分
                //FLAG_NOT_FOCUSABLE    使图层不能成为key input target(键盘输入对象)，这样可以让下层的图层成为 key input target；
                //FLAG_NOT_TOUCH_MODAL  系统会将当前悬浮窗区域外的单击事件传递给底下的窗口；另一方面，本应传递给当前悬浮窗的单击窗口外的事件会由悬浮窗之外的窗口处理
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                android.app.Application application = AppContextHolder.getApplication();
                // The view takes the application context and is stored on the service, so the null
                // check above fails on later clips.
                service.setClipView(new WordShowView(application));

                // Its lookups run in the view model's scope, so they are cancelled when that view
                // model is cleared.
                service.getClipView().setCoroutineScope(ViewModelKt.getViewModelScope(viewModel));

                service.getClipView().setDismissCallBack(() -> {
                    // The popup only hides; the next Chinese clip shows it again.
                    if (service.getClipView() != null) {
                        service.getClipView().setVisibility(View.GONE);
                    }
                    return kotlin.Unit.INSTANCE;
                });
                // Without a window manager the view is still stored but never attached. Later
                // clips then skip creation and only set visibility and text on a detached view.
                if(service.getWindowManager() != null) {
                    service.getWindowManager().addView(service.getClipView(), layoutParams);
                }
            }

            // Shows the popup again after an earlier dismiss set it to GONE.
            if (service.getClipView() != null) {
                service.getClipView().setVisibility(View.VISIBLE);
            }

            if(service.getClipView() != null) {
                // Hands the full clip text to the popup together with the view model.
                service.getClipView().showWords(text, true, viewModel);
            }

        } else {

            // Non-Chinese text follows the same steps with a separate EnglishWordShowView stored
            // as the tip view, so both popups can exist at once.
            if (service.getTipView() == null) {
                final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }else{
                    layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                // 设置图片格式
                layoutParams.format =PixelFormat.RGBA_8888;
                //设置下列flags让TYPE_SYSTEM_ALERT也可以点击在该悬浮窗外面的非悬浮窗部分
                //FLAG_NOT_FOCUSABLE    使图层不能成为key input target(键盘输入对象)，这样可以让下层的图层成为 key input target；
                //FLAG_NOT_TOUCH_MODAL  系统会将当前悬浮窗区域外的单击事件传递给底下的窗口；另一方面，本应传递给当前悬浮窗的单击窗口外的事件会由悬浮窗之外的窗口处理
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                android.app.Application application = AppContextHolder.getApplication();
                service.setTipView(new EnglishWordShowView(application));


                service.getTipView().setCoroutineScope(ViewModelKt.getViewModelScope(viewModel));

                // Dismissing only hides the English popup; it stays attached and is reused.
                service.getTipView().setDismissCallBack(() -> {
                    if (service.getTipView() != null) {
                        service.getTipView().setVisibility(View.GONE);
                    }
                    return kotlin.Unit.INSTANCE;
                });
                if(service.getWindowManager() != null) {
                    service.getWindowManager().addView(service.getTipView(), layoutParams);
                }
            }

            // The popup is shown again and refilled on every non-Chinese clip, even after a
            // dismiss.
            if (service.getTipView() != null) {
                service.getTipView().setVisibility(View.VISIBLE);
            }

            if (service.getTipView() != null) {
                service.getTipView().showWords(text, true, viewModel);
            }

        }

    }

}
