package welderex.hub;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;

import cn.telleto.android.digitize.widgets.qrcodereader.view.QRCoverView;

import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.GrammarListener;
import com.iflytek.cloud.IdentityListener;
import com.iflytek.cloud.IdentityResult;
import com.iflytek.cloud.LexiconListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.RequestListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechListener;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.TranscripterListener;
import com.iflytek.cloud.TranscripterResult;
import com.iflytek.cloud.VerifierListener;
import com.iflytek.cloud.VerifierResult;
import com.iflytek.cloud.WakeuperListener;
import com.iflytek.cloud.WakeuperResult;
import com.iflytek.cloud.msc.util.log.DebugLog;
import com.iflytek.cloud.util.FileDownloadListener;
import com.tencent.connect.common.AssistActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Shared handler; {@code type} selects the behaviour and {@code target} holds the object it works on.
 */
public final class ListenerHandler extends Handler {
    public final int type;
    public Object target;

    /**
     * Fixes the type at 4, so every message is handled as a share-image request.
     */
    public ListenerHandler (Looper looper, ShareImageRequest request) {
        super(looper);
        this.type = 4;
        this.target = request;
    }

    /**
     * super() binds to the calling thread's Looper, so this throws on a thread that has none.
     */
    public ListenerHandler (KeyEvent.Callback callback, int i) {
        super();
        this.type = i;
        this.target = callback;
    }

    public ListenerHandler (Object obj, Looper looper, int i) {
        super(looper);
        this.type = i;
        this.target = obj;
    }

    /**
     * Type 3 with a null target. Case 3 tolerates null, and target can be set to a WeakReference
     * after construction.
     */
    public ListenerHandler () {
        super();
        this.type = 3;
    }

    @Override
    public void dispatchMessage(Message message) {
        // Type 5 takes over dispatch. Every message, including posted Runnables, becomes one
        // ActivityRunnable on the activity's UI thread, and handleMessage never runs.
        switch (this.type) {
            case 5:
                ActivityTask activityTask = (ActivityTask) this.target;
                Activity activity = activityTask.activity;
                // With no activity the message is dropped silently.
                if (activity != null) {
                    activity.runOnUiThread(new ActivityRunnable(activityTask, 1));
                    return;
                }
                return;
            default:
                super.dispatchMessage(message);
                return;
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Never assigned. It only serves as the fallback context in case 7, where it is still
        // null.
        Context context = null;
        // The type decides how target is cast. A target of the wrong class fails with
        // ClassCastException on the first message.
        switch (this.type) {

            case 20:
                SynthesisSession session = (SynthesisSession) this.target;
                // Listener exceptions are caught and logged, so a failing callback cannot crash
                // the looper thread. Its other messages still arrive.
                try {
                    SynthesizerListener synthesizerListener = session.listener;
                    if (synthesizerListener != null) {
                        switch (message.what) {
                            case 2:
                                // A null or non-Bundle obj throws here and is only logged. Missing
                                // keys read as 0 or null.
                                Bundle bundle = (Bundle) message.obj;
                                int percent = bundle.getInt("percent");
                                int beginPos = bundle.getInt("begpos");
                                int endPos = bundle.getInt("endpos");
                                String string = bundle.getString("spellinfo");
                                session.listener.onBufferProgress(percent, beginPos, endPos, string);
                                return;
                            case 6:
                                synthesizerListener.onCompleted((SpeechError) message.obj);
                                return;
                            case 7:
                                Message synthesisEvent = (Message) message.obj;
                                // A null nested event is ignored rather than forwarded.
                                if (synthesisEvent != null) {
                                    synthesizerListener.onEvent(synthesisEvent.what, synthesisEvent.arg1, synthesisEvent.arg2, (Bundle) synthesisEvent.obj);
                                    return;
                                }
                                return;
                            default:
                                return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    DebugLog.LogE("SpeakSession mUiHandler error:" + e);
                    return;
                }
            case 18:
                EvaluatorListener evaluatorListener = (EvaluatorListener) ((BackendOptions) this.target).listener;
                if (evaluatorListener != null) {
                    switch (message.what) {
                        case 0:
                            evaluatorListener.onError((SpeechError) message.obj);
                            break;
                        case 1:
                            evaluatorListener.onVolumeChanged(message.arg1, (byte[]) message.obj);
                            break;
                        case 2:
                            evaluatorListener.onBeginOfSpeech();
                            break;
                        case 3:
                            evaluatorListener.onEndOfSpeech();
                            break;
                        case 4:
                            EvaluatorResult evaluatorResult = (EvaluatorResult) message.obj;
                            // arg1 == 1 marks the final result; any other value means more results
                            // follow.
                            evaluatorListener.onResult(evaluatorResult, message.arg1 == 1);
                            break;
                        case 6:
                            Message evaluatorEvent = (Message) message.obj;
                            evaluatorListener.onEvent(evaluatorEvent.what, evaluatorEvent.arg1, evaluatorEvent.arg2, (Bundle) evaluatorEvent.obj);
                            break;
                    }
                    // Runs for every message, including unknown codes. A null listener skips it.
                    super.handleMessage(message);
                    return;
                }
                return;
            case 19:
                LegacyOcrEngine identityEngine = (LegacyOcrEngine) this.target;
                IdentityTracker identityTracker = (IdentityTracker) identityEngine.session;
                IdentityListener identityListener = (IdentityListener) identityEngine.listener;
                if (identityListener != null) {
                    switch (message.what) {
                        case 0:
                            identityListener.onError((SpeechError) message.obj);
                            break;
                        case 4:
                            // The listener runs before the tracker marks. If it throws, neither
                            // mark is recorded.
                            identityListener.onResult((IdentityResult) message.obj, message.arg1 == 1);
                            // "ui_frs" is recorded once per engine, because the flag is never
                            // reset here.
                            if (!identityEngine.firstResultSent) {
                                identityTracker.mark("ui_frs");
                                identityEngine.firstResultSent = true;
                            }
                            // "ui_lrs" is recorded on every result with arg1 == 1, so repeated
                            // final results mark it again.
                            if (1 == message.arg1) {
                                identityTracker.mark("ui_lrs");
                                break;
                            }
                            break;
                        case 6:
                            Message identityEvent = (Message) message.obj;
                            identityListener.onEvent(identityEvent.what, identityEvent.arg1, identityEvent.arg2, (Bundle) identityEvent.obj);
                            break;
                    }
                    super.handleMessage(message);
                    return;
                }
                return;
            case 16:
                LegacyOcrEngine recognizerEngine = (LegacyOcrEngine) this.target;
                RecognizerTracker recognizerTracker = (RecognizerTracker) recognizerEngine.session;
                RecognizerListener localRecognizerListener = (RecognizerListener) recognizerEngine.listener;
                if (localRecognizerListener != null) {
                    switch (message.what) {
                        case 0:
                            localRecognizerListener.onError((SpeechError) message.obj);
                            break;
                        case 1:
                            localRecognizerListener.onVolumeChanged(message.arg1, (byte[]) message.obj);
                            break;
                        case 2:
                            localRecognizerListener.onBeginOfSpeech();
                            break;
                        case 3:
                            localRecognizerListener.onEndOfSpeech();
                            break;
                        case 4:
                            RecognizerResult recognizerResult = (RecognizerResult) message.obj;
                            localRecognizerListener.onResult(recognizerResult, message.arg1 == 1);
                            if (!recognizerEngine.firstResultSent) {
                                recognizerTracker.mark("ui_frs");
                                recognizerEngine.firstResultSent = true;
                            }
                            if (1 == message.arg1) {
                                recognizerTracker.mark("ui_lrs");
                                break;
                            }
                            break;
                        case 6:
                            Message recognizerEvent = (Message) message.obj;
                            localRecognizerListener.onEvent(recognizerEvent.what, recognizerEvent.arg1, recognizerEvent.arg2, (Bundle) recognizerEvent.obj);
                            break;
                    }
                    super.handleMessage(message);
                    return;
                }
                return;
            case 15:
                GrammarListener grammarListener = (GrammarListener) ((BackendOptions) this.target).listener;
                if (grammarListener != null) {
                    switch (message.what) {
                        case 0:
                            // Exactly one of the two arguments is non-null: code 0 is failure,
                            // code 1 is success with the String in obj.
                            grammarListener.onBuildFinish(null, (SpeechError) message.obj);
                            break;
                        case 1:
                            grammarListener.onBuildFinish((String) message.obj, null);
                            break;
                    }
                    super.handleMessage(message);
                    return;
                }
                return;
            case 14:
                LexiconListener lexiconListener = (LexiconListener) ((BackendOptions) this.target).listener;
                if (lexiconListener != null) {
                    switch (message.what) {
                        case 0:
                            // Same convention as grammar build: code 0 reports an error, code 1 a
                            // String result.
                            lexiconListener.onLexiconUpdated(null, (SpeechError) message.obj);
                            break;
                        case 1:
                            lexiconListener.onLexiconUpdated((String) message.obj, null);
                            break;
                    }
                    super.handleMessage(message);
                    return;
                }
                return;
            case 13:
                VerifierListener verifierListener = (VerifierListener) ((BackendOptions) this.target).listener;
                if (verifierListener != null) {
                    switch (message.what) {
                        case 0:
                            verifierListener.onError((SpeechError) message.obj);
                            break;
                        case 1:
                            verifierListener.onVolumeChanged(message.arg1, (byte[]) message.obj);
                            break;
                        case 2:
                            verifierListener.onBeginOfSpeech();
                            break;
                        case 3:
                            verifierListener.onEndOfSpeech();
                            break;
                        case 4:
                            verifierListener.onResult((VerifierResult) message.obj);
                            break;
                        // This listener's event code is 5, unlike the 6 used by the other speech
                        // listeners.
                        case 5:
                            Message verifierEvent = (Message) message.obj;
                            verifierListener.onEvent(verifierEvent.what, verifierEvent.arg1, verifierEvent.arg2, (Bundle) verifierEvent.obj);
                            break;
                    }
                    super.handleMessage(message);
                    return;
                }
                return;
            case 12:
                // Forwards player events to the UI handler of the bound synthesis session.
                TtsPlayer ttsPlayer = (TtsPlayer) this.target;
                TtsPlayerCallback playerCallback;
                SynthesisSession boundSession;
                // Every branch reads the callback again and does nothing once it is cleared. That
                // drops events that arrive after completion or error.
                switch (message.what) {
                    case 0:
                        playerCallback = ttsPlayer.callback;
                        if (playerCallback != null) {
                            SpeechError playError = (SpeechError) message.obj;
                            boundSession = (SynthesisSession) playerCallback.session;
                            // The error is sent to the UI handler before playback stops and the
                            // session is cancelled, so the listener learns of it even if cancel
                            // fails.
                            Message.obtain(boundSession.uiHandler, 6, playError).sendToTarget();
                            TtsPlayer activePlayer = boundSession.player;
                            if (activePlayer != null) {
                                activePlayer.stopPlayback();
                            }
                            boundSession.cancel(false);
                            // Clearing the callback ends forwarding for this player. Later codes 1
                            // to 4 are ignored.
                            ttsPlayer.callback = null;
                        }
                        break;
                    case 1:
                        playerCallback = ttsPlayer.callback;
                        if (playerCallback != null) {
                            boundSession = (SynthesisSession) playerCallback.session;
                            // Codes 1 and 2 become UI codes 3 and 4, and only while the session
                            // has an active request.
                            if (boundSession.activeRequest != null) {
                                Message.obtain(boundSession.uiHandler, 3).sendToTarget();
                            }
                        }
                        break;
                    case 2:
                        playerCallback = ttsPlayer.callback;
                        if (playerCallback != null) {
                            boundSession = (SynthesisSession) playerCallback.session;
                            if (boundSession.activeRequest != null) {
                                Message.obtain(boundSession.uiHandler, 4).sendToTarget();
                            }
                        }
                        break;
                    case 3:
                        playerCallback = ttsPlayer.callback;
                        if (playerCallback != null) {
                            int progressArg1 = message.arg1;
                            int progressArg2 = message.arg2;
                            int position = ttsPlayer.position;
                            // Progress goes out as code 5 with both args unchanged and the
                            // player's position boxed into obj.
                            Message.obtain(((SynthesisSession) playerCallback.session).uiHandler, 5, progressArg1, progressArg2, Integer.valueOf(position)).sendToTarget();
                        }
                        break;
                    case 4:
                        playerCallback = ttsPlayer.callback;
                        if (playerCallback != null) {
                            // Normal completion reuses code 6 with a null error, then clears the
                            // callback the same way the error path does.
                            Message.obtain(((SynthesisSession) playerCallback.session).uiHandler, 6, null).sendToTarget();
                            ttsPlayer.callback = null;
                        }
                        break;
                }
                return;
            case 11:
                LegacyOcrEngine transcriptEngine = (LegacyOcrEngine) this.target;
                TranscriptTracker transcriptTracker = (TranscriptTracker) transcriptEngine.session;
                TranscripterListener transcripterListener = (TranscripterListener) transcriptEngine.listener;
                if (transcripterListener != null) {
                    switch (message.what) {
                        case 0:
                            transcripterListener.onError((SpeechError) message.obj);
                            break;
                        case 1:
                            transcripterListener.onVolumeChanged(message.arg1, (byte[]) message.obj);
                            break;
                        case 2:
                            transcripterListener.onBeginOfSpeech();
                            break;
                        case 3:
                            transcripterListener.onEndOfSpeech();
                            break;
                        case 4:
                            transcripterListener.onResult((TranscripterResult) message.obj, message.arg1 == 1);
                            if (!transcriptEngine.firstResultSent) {
                                transcriptTracker.mark("ui_frs");
                                transcriptEngine.firstResultSent = true;
                            }
                            if (1 == message.arg1) {
                                transcriptTracker.mark("ui_lrs");
                                break;
                            }
                            break;
                        case 6:
                            Message transcriptEvent = (Message) message.obj;
                            transcripterListener.onEvent(transcriptEvent.what, transcriptEvent.arg1, transcriptEvent.arg2, (Bundle) transcriptEvent.obj);
                            break;
                    }
                    super.handleMessage(message);
                    return;
                }
                return;
            case 17:
                // Each handled code returns directly, so unlike the similar request listener this
                // branch never calls super.handleMessage.
                SpeechListener speechListener = (SpeechListener) ((ua2) this.target).c;
                if (speechListener != null) {
                    switch (message.what) {
                        case 0:
                            speechListener.onEvent(message.arg1, (Bundle) message.obj);
                            return;
                        case 1:
                            speechListener.onBufferReceived((byte[]) message.obj);
                            return;
                        case 2:
                            speechListener.onCompleted((SpeechError) message.obj);
                            return;
                        default:
                            break;
                    }
                }
                return;
            case 10:
                RequestListener requestListener = (RequestListener) ((LegacyOcrEngine) this.target).listener;
                if (requestListener != null) {
                    switch (message.what) {
                        case 0:
                            requestListener.onEvent(message.arg1, (Bundle) message.obj);
                            break;
                        case 1:
                            requestListener.onBufferReceived((byte[]) message.obj);
                            break;
                        case 2:
                            requestListener.onCompleted((SpeechError) message.obj);
                            break;
                    }
                    super.handleMessage(message);
                    return;
                }
                return;
            case 9:
                FileDownloadListener downloadListener = (FileDownloadListener) ((LegacyOcrEngine) this.target).listener;
                if (downloadListener != null) {
                    switch (message.what) {
                        case 0:
                            downloadListener.onStart();
                            break;
                        case 1:
                            downloadListener.onProgress(message.arg1);
                            break;
                        case 2:
                            // onCompleted always gets exactly one non-null argument: the String
                            // from code 2, or the error from code 3.
                            downloadListener.onCompleted((String) message.obj, null);
                            break;
                        case 3:
                            downloadListener.onCompleted(null, (SpeechError) message.obj);
                            break;
                    }
                    super.handleMessage(message);
                    return;
                }
                return;
            case 8:
                WakeuperListener wakeuperListener = ((WakeuperListenerProxy) this.target).listener;
                if (wakeuperListener != null) {
                    switch (message.what) {
                        case 0:
                            wakeuperListener.onError((SpeechError) message.obj);
                            break;
                        case 2:
                            // Begin-of-speech is not forwarded when the wrapped listener is itself
                            // a WakeuperListenerProxy.
                            if (!(wakeuperListener instanceof WakeuperListenerProxy)) {
                                wakeuperListener.onBeginOfSpeech();
                                break;
                            }
                            break;
                        case 4:
                            wakeuperListener.onResult((WakeuperResult) message.obj);
                            break;
                        case 5:
                            wakeuperListener.onVolumeChanged(message.arg1);
                            break;
                        case 6:
                            Message wakeuperEvent = (Message) message.obj;
                            // A null event is skipped, so obj may be null for code 6.
                            if (wakeuperEvent != null) {
                                wakeuperListener.onEvent(wakeuperEvent.what, wakeuperEvent.arg1, wakeuperEvent.arg2, (Bundle) wakeuperEvent.obj);
                                break;
                            }
                            break;
                    }
                    super.handleMessage(message);
                    return;
                }
                return;
            case 7:
                OcrOptionsBuilder ocrOptionsBuilder = (OcrOptionsBuilder) this.target;
                int code = message.what;
                // Only 1001 does anything. 1000 and other codes fall through to super.
                if (code != 1000) {
                    if (code == 1001) {
                        Context appContext = AppContext.context;
                        // If AppContext.context is unset, the check receives the null local
                        // context.
                        if (JsonUtils2.isNetworkAvailable(appContext != null ? appContext : context)) {
                            ((SerialWorker) ocrOptionsBuilder.executor).execute(new DispatchRunnable(ocrOptionsBuilder, 29));
                        }
                    }
                }
                super.handleMessage(message);
                return;
            case 6:
                ImageSaveJob imageSaveJob = (ImageSaveJob) this.target;
                EvaluatorControl.debug("AsynLoadImg", "handleMessage:" + message.arg1);
                int result = message.arg1;
                // arg1 0 means success with the path in obj. Any other value passes that code on
                // with a null path.
                if (result == 0) {
                    ((ShareImageRequest) imageSaveJob.requester).onImageLoaded(result, (String) message.obj);
                    return;
                } else {
                    ((ShareImageRequest) imageSaveJob.requester).onImageLoaded(result, null);
                    return;
                }
            case 4:
                ShareImageRequest shareRequest = (ShareImageRequest) this.target;
                int shareCode = message.what;
                // 101 carries the image list; 102 reports the failure code in arg1. Anything else
                // goes to super.
                if (shareCode != 101) {
                    if (shareCode != 102) {
                        super.handleMessage(message);
                    } else {
                        shareRequest.onImageLoaded(message.arg1, null);
                    }
                    return;
                }
                ArrayList arrayList = (ArrayList) message.obj;
                ImageSharer imageSharer = shareRequest.imageSharer;
                ao0 shareListener = shareRequest.listener;
                Bundle params = shareRequest.params;
                // The request's own params Bundle is changed in place, so a later share through
                // this request also carries this list.
                params.putStringArrayList("imageLocalUrlArray", arrayList);
                imageSharer.share(shareRequest.owner, params, shareListener);
                return;
            case 3:
                // Only what == -1 redraws. The weak reference lets the view be collected while
                // messages are pending.
                if (-1 == message.what) {
                    WeakReference weakReference = (WeakReference) this.target;
                    if (weakReference != null) {
                        QRCoverView coverView = (QRCoverView) weakReference.get();
                        if (coverView != null) {
                            // invalidate() must run on the UI thread, so this handler has to be
                            // bound to the main Looper.
                            coverView.invalidate();
                        }
                    }
                }
                return;
            case 2:
                super.handleMessage(message);
                return;
            case 1:
                ListenerRelay listenerRelay = (ListenerRelay) this.target;
                int relayCode = message.what;
                // A non-zero what passes the code and obj as String to a; zero passes obj
                // unchanged to c.
                if (relayCode != 0) {
                    ((ao0) listenerRelay.listener).a(new BindingConfig(relayCode, (String) message.obj, null));
                } else {
                    ((ao0) listenerRelay.listener).c(message.obj);
                }
                return;
            case 0:
                AssistActivity assistActivity = (AssistActivity) this.target;
                // Only what 0 finishes the activity. The isFinishing check keeps a late message
                // from calling finish() twice.
                if (message.what == 0 && !assistActivity.isFinishing()) {
                    EvaluatorControl.log("openSDK_LOG.AssistActivity", "-->finish by timeout");
                    assistActivity.finish();
                    return;
                }
                return;
            default:
                super.handleMessage(message);
                return;
        }
    }
}
