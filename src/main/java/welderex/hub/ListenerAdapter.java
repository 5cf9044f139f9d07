/*
 * Lets one object serve several callback roles, choosing behaviour from kind and casting target to
 * the type that role needs. Handwriting callbacks go through refreshPanel and setResult to the
 * search input of either the search activity or the search pad. Each speech callback runs its work
 * inside a KResult and passes any failure to the activity's logError, so a failure in the handler
 * body is logged rather than rethrown. The string constructor and serializeToJson form a round
 * trip for an ordered string map. The two static helpers parse a bracketed hex marker and need no
 * instance.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.util.Log;

import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity;
import cn.telleto.android.digitize.module.dict.ui.WordSearchPadFragment;

import com.welderex.asr.api.WelderexAppSpeechApi;
import com.welderex.framework.ui.fragment.AppInputPanelFragment;
import com.welderex.lib.ocr.VoiceTranslationActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.reflect.KProperty;

import org.json.JSONArray;

/**
 * kind records the role the instance was built for, and target holds the object each method casts
 * to. What the tree builds of it: kind 3, the search page's handwriting recognizer
 * (WordSearchCallbackHandler: backspace and recognised text into the search input); the search pad takes
 * the same path (other kinds). Kind 6 keeps a string map as [[key, value], ...] JSON. The other
 * voice translation page's recognizer is kind 2 (SpeechRecognizerListener). The other
 * roles R8 merged in here (iflytek recognizer wrappers, the stroke
 * view, the user-info chips) are done by their own screens or belong to absent classes:
 * DROPPED-KINDS.md.
 */
public final class ListenerAdapter implements HandwritingInputHelper, SpeechRecognizerListener {
    /**
     * Fixed at construction. The string constructor always sets 6, and the other constructor takes
     * it from the caller.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, otherwise the casts in each method throw
     * ClassCastException. In this class it is assigned only by the constructors.
     */
    public Object target;

    public ListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Requires the whole message to be the marker: "[!0aF]" and "[!]" match, but "[!0aF] more"
     * does not. A null or empty message returns false before any regex runs.
     */
    public static boolean isHexPayload(String message) {
        return !TextUtils.isEmpty(message) && Pattern.matches("^\\[!([A-Fa-f0-9]*)]", message);
    }

    /**
     * Unlike isHexPayload, this uses find anchored at the start, so trailing text is allowed:
     * "[!ab]tail" yields "ab". A string with no marker yields an empty string, and so do the
     * caught matcher exceptions.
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

    /**
     * Expects target to be the LinkedHashMap built by the string constructor, and keeps its
     * insertion order: a map a→1, b→2 becomes [["a","1"],["b","2"]]. Any failure, including a
     * target of another type, is reported and gives "[]".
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

    /** Kind 3 (and the search pad): a chosen candidate of the handwriting panel is searched. */
    @Override
    public void onCandidateSelected(String candidate) {
        setResult(candidate);
    }

    /**
     * Kind 3 does nothing when the input panel is missing. Every other kind assumes target is a
     * WordSearchPadFragment with a non-null panel.
     */
    public void refreshPanel() {
        switch (this.kind) {
            case 3:
                AppInputPanelFragment appInputPanelFragment = ((WordSearchActivity) this.target).getInputPanelFragment();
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

    /**
     * A null str throws from checkNotNullParameter in both branches. Kind 3 types the text only
     * when the activity has an input panel, but it calls setSearchType(2) either way.
     */
    public void setResult(String str) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(str, "result");
                WordSearchActivity wordSearchActivity = (WordSearchActivity) this.target;
                AppInputPanelFragment appInputPanelFragment = wordSearchActivity.getInputPanelFragment();
                if (appInputPanelFragment != null) {
                    appInputPanelFragment.onSearchKeyInput(str);
                }
                wordSearchActivity.setSearchType(2);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "result");
                ((WordSearchPadFragment) this.target).getInputPanelFragment().onSearchKeyInput(str);
                return;
        }
    }

    /**
     * Builds the kind 6 map from JSON shaped [[key, value], ...], where each inner array's element
     * 0 is the key and element 1 is the value. A repeated key replaces the earlier value but keeps
     * its first position. Malformed input is reported, and entries read before the failure stay in
     * the map.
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

    /** Kind 2: the voice translation page's recognizer (VoiceTranslationActivity). */
    @Override
    public void onBeginningOfSpeech() {
        VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) this.target;
        Object constructor_impl;
        try {
            // Clears the partial text and the collected results, so results from an earlier
            // utterance cannot compete in onSpeechRecognizerResult's longest-text choice.
            voiceTranslationActivity.getBinding().tvVoicePartial.setText("");
            voiceTranslationActivity.getViewModel().getVoiceInputResultList().clear();
            constructor_impl = KResult.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            constructor_impl = KResult.constructor_impl(ResultKt.createFailure(th));
        }
        // Each speech callback repeats this shape: the outcome is wrapped, and only a failure is
        // passed to logError with the callback's name, so the exception is not rethrown.
        Throwable failure = KResult.exceptionOrNull_impl(constructor_impl);
        if (failure != null) {
            voiceTranslationActivity.logError("onBeginningOfSpeech", "", failure);
        }
    }

    @Override
    public void onEndOfSpeech() {
        VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) this.target;
        Object constructor_impl;
        try {
            voiceTranslationActivity.getBinding().tvVoicePartial.setText("");
            voiceTranslationActivity.notifyCallback("callback_end_of_speech");
            constructor_impl = KResult.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            constructor_impl = KResult.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable failure = KResult.exceptionOrNull_impl(constructor_impl);
        if (failure != null) {
            voiceTranslationActivity.logError("onEndOfSpeech", "", failure);
        }
    }

    @Override
    public void onSpeechPartialResults(String partialResultText, Integer integer) {
        VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) this.target;
        Object constructor_impl;
        try {
            // A null partial leaves the previous partial text showing.
            if (partialResultText != null) {
                voiceTranslationActivity.getBinding().tvVoicePartial.setText(partialResultText);
            }
            constructor_impl = KResult.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            constructor_impl = KResult.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable failure = KResult.exceptionOrNull_impl(constructor_impl);
        if (failure != null) {
            KProperty[] delegatedProperties = VoiceTranslationActivity.delegatedProperties;
            voiceTranslationActivity.logError("onSpeechPartialResults", "", failure);
        }
    }

    @Override
    public void onSpeechRecognizerResult(String resultText, Integer integer) {
        VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) this.target;
        Object constructor_impl;
        try {
            if (resultText != null) {
                // Results build up across calls until onBeginningOfSpeech clears them. A null
                // result adds nothing, but an earlier result can still be submitted below.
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
                        // The strict comparison keeps the earlier of two equally long texts: for
                        // "ni", "nihao", "hello" the choice is "nihao".
                        if (longestLength < candidateLength) {
                            longest = candidate;
                            longestLength = candidateLength;
                        }
                    } while (iterator.hasNext());
                }
                String str = (String) longest;
                String preview;
                if (str != null && str.length() != 0) {
                    // Builds a one-line log preview in which line breaks become spaces. Text over
                    // 16 characters is cut to its first 16 plus "...", so a 20-character result
                    // logs 19 characters. An empty result logs "empty".
                    preview = str.replace("\n", " ").replace("\r", " ");
                    if (preview.length() > 16) {
                        preview = StringHelper.INSTANCE.take(16, preview).concat("...");
                    }
                } else {
                    preview = "empty";
                }
                String sb2 = "resultLength=" + str.length() + ",resultPreview=" + preview;
                // resultHandled lets only the first result be submitted. Later results are logged
                // as duplicates until the flag is reset.
                if (voiceTranslationActivity.resultHandled) {
                    voiceTranslationActivity.logEvent("callback_result_duplicate", sb2, false);
                } else {
                    voiceTranslationActivity.resultHandled = true;
                    voiceTranslationActivity.logEvent("callback_result_final", sb2, false);
                    voiceTranslationActivity.submitResult(str);
                }
            }
            constructor_impl = KResult.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            constructor_impl = KResult.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable failure = KResult.exceptionOrNull_impl(constructor_impl);
        if (failure != null) {
            // Clears the flag on failure so a later result can still be submitted, even when the
            // failure came after submitResult.
            voiceTranslationActivity.resultHandled = false;
            voiceTranslationActivity.logError("onSpeechRecognizerResult", "", failure);
        }
    }

    @Override
    public void onSpeechVolumeChanged(double volume) {
        VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) this.target;
        Object constructor_impl;
        try {
            // Volume updates are dropped while volumeEnabled is false, and the value is narrowed
            // from double to float.
            if (voiceTranslationActivity.volumeEnabled) {
                voiceTranslationActivity.updateVolume((float) volume);
            }
            constructor_impl = KResult.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            constructor_impl = KResult.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable failure = KResult.exceptionOrNull_impl(constructor_impl);
        if (failure != null) {
            voiceTranslationActivity.logError("onSpeechVolumeChanged", "", failure);
        }
    }

    @Override
    public void onError(int errorCode) {
        VoiceTranslationActivity voiceTranslationActivity = (VoiceTranslationActivity) this.target;
        Object constructor_impl;
        try {
            // Stores the code before logging, so it is recorded even if the message lookup or
            // logging then throws.
            voiceTranslationActivity.lastErrorCode = errorCode;
            voiceTranslationActivity.logEvent("callback_error",
                    "errorCode=" + errorCode + ",errorMsg=" + WelderexAppSpeechApi.INSTANCE.getSpeechErrorMessage(errorCode), false);
            voiceTranslationActivity.notifyCallback("callback_error");
            constructor_impl = KResult.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            constructor_impl = KResult.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable failure = KResult.exceptionOrNull_impl(constructor_impl);
        if (failure != null) {
            KProperty[] delegatedProperties = VoiceTranslationActivity.delegatedProperties;
            voiceTranslationActivity.logError("onError", "", failure);
        }
    }
}
