/*
 * Handles press-and-hold recording for three screens, chosen by type: 0 is
 * FragmentShowSoundFragment, 1 is VoiceInputFragment, and any other value is WordSearchActivity.
 * In each case ACTION_DOWN gets ready to record and requests RECORD_AUDIO through
 * PermissionRequester, and ACTION_UP ends the recording or recognition. Types 1 and default first
 * check for a network and show a no-network toast instead. Type 1 returns true and so consumes the
 * touch; the other two return false, which leaves the view's own touch handling running.
 */
package cn.telleto.android.digitize.module.dict.ui;

import android.animation.Animator;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import cn.telleto.android.digitize.app.BaseApplication;
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel;
import cn.telleto.android.digitize.repo.system.SystemConstants;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.CircleProgressBar;

import com.welderex.asr.api.WelderexAppSpeechApi;
import com.welderex.asr.dao.recorder.AudioRecorder;
import com.welderex.framework.api.WelderexAppRequestApi;
import com.welderex.framework.api.WelderexAppUiApi;
import com.welderex.log.api.WelderexLogApi;

import welderex.hub.AppContextHolder;
import welderex.hub.PermissionRequester;
import welderex.hub.Recorder;

public final class RecordTouchListener implements View.OnTouchListener {

    /**
     * Cast in onTouch to the class its type selects.
     */
    public final Object target;
    public final int type;

    public RecordTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (type) {
            case 0:

                FragmentShowSoundFragment fragmentShowSoundFragment = (FragmentShowSoundFragment) target;
                int action = motionEvent.getAction();
                // Every action other than ACTION_DOWN and ACTION_UP, including ACTION_CANCEL, does
                // nothing.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP) {

                        WelderexLogApi.INSTANCE.error("setOnTouchListener", "ACTION_UP");

                        // In challenge mode the fragment's own Recorder is stopped, and only while
                        // it is recording. Otherwise the speech evaluator is ended.
                        if (fragmentShowSoundFragment.isChallenge()) {
                            Recorder recorder = fragmentShowSoundFragment.getRecorder();
                            if (recorder != null) {
                                if (((AudioRecorder) recorder).isRecording) {
                                    ((AudioRecorder) recorder).stop();
                                }
                            }
                        } else {
                            WelderexAppSpeechApi.INSTANCE.onSpeechEvaluatorEnd();
                        }
                    }

                } else {

                    WelderexLogApi.INSTANCE.error("setOnTouchListener", "ACTION_DOWN");
                    // Before a new recording, audio list playback stops, the progress ring's
                    // running Animator is cancelled and the ring is reset to 0, so progress from
                    // an earlier playback is cleared.
                    fragmentShowSoundFragment.getViewModel().stopAudioListPlay();
                    CircleProgressBar circleProgressBar = fragmentShowSoundFragment.getBinding().cpbPlayRecordProgress;
                    Animator animator = circleProgressBar.j;
                    if (animator != null) {
                        animator.cancel();
                    }
                    circleProgressBar.setProgress(0.0f);

                    int permissionFlag = SystemConstants.FLAG;
                    // Request code 1002 keeps this permission result apart from the voice-input
                    // requests, which use 1001.
                    // Granting asks nothing more: the next press records.
                    PermissionRequester.requestFromFragment(fragmentShowSoundFragment, "android.permission.RECORD_AUDIO", 1002, () -> kotlin.Unit.INSTANCE);
                }
                // Returning false leaves the event unconsumed.
                return false;
            case 1:

                VoiceInputFragment voiceInputFragment = (VoiceInputFragment) target;
                int voiceAction = motionEvent.getAction();
                if (voiceAction != MotionEvent.ACTION_DOWN) {
                    if (voiceAction == MotionEvent.ACTION_UP) {

                        // The level indicator is hidden as INVISIBLE, so it keeps its layout
                        // space.
                        WelderexAppSpeechApi.INSTANCE.onSpeechRecognizerEnd();
                        voiceInputFragment.getBinding().voiceLevel.setVisibility(View.INVISIBLE);
                    }
                } else {

                    WelderexAppRequestApi.Companion companion = WelderexAppRequestApi.Companion;
                    BaseApplication.Companion.getClass();

                    // With no network the user gets a toast and no permission request, so
                    // recognition cannot start on this press.
                    if (!companion.isNetworkAvailable(AppContextHolder.getContext())) {
                        voiceInputFragment.showToastRes(R.string.no_network);
                    } else {
                        WelderexLogApi.INSTANCE.error(voiceInputFragment.getLogTag(), "context: " + voiceInputFragment.getContext());
                        // The permission is requested only while the fragment has a context,
                        // meaning it is attached.
                        if (voiceInputFragment.getContext() != null) {

                            int permissionFlag2 = SystemConstants.FLAG;
                            PermissionRequester.requestFromFragment(voiceInputFragment, "android.permission.RECORD_AUDIO", 1001, () -> {
                                // Granted: recognition starts in the panel's language, its results go to the panel.
                                if (voiceInputFragment.getActivity() instanceof com.welderex.framework.base.AppDispatcherActivity) {
                                    WelderexAppSpeechApi.INSTANCE.onSpeechRecognizerStart((com.welderex.framework.base.AppDispatcherActivity) voiceInputFragment.getActivity(), voiceInputFragment.getLanguage(), false, voiceInputFragment.getSpeechListener());
                                }
                                return kotlin.Unit.INSTANCE;
                            });
                        }
                    }
                }

                // Every event is consumed for this panel, whatever the action.
                return true;
            default:

                WordSearchActivity wordSearchActivity = (WordSearchActivity) target;
                int defaultValue = WordSearchActivity.DEFAULT_VALUE;
                int searchAction = motionEvent.getAction();
                if (searchAction != MotionEvent.ACTION_DOWN) {
                    if (searchAction == MotionEvent.ACTION_UP) {

                        WelderexLogApi.INSTANCE.error("setOnTouchListener", "ACTION_UP");
                        // The recorder dialog is dismissed first, if one exists, and then
                        // recognition is ended.
                        DialogFragment dialogFragment = wordSearchActivity.getVoiceRecorderDialog();
                        if (dialogFragment != null) {
                            dialogFragment.dismiss();
                        }

                        WelderexAppSpeechApi.INSTANCE.onSpeechRecognizerEnd();
                    }
                } else {

                    WelderexLogApi.INSTANCE.error("setOnTouchListener", "ACTION_DOWN");

                    WelderexAppRequestApi.Companion companion2 = WelderexAppRequestApi.Companion;
                    BaseApplication.Companion.getClass();

                    // Same network check as type 1, but the toast goes through WelderexAppUiApi
                    // instead of the screen.
                    if (!companion2.isNetworkAvailable(AppContextHolder.getContext())) {
                        WelderexAppUiApi.Companion.showToast(R.string.no_network);
                    } else {
                        WelderexLogApi.INSTANCE.error(wordSearchActivity.getLogTag(), "context: " + wordSearchActivity.getCurrentActivity());
                        // Permission is requested only while the activity reports a current
                        // activity.
                        if (wordSearchActivity.getCurrentActivity() != null) {

                            int permissionFlag3 = SystemConstants.FLAG;
                            // When the permission is granted, a StartVoiceInputAction bound to
                            // this WordSearchActivity runs and starts voice input.
                            PermissionRequester.requestFromActivity(wordSearchActivity, "android.permission.RECORD_AUDIO", 1001, wordSearchActivity.new StartVoiceInputAction());
                        }
                    }
                }
                // Not consumed, the same as type 0.
                return false;
        }

    }
}
