/*
 * Runs one of three UI actions as a Runnable: type picks the action, and receiver and argument are
 * cast to the types that action needs. Case 10 asks a fragment's input method manager to show the
 * keyboard for a field. Case 14 sets a title, a close icon and two view visibilities inside a
 * container. Case 28 hands a string to a web interface's popup listener. Any throwable from a case
 * leaves the catch unchanged.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import cn.telleto.android.digitize.databinding.FragmentNativeBookBinding;
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookFragment;
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate;
import cn.telleto.android.digitize.repo.web.js.SuggestJsInterface;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.daldatia.saas.base.inner.interstitial.coustomView.InterstitialFullScreenView;
import com.daldatia.saas.base.inner.interstitial.coustomView.InterstitialHMVView;
import com.daldatia.saas.base.inner.spread.coustomView.SpreadHorizontalView;
import com.daldatia.saas.base.inner.spread.coustomView.SpreadVerticalView;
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
	 * Selects the action in run(). Values 10, 14 and 28 pick a case; any other value does
	 * nothing.
	 */
	public final int type;
	/**
	 * The object the chosen action works on. It is cast per case, so its class must match type or
	 * run() throws ClassCastException.
	 */
	public final Object receiver;
	/**
	 * The second input to the action: an EditText for case 10 and a String for cases 14 and 28.
	 */
	public final Object argument;

	/**
	 * Values are stored as given, and nothing is checked until run() casts them.
	 */
	public RunnableDispatcher(int type, Object receiver, Object argument) {
		this.type = type;
		this.receiver = receiver;
		this.argument = argument;
	}

	/**
	 * Deprecation is suppressed for the SHOW_FORCED flag used in case 10.
	 */
	@SuppressWarnings({"unchecked", "deprecation"})
	@Override
	public void run() {
		try {
			switch (type) {
				case 10: {
					NativeBookFragment fragment = (NativeBookFragment) receiver;
					EditText field = (EditText) argument;
					InputMethodManager manager = fragment.inputMethodManager;
					if (manager != null) {
						// With no manager set the keyboard is simply not shown.
						manager.showSoftInput(field, InputMethodManager.SHOW_FORCED);
					}
					break;
				}
				case 14: {
					ViewGroup container = (ViewGroup) receiver;
					// A null or empty subtitle becomes an empty title, so text shown earlier is
					// cleared instead of kept.
					String subtitle = (String) argument;
					((TextView) container.findViewById(R.id.tv_title))
							.setText(subtitle != null && subtitle.length() != 0 ? subtitle : "");
					((ImageView) container.findViewById(R.id.iv_back))
							.setImageResource(DrawableRes.account_ic_title_close);
					// After the title and close icon are set, the other-login area is made visible
					// and the mobile-bind switch is hidden.
					View otherLoginRoot = container.findViewById(R.id.fl_other_login_root);
					UiExtensionsKtKt.setVisible(otherLoginRoot, true);
					View switchMobileBind = container.findViewById(R.id.tv_switch_mobile_bind);
					UiExtensionsKtKt.setVisible(switchMobileBind, false);
					break;
				}
				case 28: {
					// The listener is read when run() executes, so a listener set after this
					// object was built is still used; with none set, the string is dropped.
					SuggestJsInterface.OnWebContentPopupListener popupListener = ((SuggestJsInterface) receiver).getOnWebContentPopupListener();
					if (popupListener != null) {
						popupListener.onPopupContentPanel((String) argument);
					}
					break;
				}
				default:
					// Any other type does nothing.
					break;
			}
		} catch (Throwable thrown) {
			// This throw is never reached, since rethrow always throws; it only tells the compiler
			// that the path ends.
			throw rethrow(thrown);
		}
	}

	/** Rethrows any throwable, including checked ones from Future.get, without wrapping it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
