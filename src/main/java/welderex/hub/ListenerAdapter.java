package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity;
import cn.telleto.android.digitize.module.dict.ui.WordSearchPadFragment;
import cn.telleto.android.digitize.module.init.ui.UserInfoCollectActivity;
import cn.telleto.android.digitize.module.init.vm.UserInfoCollectViewModel;

import com.google.zxing.BarcodeFormat;
import com.welderex.asr.api.WelderexAppSpeechApi;
import com.welderex.ciku.component.WordStrokeAnimView;
import com.welderex.framework.ui.fragment.AppInputPanelFragment;
import com.welderex.lib.ocr.VoiceTranslationActivity;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechUnderstanderListener;
import com.iflytek.cloud.UnderstanderResult;
import com.iflytek.cloud.msc.util.log.DebugLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.spec.SecretKeySpec;

import kotlin.Result;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.json.JSONArray;

/**
 * One class serves many unrelated callback interfaces. kind records the role the instance was
 * built for, and target holds the object each method casts to. Calling a method meant for another
 * role fails with ClassCastException.
 */
public final class ListenerAdapter implements ResultReceiver, ItemViewCallback, RecognizerListener2, HandwritingInputHelper, ViewBindCallback, RecognizerListener, ProgressListener {
    public final int kind;
    public Object target;

    public ListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Pattern.matches needs the whole string to match. The input must be exactly "[!", hex digits
     * and "]" with nothing after it. "[!]" with no digits also passes.
     */
    public static boolean isHexPayload(String message) {
        return !TextUtils.isEmpty(message) && Pattern.matches("^\\[!([A-Fa-f0-9]*)]", message);
    }

    /**
     * find() with the same anchored pattern ignores any text after the closing bracket. Returns ""
     * when nothing matches. For example, "[!0aF]x" gives "0aF".
     */
    public static String extractHexPayload(String input) {
        try {
            Matcher matcher = Pattern.compile("^\\[!([A-Fa-f0-9]*)]").matcher(input);
            return matcher.find() ? matcher.group(1) : "";
        } catch (IllegalStateException | IndexOutOfBoundsException e) {
            Log.e("ExclamationMark", "getRawString exception");
            return "";
        }
    }

    @Override
    public void onProgress(ArrayList results, int percent, int beginPos, int endPos, String info) {
        Bundle bundle = new Bundle();
        bundle.putInt("percent", percent);
        bundle.putInt("begpos", beginPos);
        bundle.putInt("endpos", endPos);
        bundle.putString("spellinfo", info);
        SpeechSession session = (SpeechSession) this.target;
        SpeechHandler handler = session.handler;
        if (session.recognizer != null) {
            Message.obtain(handler, 2, bundle).sendToTarget();
        }
        try {
            session.sessionWriter.write(results, percent, beginPos, endPos);
            session.onPartialUpdate();
        } catch (IOException e) {
            DebugLog.LogE(e);
            SpeechError speechError = new SpeechError(20010);
            session.error = speechError;
            Message.obtain(handler, 6, speechError).sendToTarget();
            session.cancel(false);
        }
    }

    /**
     * Kind 6. Writes the map as an array of [key, value] pairs in LinkedHashMap insertion order.
     * For example, {a=1, b=2} becomes [["a","1"],["b","2"]]. Any failure is reported and "[]" is
     * returned.
     */
    public String serializeToJson() {
        try {
            JSONArray jSONArray = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.target).entrySet()) {
                JSONArray jSONArray2 = new JSONArray();
                jSONArray2.put(entry.getKey()).put(entry.getValue());
                jSONArray.put(jSONArray2);
            }
            return jSONArray.toString();
        } catch (Throwable th) {
            ExceptionReporter.report(th);
            return new JSONArray().toString();
        }
    }

    /** Kind 3 (and the search pad): the handwriting panel's backspace. */
    @Override
    public void undo() {
        refreshPanel();
    }

    public void refreshPanel() {
        switch (this.kind) {
            case 3:
                AppInputPanelFragment appInputPanelFragment = ((WordSearchActivity) this.target).inputPanelFragment;
                if (appInputPanelFragment != null) {
                    appInputPanelFragment.onSearchKeyBackspace();
                    return;
                }
                return;
            default:
                ((WordSearchPadFragment) this.target).getInputPanelFragment().onSearchKeyBackspace();
                return;
        }
    }

    public void setResult(String str) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(str, "result");
                WordSearchActivity wordSearchActivity = (WordSearchActivity) this.target;
                AppInputPanelFragment appInputPanelFragment = wordSearchActivity.inputPanelFragment;
                if (appInputPanelFragment != null) {
                    appInputPanelFragment.onSearchKeyInput(str);
                }
                wordSearchActivity.searchType = 2;
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "result");
                ((WordSearchPadFragment) this.target).getInputPanelFragment().onSearchKeyInput(str);
                return;
        }
    }

    @Override
    public void onItemBound(View view, int type, Object obj) {
        Intrinsics.checkNotNullParameter((AdapterItem) obj, "item");
        WordStrokeAnimView wordStrokeAnimView = (WordStrokeAnimView) this.target;
        wordStrokeAnimView.selectItem(type);
    }

    @Override // com.iflytek.cloud.RecognizerListener
    public void onBeginOfSpeech() {
        SpeechUnderstanderListener speechUnderstanderListener = (SpeechUnderstanderListener) this.target;
        if (speechUnderstanderListener != null) {
            speechUnderstanderListener.onBeginOfSpeech();
        }
    }

    @Override
    public void onBeginningOfSpeech() {
        VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) this.target;
        Object constructor_impl;
        try {
            voiceTranslationActivity.getBinding().tvVoicePartial.setText("");
            voiceTranslationActivity.getViewModel().getVoiceInputResultList().clear();
            constructor_impl = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            constructor_impl = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable th2 = Result.exceptionOrNull_impl(constructor_impl);
        if (th2 != null) {
            voiceTranslationActivity.logError("onBeginningOfSpeech", "", th2);
        }
    }

    @Override
    public void onCompleted(SpeechError speechError) {
        SpeechSession session = (SpeechSession) this.target;
        SpeechHandler handler = session.handler;
        session.error = speechError;
        if (speechError == null) {
            session.finished = true;
            String string = SpeechSession.getParamHolder(session) != null ? SpeechSession.getUnderstander(session).getParam().getString("audio_format", null) : null;
            session.sessionWriter.finish(string);
            SessionPauser sessionPauser = session.sessionPauser;
            if (sessionPauser != null) {
                sessionPauser.pause();
                DebugLog.LogD("onCompleted NextSession pause");
            }
        }
        Bundle bundle = new Bundle();
        SpeechSession session2 = SpeechSession.getSessionInstance(session);
        String sessionID = session2.getSessionID();
        bundle.putString("session_id", sessionID);
        Message.obtain(handler, 7, bundle).sendToTarget();
        // On error, message 6 and the closer run only while a recognizer is set.
        if (session.recognizer != null && speechError != null) {
            Message.obtain(handler, 6, speechError).sendToTarget();
            SessionCloser sessionCloser = session.sessionCloser;
            if (sessionCloser != null) {
                sessionCloser.close();
            }
        }
    }

    @Override // com.iflytek.cloud.RecognizerListener
    public void onEndOfSpeech() {
        switch (this.kind) {
            case 2:
                VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) this.target;
                Object constructor_impl;
                try {
                    voiceTranslationActivity.getBinding().tvVoicePartial.setText("");
                    voiceTranslationActivity.notifyCallback("callback_end_of_speech");
                    constructor_impl = Result.constructor_impl(Unit.INSTANCE);
                } catch (Throwable th) {
                    constructor_impl = Result.constructor_impl(ResultKt.createFailure(th));
                }
                Throwable th2 = Result.exceptionOrNull_impl(constructor_impl);
                if (th2 != null) {
                    voiceTranslationActivity.logError("onEndOfSpeech", "", th2);
                    return;
                }
                return;
            default:
                SpeechUnderstanderListener speechUnderstanderListener = (SpeechUnderstanderListener) this.target;
                if (speechUnderstanderListener != null) {
                    speechUnderstanderListener.onEndOfSpeech();
                    return;
                }
                return;
        }
    }

    @Override // com.iflytek.cloud.RecognizerListener
    public void onError(SpeechError speechError) {
        SpeechUnderstanderListener speechUnderstanderListener = (SpeechUnderstanderListener) this.target;
        if (speechUnderstanderListener == null || speechError == null) {
            return;
        }
        speechUnderstanderListener.onError(speechError);
    }

    @Override // com.iflytek.cloud.RecognizerListener
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        SpeechUnderstanderListener speechUnderstanderListener = (SpeechUnderstanderListener) this.target;
        if (speechUnderstanderListener != null) {
            speechUnderstanderListener.onEvent(eventType, arg1, arg2, obj);
        }
    }

    @Override // com.iflytek.cloud.RecognizerListener
    public void onResult(RecognizerResult results, boolean isLast) {
        SpeechUnderstanderListener speechUnderstanderListener = (SpeechUnderstanderListener) this.target;
        if (speechUnderstanderListener != null) {
            speechUnderstanderListener.onResult(new UnderstanderResult(results.getResultString()));
        }
    }

    @Override
    public void onSpeechPartialResults(String partialResultText, Integer integer) {
        VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) this.target;
        Object constructor_impl;
        try {
            if (partialResultText != null) {
                voiceTranslationActivity.getBinding().tvVoicePartial.setText(partialResultText);
            }
            constructor_impl = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            constructor_impl = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable th2 = Result.exceptionOrNull_impl(constructor_impl);
        if (th2 != null) {
            KProperty[] delegatedProperties = VoiceTranslationActivity.delegatedProperties;
            voiceTranslationActivity.logError("onSpeechPartialResults", "", th2);
        }
    }

    @Override
    public void onSpeechRecognizerResult(String resultText, Integer integer) {
        VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) this.target;
        Object constructor_impl;
        try {
            if (resultText != null) {
                voiceTranslationActivity.getViewModel().getVoiceInputResultList().add(resultText);
            }
            if (!voiceTranslationActivity.getViewModel().getVoiceInputResultList().isEmpty()) {
                // pick the longest recognized text
                Iterator iterator = ((Iterable) voiceTranslationActivity.getViewModel().getVoiceInputResultList()).iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object longest = iterator.next();
                if (iterator.hasNext()) {
                    int longestLength = ((String) longest).length();
                    do {
                        Object candidate = iterator.next();
                        int candidateLength = ((String) candidate).length();
                        if (longestLength < candidateLength) {
                            longest = candidate;
                            longestLength = candidateLength;
                        }
                    } while (iterator.hasNext());
                }
                String str = (String) longest;
                String preview;
                // Line breaks become spaces, so "\r\n" turns into two. Text over 16 characters is
                // cut to its first 16 plus "...". An empty string shows "empty".
                if (str != null && str.length() != 0) {
                    preview = str.replace("\n", " ").replace("\r", " ");
                    if (preview.length() > 16) {
                        preview = StringHelper.take(16, preview).concat("...");
                    }
                } else {
                    preview = "empty";
                }
                String sb2 = "resultLength=" + str.length() + ",resultPreview=" + preview;
                if (voiceTranslationActivity.resultHandled) {
                    VoiceTranslationActivity.logEvent$default(voiceTranslationActivity, "callback_result_duplicate", sb2, false, 2);
                } else {
                    voiceTranslationActivity.resultHandled = true;
                    VoiceTranslationActivity.logEvent$default(voiceTranslationActivity, "callback_result_final", sb2, false, 8);
                    voiceTranslationActivity.submitResult(str);
                }
            }
            constructor_impl = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            constructor_impl = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable th2 = Result.exceptionOrNull_impl(constructor_impl);
        // Clearing the flag after a failure lets a later result still be submitted.
        if (th2 != null) {
            voiceTranslationActivity.resultHandled = false;
            voiceTranslationActivity.logError("onSpeechRecognizerResult", "", th2);
        }
    }

    @Override
    public void onSpeechVolumeChanged(double volume) {
        VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) this.target;
        Object constructor_impl;
        try {
            if (voiceTranslationActivity.volumeEnabled) {
                voiceTranslationActivity.updateVolume((float) volume);
            }
            constructor_impl = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            constructor_impl = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable th2 = Result.exceptionOrNull_impl(constructor_impl);
        if (th2 != null) {
            voiceTranslationActivity.logError("onSpeechVolumeChanged", "", th2);
        }
    }

    @Override // com.iflytek.cloud.RecognizerListener
    public void onVolumeChanged(int volume, byte[] data) {
        SpeechUnderstanderListener speechUnderstanderListener = (SpeechUnderstanderListener) this.target;
        if (speechUnderstanderListener != null) {
            speechUnderstanderListener.onVolumeChanged(volume, data);
        }
    }

    @Override
    public void onItemView(int type, View view) {
        UserInfoCollectActivity userInfoCollectActivity = (UserInfoCollectActivity) this.target;
        kotlin.Lazy lazyValue = userInfoCollectActivity.childAdapter;
        Intrinsics.checkNotNullParameter(view, "view");
        if (type >= 0) {
            UserInfoChipAdapter childAdapter = (UserInfoChipAdapter) lazyValue.getValue();
            childAdapter.selectedPosition = type;
            childAdapter.notifyDataSetChanged();
            UserInfoChipAdapter gradeAdapter = (UserInfoChipAdapter) userInfoCollectActivity.gradeAdapter.getValue();
            gradeAdapter.selectedPosition = -1;
            gradeAdapter.notifyDataSetChanged();
            List items = ((UserInfoChipAdapter) lazyValue.getValue()).items;
            String str = items != null ? (String) items.get(type) : null;
            if (str != null) {
                UserInfoCollectViewModel viewModel = userInfoCollectActivity.getViewModel();
                ArrayList gradeLevels = viewModel.gradeLevels;
                MutableLiveData saveSuccess = viewModel.saveSuccess;
                MutableLiveData errorMessage = viewModel.errorMessage;
                viewModel.getRoleInfo().setSchoolStage(str);
                viewModel.getRoleInfo().setGrade(null);
                int indexOf = viewModel.schoolStages.indexOf(str);
                // Index 1 posts all of gradeLevels to errorMessage, and index 2 or 3 posts its
                // first three, both with saveSuccess false. Any other index, including -1 for an
                // unknown stage, posts null, sets saveSuccess true and clears isRoleSaved.
                if (indexOf == 1) {
                    errorMessage.postValue(gradeLevels);
                    saveSuccess.postValue(Boolean.FALSE);
                } else if (indexOf == 2 || indexOf == 3) {
                    errorMessage.postValue(gradeLevels.subList(0, 3));
                    saveSuccess.postValue(Boolean.FALSE);
                } else {
                    errorMessage.postValue(null);
                    saveSuccess.postValue(Boolean.TRUE);
                    viewModel.isRoleSaved = false;
                }
            }
        }
    }

    /**
     * Kind 6. Reads the [[key, value], ...] format that serializeToJson writes. A repeated key
     * overwrites the value but keeps its first position. Parsing stops at the first bad entry and
     * keeps the pairs read so far.
     */
    public ListenerAdapter(String json) {
        this.kind = 6;
        this.target = new LinkedHashMap<>();
        try {
            JSONArray jSONArray = new JSONArray(json);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONArray entryArray = jSONArray.getJSONArray(i);
                ((LinkedHashMap) this.target).put(entryArray.getString(0), entryArray.getString(1));
            }
        } catch (Throwable th) {
            ExceptionReporter.report(th);
        }
    }

    @Override
    public void onError(int errorCode) {
        VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) this.target;
        Object constructor_impl;
        try {
            voiceTranslationActivity.lastErrorCode = errorCode;
            VoiceTranslationActivity.logEvent$default(voiceTranslationActivity, "callback_error",
                    "errorCode=" + errorCode + ",errorMsg=" + WelderexAppSpeechApi.INSTANCE.getSpeechErrorMessage(errorCode), false, 10);
            voiceTranslationActivity.notifyCallback("callback_error");
            constructor_impl = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            constructor_impl = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable th2 = Result.exceptionOrNull_impl(constructor_impl);
        if (th2 != null) {
            KProperty[] delegatedProperties = VoiceTranslationActivity.delegatedProperties;
            voiceTranslationActivity.logError("onError", "", th2);
        }
    }

}
