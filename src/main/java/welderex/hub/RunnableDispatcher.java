package welderex.hub;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.viewbinding.ViewBinding;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import cn.telleto.android.digitize.databinding.FragmentNativeBookBinding;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookFragment;
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate;
import cn.telleto.android.digitize.repo.web.js.SuggestJsInterface;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.daldatia.saas.base.inner.interstitial.coustomView.InterstitialFullScreenView;
import com.daldatia.saas.base.inner.interstitial.coustomView.InterstitialHMHView;
import com.daldatia.saas.base.inner.interstitial.coustomView.InterstitialHMVView;
import com.daldatia.saas.base.inner.interstitial.coustomView.InterstitialVMHView;
import com.daldatia.saas.base.inner.spread.coustomView.SpreadHorizontalView;
import com.daldatia.saas.base.inner.spread.coustomView.SpreadVerticalView;
import com.daldatia.saas.s2s.sdk.helper.AdInfoPoJo;
import com.daldatia.saas.s2s.sdk.util.S2SVideoView;
import com.welderex.account.repo.system.LoginListenerHolder;
import com.welderex.framework.base.AppBaseViewBindingActivity;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.FragmentPhotoRecognizeBinding;
import com.welderex.lib.ocr.OcrTextRecognitionDialogFragment;
import com.welderex.lib.ocr.PhotoEditorActivity;
import com.welderex.log.api.WelderexLogApi;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.io.File;
import java.util.concurrent.Future;

import kotlin.reflect.KProperty;

/** Runs the action selected by type on its receiver and argument. */
public final class RunnableDispatcher implements Runnable {
	/**
	 * Selects the action in run(). Values 0 to 28 pick a case; any other value, negatives
	 * included, falls to the default case.
	 */
	public final int type;
	public final Object receiver;
	public final Object argument;

	public RunnableDispatcher(int type, Object receiver, Object argument) {
		this.type = type;
		this.receiver = receiver;
		this.argument = argument;
	}

	/**
	 * Each case casts receiver and argument to the types it needs, so a mismatched pair fails with
	 * ClassCastException when run, not when constructed.
	 */
	@SuppressWarnings({"unchecked", "deprecation"})
	@Override
	public void run() {
		try {
			switch (type) {
				case 0:
					InterstitialFullScreenView.g((InterstitialFullScreenView) receiver, (Bitmap) argument);
					break;
				case 1:
					InterstitialFullScreenView.b((InterstitialFullScreenView) receiver, (Drawable) argument);
					break;
				case 2:
					InterstitialHMHView.a((InterstitialHMHView) receiver, (View) argument);
					break;
				case 3:
					InterstitialHMVView.a((InterstitialHMVView) receiver, (View) argument);
					break;
				case 4:
					InterstitialHMVView.c((InterstitialHMVView) receiver, (Drawable) argument);
					break;
				case 5:
					InterstitialVMHView.a((InterstitialVMHView) receiver, (Bitmap) argument);
					break;
				case 6:
					LiveDataObservable.c((LiveDataObservable) receiver, (CallbackToFutureAdapter.Completer) argument);
					break;
				case 7:
					LocationManagerCompat.a((Consumer) receiver, (Location) argument);
					break;
				case 8:
					MetadataImageReader.a((MetadataImageReader) receiver, (ImageReaderProxy.OnImageAvailableListener) argument);
					break;
				case 9:
					MultiInstanceInvalidationClient$callback$1.W((MultiInstanceInvalidationClient) receiver, (String[]) argument);
					break;
				case 10: {
					NativeBookFragment fragment = (NativeBookFragment) receiver;
					EditText field = (EditText) argument;
					InputMethodManager manager = fragment.inputMethodManager;
					if (manager != null) {
						// Flag 2 is InputMethodManager.SHOW_FORCED. With no manager set the
						// keyboard is simply not shown.
						manager.showSoftInput(field, 2);
					}
					break;
				}
				case 11: {
					NativeBookFragment fragment = (NativeBookFragment) receiver;
					FragmentActivity activity = (FragmentActivity) argument;
					// The tutorial is marked shown before anything is displayed, so it is not
					// offered again even if building the overlay throws. delegatedProperties[1] is
					// the property the delegate stores under.
					SharedPreferenceDelegate tutorialShown = fragment.tutorialShownPreference;
					KProperty property = NativeBookFragment.delegatedProperties[1];
					tutorialShown.setValue(Boolean.TRUE, property);
					GuideOverlay guide = GuideOverlay.with(activity);
					guide.addHighlight(R.drawable.tutorial_directory,
							((FragmentNativeBookBinding) fragment.requireBinding()).layoutContainerControl.menu);
					guide.addHighlight(R.drawable.tutorial_bookmark,
							((FragmentNativeBookBinding) fragment.requireBinding()).layoutContainerControl.bookmark);
					// The progress bar highlight goes on the second page; menu and bookmark share
					// the first.
					guide.nextPage();
					guide.addHighlight(R.drawable.tutorial_pageturn,
							((FragmentNativeBookBinding) fragment.requireBinding()).layoutContainerControl.progressBar);
					guide.style = 1;
					guide.show();
					// This overlay is shown after the first one, and its dismiss action receives
					// the first guide.
					GuideOverlay slideGuide = GuideOverlay.with(activity);
					slideGuide.addImage(R.drawable.tutorial_slide);
					slideGuide.onDismiss = new IndexedAction(guide, 23);
					slideGuide.show();
					break;
				}
				case 12: {
					Future<?> future = (FutureSource) receiver;
					OcrTextRecognitionDialogFragment fragment = (OcrTextRecognitionDialogFragment) argument;
					// get() blocks until the provider future completes, so this case should run
					// only once it has. Its checked exceptions reach the caller through rethrow.
					ProcessCameraProvider provider = (ProcessCameraProvider) future.get();
					Preview preview = new Preview.Builder().build();
					ViewBinding binding = fragment.binding;
					preview.setSurfaceProvider(((FragmentPhotoRecognizeBinding) binding).textureCamera
							.getSurfaceProvider());
					// Mode 1 is ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY. A new capture use case
					// replaces the old one on every run.
					fragment.imageCapture = new ImageCapture.Builder().setCaptureMode(1).build();
					CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;
					try {
						// Earlier bindings are cleared first so the new preview and capture use
						// cases are the only ones bound. A binding failure is only logged, and
						// fragment.camera keeps its previous value.
						provider.unbindAll();
						Camera camera = provider.bindToLifecycle(fragment.getViewLifecycleOwner(), selector,
								preview, fragment.imageCapture);
						fragment.camera = camera;
						// The torch state belongs to the bound camera, so it is applied again
						// after each rebind.
						if (fragment.torchEnabled && camera != null) {
							CameraControl cameraControl = camera.getCameraControl();
							if (cameraControl != null) {
								cameraControl.enableTorch(true);
							}
						}
					} catch (Exception e) {
						WelderexLogApi.INSTANCE.eLog("Use case binding failed: " + e.getMessage());
					}
					break;
				}
				case 13: {
					BaseCall call = (BaseCall) receiver;
					AppBaseViewBindingActivity<?> activity = (AppBaseViewBindingActivity<?>) argument;
					LoginUiListener listener = new LoginUiListener(activity, call);
					// The listener is stored globally before login starts.
					LoginListenerHolder.listener = listener;
					OpenSdkLog.info("openSDK_LOG.Tencent", "login() with activity, scope is get_user_info");
					BaseCall.trackEvent("login_scope", "scope", "get_user_info");
					AuthSession session = (AuthSession) call.auth;
					AuthAgent agent = (AuthAgent) session.agent;
					OpenSdkLog.info("openSDK_LOG.QQAuth", "login()");
					OpenSdkLog.info("openSDK_LOG.QQAuth", "-->login activity: " + activity);
					try {
						// A non-empty channel id read from the APK selects the OEM login, and the
						// break leaves the switch so the plain login below is skipped. A missing
						// path, an empty id or any Throwable falls through to the plain login.
						String apkPath = ApkUtils.getApkPath(activity);
						if (apkPath != null) {
							String channelId = ChannelReader.readChannelId(new File(apkPath));
							if (!TextUtils.isEmpty(channelId)) {
								OpenSdkLog.debug("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
								OpenSdkLog.info("openSDK_LOG.QQAuth", "loginWithOEM");
								ChannelConfig.isOem = true;
								String installChannel = channelId.equals("") ? "null" : channelId;
								ChannelConfig.channelId = channelId.equals("") ? "null" : channelId;
								ChannelConfig.installChannelId = installChannel;
								ChannelConfig.registerChannelId = "null";
								agent.login(activity, listener);
								break;
							}
						}
					} catch (Throwable e) {
						OpenSdkLog.error("openSDK_LOG.QQAuth", "-->login get channel id exception.", e);
					}
					OpenSdkLog.warn("openSDK_LOG.QQAuth", "-->login channelId is null ");
					ChannelConfig.isOem = false;
					agent.login(activity, listener);
					break;
				}
				case 14: {
					ViewGroup container = (ViewGroup) receiver;
					String subtitle = (String) argument;
					((TextView) container.findViewById(AccountIds.tv_title))
							.setText(subtitle != null && subtitle.length() != 0 ? subtitle : "");
					((ImageView) container.findViewById(AccountIds.iv_back))
							.setImageResource(AccountDrawables.account_ic_title_close);
					View otherLoginRoot = container.findViewById(AccountIds.fl_other_login_root);
					ViewExtensions.applyVisibility(otherLoginRoot, true);
					View switchMobileBind = container.findViewById(AccountIds.tv_switch_mobile_bind);
					ViewExtensions.applyVisibility(switchMobileBind, false);
					break;
				}
				case 15: {
					PhotoEditorActivity activity = (PhotoEditorActivity) receiver;
					Future<?> future = (FutureSource) argument;
					// The provider is stored on the activity before binding so later code can
					// reach it. get() blocks until the future completes.
					activity.cameraProvider = (ProcessCameraProvider) future.get();
					Preview preview = new Preview.Builder().build();
					preview.setSurfaceProvider(activity.getBinding().previewView.getSurfaceProvider());
					CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;
					try {
						ProcessCameraProvider provider = activity.cameraProvider;
						if (provider != null) {
							provider.unbindAll();
						}
						// The field is read again and checked for null. When it is null,
						// boundCamera becomes null and nothing is bound.
						ProcessCameraProvider boundProvider = activity.cameraProvider;
						activity.boundCamera = boundProvider != null
								? boundProvider.bindToLifecycle(activity, selector, preview)
								: null;
						// The flash setting is applied again to the newly bound camera.
						if (activity.flashOn) {
							activity.setTorch(Boolean.TRUE);
						}
					} catch (Exception e) {
						WelderexLogApi api = WelderexLogApi.INSTANCE;
						String tag = activity.getLogTag();
						LogOutlines.logWithPrefix("Use case binding failed: ", e.getMessage(), api, tag);
					}
					break;
				}
				case 16: {
					PhotoEditorActivity activity = (PhotoEditorActivity) receiver;
					Bitmap bitmap = (Bitmap) argument;
					try {
						activity.getBinding().photoEditorView.getSource().setImageBitmap(bitmap);
						// The follow-up runnable is posted only after the bitmap was set without
						// error; on failure handleLoadError runs instead.
						activity.runOnUiThread(new IndexedRunnable(activity, 29));
					} catch (Exception e) {
						WelderexLogApi.INSTANCE.error(activity.getLogTag(), e.getMessage());
						activity.handleLoadError();
					}
					// The loading flag is cleared on both the success and the failure path.
					// postValue allows this from any thread.
					activity.getViewModel().getLoading().postValue(Boolean.FALSE);
					break;
				}
				case 17:
					Preview.a((Preview.SurfaceProvider) receiver, (SurfaceRequest) argument);
					break;
				case 18:
					ProfileInstallerInitializer.a((ProfileInstallerInitializer) receiver, (Context) argument);
					break;
				case 19: {
					RadialPickerLayout layout = (RadialPickerLayout) receiver;
					// Only state[0] is read, so the array needs at least one element.
					Boolean[] state = (Boolean[]) argument;
					layout.w = true;
					layout.d = layout.b(layout.y, state[0], false);
					Timepoint initialTime = layout.e(layout.d, layout.getCurrentItemShowing());
					layout.d = initialTime;
					layout.d(initialTime, true, layout.getCurrentItemShowing());
					TimePickerListener listener = layout.f;
					Timepoint initial = layout.d;
					((TimePickerDialog) listener).M(initial);
					break;
				}
				case 20:
					ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) receiver, (Typeface) argument);
					break;
				case 21:
					S2SVideoView.b((S2SVideoView) receiver, (Bitmap) argument);
					break;
				case 22:
					S2SVideoView.c((S2SVideoView) receiver, (AdInfoPoJo) argument);
					break;
				case 23:
					SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) receiver, (WindowLayoutInfo) argument);
					break;
				case 24:
					SpreadHorizontalView.d((SpreadHorizontalView) receiver, (BitmapDrawable) argument);
					break;
				case 25:
					SpreadHorizontalView.b((SpreadHorizontalView) receiver, (Bitmap) argument);
					break;
				case 26:
					SpreadHorizontalView.c((SpreadHorizontalView) receiver, (Drawable) argument);
					break;
				case 27:
					SpreadVerticalView.b((SpreadVerticalView) receiver, (Bitmap) argument);
					break;
				case 28:
					SuggestJsInterface.dispatchPopupContent((SuggestJsInterface) receiver, (String) argument);
					break;
				default:
					SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) receiver, (SurfaceRequest) argument);
					break;
			}
		} catch (Throwable thrown) {
			// Any Throwable, checked ones included, leaves run() unchanged rather than wrapped.
			throw rethrow(thrown);
		}
	}

	/** Rethrows any throwable, including checked ones from Future.get, without wrapping it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so checked throwables pass without
		// a throws clause. The method never returns. Its return type only lets callers write
		// "throw rethrow(...)".
		throw (T) thrown;
	}
}
