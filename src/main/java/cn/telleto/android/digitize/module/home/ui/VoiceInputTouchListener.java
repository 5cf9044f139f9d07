/*
 * Runs press-to-talk on the dictionary tab, using the fragment's voiceInputActive flag to pair
 * each press with its release. A press that triggers the login redirect sets the flag and consumes
 * the event. Otherwise the flag is cleared, and, given a network and a context, the record-audio
 * permission request (code 1001) hands off to StartVoiceInputCallback. A release or cancel after
 * such a redirect only clears the flag; otherwise it dismisses the recorder dialog and ends speech
 * recognition.
 */
package cn.telleto.android.digitize.module.home.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.telleto.android.digitize.module.base.BaseActivity;
import cn.telleto.android.digitize.repo.system.SystemConstants;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.asr.api.WelderexAppSpeechApi;
import com.welderex.framework.api.WelderexAppRequestApi;
import com.welderex.log.api.WelderexLogApi;
import com.welderex.push.api.PushApiConstants;

import welderex.hub.AppContextHolder;
import welderex.hub.AppServiceHelper;
import welderex.hub.PermissionRequester;


/**
 * Press-to-talk handler. DOWN (0) starts voice input, and UP (1) or CANCEL (3) stops it.
 */
public final class VoiceInputTouchListener implements View.OnTouchListener {
   public final HomeTabDictionaryFragment fragment;

   public VoiceInputTouchListener(HomeTabDictionaryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int action = event.getAction();
      HomeTabDictionaryFragment owner = this.fragment;
      if (action != MotionEvent.ACTION_DOWN) {
         // Moves and other actions leave the state as it is and end at the final return false.
         if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_CANCEL && owner.voiceInputActive) {
               owner.voiceInputActive = false;
               return true;
            }
         } else {
            // Here the flag is set only by a press that redirected to login, so that release
            // resets it instead of ending a recognition that never started.
            if (owner.voiceInputActive) {
               owner.voiceInputActive = false;
               return true;
            }

            WelderexLogApi.INSTANCE.error("setOnTouchListener", "ACTION_UP");
            DialogFragment dialog = owner.voiceRecorderDialog;
            if (dialog != null) {
               dialog.dismiss();
            }

            WelderexAppSpeechApi.INSTANCE.onSpeechRecognizerEnd();
         }
      } else {
         // reading the field makes sure PushApiConstants is loaded
         int marker = PushApiConstants.INIT_MARKER;
         FragmentActivity activity = owner.getActivity();
         BaseActivity baseActivity = null;
         // An activity that is not a BaseActivity is passed to redirectToLogin as null.
         if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity)activity;
         }

         if (AppServiceHelper.redirectToLogin(baseActivity)) {
            owner.voiceInputActive = true;
            return true;
         }

         owner.voiceInputActive = false;
         WelderexLogApi.INSTANCE.error("setOnTouchListener", "ACTION_DOWN");
         // Without a network, the press shows a toast and asks for nothing. The flag is already
         // false, so the release still dismisses the dialog and ends recognition.
         if (!WelderexAppRequestApi.Companion.isNetworkAvailable(AppContextHolder.getAppContext())) {
            owner.showToastRes(R.string.no_network);
            return false;
         }

         WelderexLogApi.INSTANCE.error(owner.getLogTag(), "context: " + owner.getContext());
         if (owner.getContext() != null) {
            // reading the field makes sure SystemConstants is loaded
            int systemMarker = SystemConstants.INIT_MARKER;
            PermissionRequester.requestPermission(owner, "android.permission.RECORD_AUDIO", 1001, new StartVoiceInputCallback(owner));
         }
      }

      return false;
   }
}
