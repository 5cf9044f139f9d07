package welderex.hub;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.view.CameraController;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.MutableLiveData;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import cn.telleto.android.digitize.databinding.FragmentDictationResultBinding;
import cn.telleto.android.digitize.module.dictation.js.DictationJsInterface;
import cn.telleto.android.digitize.module.dictation.ui.DictationResultScoreFragment;
import cn.telleto.android.digitize.module.dictation.ui.DictationServerActivity;
import cn.telleto.android.digitize.module.dictation.vm.DictationServerViewModel;
import cn.telleto.android.digitize.repo.web.js.BaseJsInterface;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.daldatia.saas.base.base.AdapterAPI;
import com.daldatia.saas.base.inner.interstitial.coustomView.InterstitialFullScreenView;
import com.daldatia.saas.base.manager.loader.BaseLoader;
import com.daldatia.saas.common.util.ImageLoader;
import com.daldatia.saas.common.util.ImageUtils;
import com.daldatia.saas.common.util.feature.Consumer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welderex.framework.repo.network.pojo.AppHcrRequestData;
import com.welderex.framework.ui.dialog.BaseLoadingDialog;
import cn.telleto.android.digitize.widgets.dialog.BottomMenuDialog;
import com.welderex.ocr.impl.AppHandwritingRecognizerListerner;
import com.welderex.ocr.widget.AppHandWritingBoardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Runs one of several deferred actions picked by caseId. The types of first and second depend on
 * caseId, and a mismatched pair fails with ClassCastException only when run.
 */
public final class DelayedScrollTask implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here, so the caller must pair caseId with values of the types its branch
     * casts to.
     */
    public DelayedScrollTask(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes caseId to 1, so the string is later split into single characters for the board's
     * listener.
     */
    public DelayedScrollTask(AppHandWritingBoardView appHandWritingBoardView, String str) {
        this.caseId = 1;
        this.second = str;
        this.first = appHandWritingBoardView;
    }

    public final void run() {
        // Only case 1 uses this counter.
        int i = 0;
        switch (this.caseId) {
            case 0:
                AppHandWritingBoardView appHandWritingBoardView = (AppHandWritingBoardView) this.first;
                AppHcrRequestData appHcrRequestData = (AppHcrRequestData) this.second;
                AppHandwritingRecognizerListerner appHandwritingRecognizerListerner = appHandWritingBoardView.listener;
                // With no listener attached, the recognition result is dropped without error.
                if (appHandwritingRecognizerListerner == null) {
                    return;
                }
                appHandwritingRecognizerListerner.onHcrResult(appHcrRequestData.getChars());
                return;
            case 1:
                String str = (String) this.second;
                AppHandWritingBoardView appHandWritingBoardView2 = (AppHandWritingBoardView) this.first;
                // Splits per char, so "ab" becomes ["a", "b"]. An empty string still delivers an
                // empty list, and a null string throws.
                ArrayList arrayList = new ArrayList();
                while (i < str.length()) {
                    arrayList.add(String.valueOf(str.charAt(i)));
                    i++;
                }
                AppHandwritingRecognizerListerner appHandwritingRecognizerListerner2 = appHandWritingBoardView2.listener;
                if (appHandwritingRecognizerListerner2 == null) {
                    return;
                }
                appHandwritingRecognizerListerner2.onHcrResult(arrayList);
                return;
            case 2:
                ViewGroup viewGroup = (ViewGroup) this.first;
                View view = (View) this.second;
                // Clears and hides the container (8 is View.GONE), and hides the optional second
                // view only when one was given.
                viewGroup.removeAllViews();
                viewGroup.setVisibility(8);
                if (view != null) {
                    view.setVisibility(8);
                }
                // Resets the size to MATCH_PARENT width (-1) and WRAP_CONTENT height (-2). It
                // throws if the container has no layout params, and setLayoutParams is needed so
                // the change is laid out again.
                ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                layoutParams.width = -1;
                layoutParams.height = -2;
                viewGroup.setLayoutParams(layoutParams);
                return;
            case 3:
                BaseJsInterface.callJsMethodByName((BaseJsInterface) this.first, (String) this.second);
                return;
            case 4:
                BaseLoader.dispatchAdapter((BaseLoader) this.first, (AdapterAPI) this.second);
                return;
            case 5:
                BaseLoadingDialog baseLoadingDialog = (BaseLoadingDialog) this.first;
                String str2 = (String) this.second;
                TextView textView = baseLoadingDialog.messageView;
                // If the message view is absent, the text update is skipped.
                if (textView == null) {
                    return;
                }
                textView.setText(str2);
                return;
            case 6:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.first;
                BottomMenuDialog bottomMenuDialog = (BottomMenuDialog) this.second;
                // Reads the content's measured height, which is 0 until layout has run, so this
                // must run after the dialog content is laid out.
                bottomSheetBehavior.setPeekHeight(bottomMenuDialog.getContentView().getHeight());
                return;
            case 7:
                Camera2CameraControlImpl.c((Camera2CameraControlImpl) this.first, (CallbackToFutureAdapter.Completer) this.second);
                return;
            case 8:
                Camera2CameraControlImpl.f((Camera2CameraControlImpl) this.first, (CameraCaptureCallback) this.second);
                return;
            case 9:
                CameraController.d((CameraController) this.first, (CameraSelector) this.second);
                return;
            case 10:
                CameraRepository.a((CameraRepository) this.first, (CameraInternal) this.second);
                return;
            case 11:
                CameraX.a((CameraX) this.first, (CallbackToFutureAdapter.Completer) this.second);
                return;
            case 12:
                ConstantObservable.a((ConstantObservable) this.first, (Observable.Observer) this.second);
                return;
            case 13:
                ConstraintTracker.a((List) this.first, (ConstraintTracker) this.second);
                return;
            case 14:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) this.first, (AsyncResult) this.second);
                return;
            case 15:
                DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.first, (SurfaceOutput) this.second);
                return;
            case 16:
                DefaultSurfaceProcessor.b((DefaultSurfaceProcessor) this.first, (SurfaceRequest) this.second);
                return;
            case 17:
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.first;
                DeferrableSurface.b((String) this.second, deferrableSurface);
                return;
            case 18:
                DictationJsInterface dictationJsInterface = (DictationJsInterface) this.first;
                String str4 = (String) this.second;
                // The JS interface's context must be a DictationServerActivity, otherwise the cast
                // throws.
                DictationServerActivity dictationServerActivity = (DictationServerActivity) dictationJsInterface.getContext();
                // A null homework id throws here, before any state or UI is touched.
                Objects.requireNonNull(str4);
                // Only react while the dictation is still in its initial state
                if (Objects.equals(dictationServerActivity.dictationState.getValue(DictationServerActivity.delegatedProperties[0]), 0)) {
                    // Shows the ready status first, then starts loading the homework, then
                    // announces readiness.
                    String string = dictationServerActivity.getString(R.string.homework_ready);
                    dictationServerActivity.showStatus(string, false);
                    ((DictationServerViewModel) dictationServerActivity.viewModelLazy.getValue()).loadHomework(str4);
                    SharedEventModel sharedEventModel = dictationServerActivity.sharedModel;
                    // A missing shared model or event skips only the announcement, and the
                    // homework is still loaded.
                    if (sharedEventModel != null) {
                        MutableLiveData readyEvent = sharedEventModel.readyEvent;
                        if (readyEvent != null) {
                            // postValue delivers the event on the main thread whichever thread
                            // this runs on.
                            readyEvent.postValue(new LiveEvent(Boolean.TRUE));
                        }
                    }
                }
                return;
            case 19:
                DictationResultScoreFragment dictationResultScoreFragment = (DictationResultScoreFragment) this.second;
                ((FragmentDictationResultBinding) this.first).nslDictationResultScroller.fullScroll(33);
                dictationResultScoreFragment.dismissActivityDialogs();
                return;
            case 20:
                DispatchQueue.a((DispatchQueue) this.first, (Runnable) this.second);
                return;
            case 21:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.first, (ArrayList) this.second);
                return;
            case 22:
                FragmentStrictMode.b((FragmentStrictMode.Policy) this.first, (Violation) this.second);
                return;
            case 23:
                FragmentStrictMode.a((String) this.first, (Violation) this.second);
                return;
            case 24:
                ImageAnalysis.a((SafeCloseImageReaderProxy) this.first, (SafeCloseImageReaderProxy) this.second);
                return;
            case 25:
                ImageCapture.g((ImageCapture) this.first, (ImageCapture.OnImageCapturedCallback) this.second);
                return;
            case 26:
                ImageLoader.notifyLoadException((Consumer) this.first, (Exception) this.second);
                return;
            case 27:
                ImageUtils.applyBitmap((ImageView) this.first, (Bitmap) this.second);
                return;
            case 28:
                ImageUtils.applyDrawable((BitmapDrawable) this.first, (ImageView) this.second);
                return;
            // Catches every caseId not listed above, including 29 and any out-of-range value.
            default:
                InterstitialFullScreenView.showDrawable((InterstitialFullScreenView) this.first, (BitmapDrawable) this.second);
                return;
        }
    }
}
