package welderex.hub;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.telleto.android.digitize.databinding.FragmentExamSelectionsBinding;
import cn.telleto.android.digitize.databinding.FragmentFuluIndexBinding;
import cn.telleto.android.digitize.databinding.LayoutDialogEnglishWordDetailSettingBinding;
import cn.telleto.android.digitize.module.dict.ui.FuluWordsListFragment;
import cn.telleto.android.digitize.module.dict.ui.WelderexInputFragment;
import cn.telleto.android.digitize.module.dictation.ui.DictationPlayFragment;
import cn.telleto.android.digitize.module.exam.fragment.ExamTestSelectionFragment;
import cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel;
import cn.telleto.android.digitize.module.index.ui.IndexActivity;
import cn.telleto.android.digitize.module.index.vm.BookIndexBodyInfo;
import cn.telleto.android.digitize.module.init.ui.InitActivity;
import cn.telleto.android.digitize.pojo.ExamOptionEntity;
import cn.telleto.android.digitize.pojo.ExamQuestionEntity;
import cn.telleto.android.digitize.pojo.ExamSettingInfo;
import cn.telleto.android.digitize.pojo.FuluIndexInfo;
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.dialog.DialogEnglishWordDetailSetting;
import cn.telleto.android.digitize.widgets.dialog.UserPolicyUpdateDialog;

import com.alipay.sdk.app.AuthTask;
import com.daldatia.saas.config.http.HttpCallbackStringListener;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.dynamic.RemoteCreator$RemoteCreatorException;
import com.google.firebase.encoders.EncodingException;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.welderex.ase.dao.iflytek.IflytekIseEvaluator;
import com.welderex.ase.impl.AppIseEvaluatorListener;
import com.welderex.ase.result.Result;
import com.welderex.ase.result.xml.XmlResultParser;
import com.welderex.framework.api.WelderexAppEnvApi;
import com.welderex.framework.repo.io.api.SocialShareApi;
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.FragmentPhotoRecognizeBinding;
import com.welderex.lib.ocr.OcrTextRecognitionDialogFragment;
import com.welderex.lib.ocr.PhotoHmsTranslationActivity;
import com.welderex.log.api.WelderexLogApi;
import com.welderex.policy.listener.OnWelderexPolicyAuthListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.text.MLTextAnalyzer;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.reflect.KProperty;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.TextConcat;

/**
 * One class serves many callback interfaces. target holds the object the callbacks act on, and
 * kind picks the branch where two uses share a method name; a target whose type does not match the
 * callback used fails with a ClassCastException.
 */
public final class WelderexCallbackAdapter implements SdkListener, ErrorListener, DateFormatter, ShowHideCallback, EvaluatorListener, VoiceCommandListener, SpeechRecognitionCallback, HttpCallbackStringListener, ImageClickListener, HandwritingInputHelper, BookIndexClickListener, OnWelderexPolicyAuthListener, EvaluatorResultHandler, PlaybackControl, FragmentStateListener, ItemSelectListener, OnTabSelectListener {
    public final int kind;
    public static WelderexCallbackAdapter sharedInstance;
    public static final WelderexCallbackAdapter secondaryInstance = new WelderexCallbackAdapter(1, false);
    public Object target;

    public WelderexCallbackAdapter(int kind, boolean ignored) {
        this.kind = kind;
    }

    public WelderexCallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public WelderexCallbackAdapter(Context context) {
        this.kind = 21;
        ContextHolder builder = new ContextHolder();
        builder.context = context;
        this.target = builder;
    }

    public WelderexCallbackAdapter(Calendar calendar) {
        this.kind = 7;
        calendar.get(7);
        this.target = calendar;
    }

    /**
     * The shared instance is created lazily under the class lock, so concurrent first calls still
     * get a single object.
     */
    public static synchronized WelderexCallbackAdapter getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new WelderexCallbackAdapter(0, false);
        }
        return sharedInstance;
    }

    /** Kind 18: the handwriting panel's backspace removes the character before the cursor. */
    @Override
    public void undo() {
        onDelete();
    }

    public void onDelete() {
        WelderexInputFragment.Companion.deleteLastChar((WelderexInputFragment) this.target);
    }

    @Override
    public CharSequence format(int i) {
        Calendar calendar = (Calendar) this.target;
        // This changes the shared calendar's day of week before reading the short localized name,
        // so for example 1 gives "Sun" in an English locale.
        calendar.set(7, i);
        return calendar.getDisplayName(7, 1, Locale.getDefault());
    }

    public void onTextInput(String result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        WelderexInputFragment inputFragment = (WelderexInputFragment) this.target;
        inputFragment.insertText(result);
        WelderexLogApi.INSTANCE.uLog("笔画输入:".concat(result));
    }

    @Override
    public void onCaptureClosed() {
        // Kind 25 targets the OCR dialog; every other kind targets the translation activity.
        switch (this.kind) {
            case 25:
                ((OcrTextRecognitionDialogFragment) this.target).resetState();
                return;
            default:
                PhotoHmsTranslationActivity photoHmsTranslationActivity = (PhotoHmsTranslationActivity) this.target;
                photoHmsTranslationActivity.onCameraClosed();
                return;
        }
    }

    @Override
    public void onTabSelect(int position) {
        WelderexLogApi logApi = WelderexLogApi.INSTANCE;
        DialogEnglishWordDetailSetting settingWindow = (DialogEnglishWordDetailSetting) this.target;
        logApi.info(settingWindow.getLogTag(), "onTabSelect() position=" + position);
        // The theme position is persisted before the preview icon changes; themeIcons must hold an
        // entry for every tab position.
        settingWindow.setWordThemeType(position);
        ((LayoutDialogEnglishWordDetailSettingBinding) settingWindow.getBinding()).ivThemeShow.setImageResource(((Number) settingWindow.getThemeIcons().get(position)).intValue());
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onIndexTouchEnd() {
        ViewDataBinding binding = ((FuluWordsListFragment) this.target).binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        ((FragmentFuluIndexBinding) binding).tvIndexScrollerTip.setVisibility(8);
    }

    @Override
    public void onBookIndexClick(BookIndexBodyInfo bookIndexBodyInfo) {
        IndexActivity indexActivity = (IndexActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookIndexBodyInfo, "bookIndexBodyInfo");
        Map bhMapData = bookIndexBodyInfo.getBhMapData();
        // Without bh map data the path joins parent and key with "_" (parent "A" and key "B" give
        // "A_B") and carries the uwid and the second-level keys; otherwise the parent key is
        // passed unchanged with the map attached.
        if (bhMapData == null || bhMapData.isEmpty()) {
            String indexPath = MathUtils.concat3(bookIndexBodyInfo.getParentIndexKey(), "_", bookIndexBodyInfo.getIndexKey());
            IndexItem item = new IndexItem(1, bookIndexBodyInfo.getIndexKey(), indexPath, indexActivity.indexType);
            item.uwid = bookIndexBodyInfo.getUwid();
            item.secondLevelKeys = bookIndexBodyInfo.getSecondLevelKeyList();
            IndexActivity.updateSecondLevelTab(indexActivity, item);
            return;
        }
        IndexItem item2 = new IndexItem(1, bookIndexBodyInfo.getIndexKey(), bookIndexBodyInfo.getParentIndexKey(), indexActivity.indexType);
        item2.bhMapData = bookIndexBodyInfo.getBhMapData();
        IndexActivity.updateSecondLevelTab(indexActivity, item2);
    }

    @Override
    public void onIndexTouch(IndexIndicatorInfo indexIndicatorInfo, float offset, boolean touching) {
        FuluWordsListFragment fuluWordsListFragment = (FuluWordsListFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(indexIndicatorInfo, "indexIndicatorInfo");
        String str = indexIndicatorInfo.label;
        // The label is shown if present, else the key; if both are null the touch is ignored and
        // the tip stays as it was.
        if (str == null) {
            str = indexIndicatorInfo.key;
            if (str == null) {
                return;
            }
        }
        ViewDataBinding binding = fuluWordsListFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        ((FragmentFuluIndexBinding) binding).tvIndexScrollerTip.setVisibility(0);
        ViewDataBinding binding2 = fuluWordsListFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
        ((FragmentFuluIndexBinding) binding2).tvIndexScrollerTip.setText(str);
        // For the slash entry the list is scanned backwards, so the last row with view type 0 is
        // chosen. The fallback size of 1 lets the loop run once at index 0 even without an
        // adapter.
        if (kotlin.text.StringsKt.equals(fuluWordsListFragment.getString(R.string.code_slash), str, true)) {
            // the slash entry jumps to the last header row
            BaseListAdapter adapter = fuluWordsListFragment.getAdapter();
            List items;
            int size;
            if (adapter != null && (items = adapter.items) != null) {
                size = items.size();
            } else {
                size = 1;
            }
            for (int i = size - 1; -1 < i; i--) {
                ItemListAdapter adapter2 = fuluWordsListFragment.getAdapter();
                FuluIndexInfo fuluIndexInfo = adapter2 != null ? (FuluIndexInfo) adapter2.getItem(i) : null;
                if (fuluIndexInfo != null && fuluIndexInfo.getViewType() == 0) {
                    LinearLayoutManager linearLayoutManager = fuluWordsListFragment.layoutManager;
                    if (linearLayoutManager != null) {
                        // An offset of 0 aligns the matched row with the top of the list.
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                    }
                    FuluIndexAdapter fuluWordsListAdapter = fuluWordsListFragment.getAdapter();
                    if (fuluWordsListAdapter == null) {
                        return;
                    }
                    fuluWordsListAdapter.selectedName = fuluIndexInfo.getName();
                    return;
                }
            }
            return;
        }
        BaseListAdapter adapter3 = fuluWordsListFragment.getAdapter();
        List items2;
        int size2;
        if (adapter3 != null && (items2 = adapter3.items) != null) {
            size2 = items2.size();
        } else {
            size2 = 0;
        }
        // Other labels take the first row with view type 0 whose name matches; if nothing matches,
        // the tip shows but the list does not scroll.
        for (int i2 = 0; i2 < size2; i2++) {
            ItemListAdapter adapter4 = fuluWordsListFragment.getAdapter();
            if (adapter4 != null) {
                FuluIndexInfo fuluIndexInfo2 = (FuluIndexInfo) adapter4.getItem(i2);
                if (fuluIndexInfo2 != null && fuluIndexInfo2.getViewType() == 0 && kotlin.text.StringsKt.equals(fuluIndexInfo2.getName(), str, true)) {
                    LinearLayoutManager linearLayoutManager2 = fuluWordsListFragment.layoutManager;
                    if (linearLayoutManager2 != null) {
                        linearLayoutManager2.scrollToPositionWithOffset(i2, 0);
                    }
                    FuluIndexAdapter fuluWordsListAdapter2 = fuluWordsListFragment.getAdapter();
                    if (fuluWordsListAdapter2 == null) {
                        return;
                    }
                    fuluWordsListAdapter2.selectedName = fuluIndexInfo2.getName();
                    return;
                }
            }
        }
    }

    @Override
    public void onAgreeProtocol(boolean agreed) {
        Integer num = 21003;
        InitActivity initActivity = (InitActivity) this.target;
        Set pinnedTypeIds = initActivity.pinnedTypeIds;
        // The "151" flag is set only on agreement and only when pinnedTypeIds contains 21003.
        if (agreed && pinnedTypeIds.contains(num)) {
            LogTag2 store = SharedPreferenceDelegate.store;
            AnalyticsHelper.put("151", Boolean.TRUE);
        }
        KProperty[] preferenceProperties = InitActivity.preferenceProperties;
        // The update dialog appears only when the protocol is agreed, the id is pinned and the
        // "151" flag is still false; in every other case the splash flow starts.
        if (WelderexAppEnvApi.Companion.isAgreeWelderexProtocol() && pinnedTypeIds.contains(num) && !((Boolean) new SharedPreferenceDelegate("151", Boolean.FALSE).getValue(InitActivity.preferenceProperties[0])).booleanValue()) {
            // A finishing or destroyed activity gets neither the dialog nor the splash flow.
            if (initActivity.isFinishing() || initActivity.isDestroyed()) {
                return;
            }
            UserPolicyUpdateDialog updatePolicyDialog = new UserPolicyUpdateDialog();
            updatePolicyDialog.updateListener = new PolicyUpdateListener(updatePolicyDialog, initActivity);
            FragmentManager supportFragmentManager = initActivity.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            updatePolicyDialog.show(supportFragmentManager, "UserPolicyUpdateDialog");
            return;
        }
        initActivity.startSplashInitializationFlow();
    }

    @Override
    public void onBeginOfSpeech() {
        WelderexLogApi.INSTANCE.nLog("[讯飞ISE][开始]");
        AppIseEvaluatorListener listener = ((IflytekIseEvaluator) this.target).listener;
        if (listener != null) {
            listener.onBeginOfSpeech();
        }
    }

    @Override
    public void onBeginningOfSpeech() {
        WelderexLogApi logApi = WelderexLogApi.INSTANCE;
        DictationPlayFragment dictationPlayFragment = (DictationPlayFragment) this.target;
        logApi.info(dictationPlayFragment.getLogTag(), "-->onBeginOfSpeech");
        // Clearing lastCommandTime at the start of speech resets the command timing for the new
        // utterance.
        dictationPlayFragment.lastCommandTime = 0L;
    }

    @Override
    public void onEndOfSpeech() {
        // Kind 10 forwards to the ISE listener; every other kind only logs for dictation.
        switch (this.kind) {
            case 10:
                WelderexLogApi.INSTANCE.nLog("[讯飞ISE][结束录音]");
                AppIseEvaluatorListener listener = ((IflytekIseEvaluator) this.target).listener;
                if (listener != null) {
                    listener.onEndOfSpeech();
                }
                return;
            default:
                WelderexLogApi.INSTANCE.info(((DictationPlayFragment) this.target).getLogTag(), "-->onEndOfSpeech");
                return;
        }
    }

    @Override
    public void onError(SpeechError error) {
        WelderexLogApi logApi = WelderexLogApi.INSTANCE;
        StringBuilder builder = new StringBuilder("[讯飞ISE][错误][code=");
        String missingDescription = null;
        logApi.eLog(builder.append(error != null ? Integer.valueOf(error.getErrorCode()) : null).append(" desc=")
                .append(error != null ? error.getErrorDescription() : null).append(']').toString());
        AppIseEvaluatorListener listener = ((IflytekIseEvaluator) this.target).listener;
        if (listener != null) {
            // A null error is reported as code -1 with a null description.
            listener.onError(error != null ? error.getErrorCode() : -1, error != null ? error.getErrorDescription() : missingDescription);
        }
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
    }

    @Override
    public void onError(int i) {
        WelderexLogApi.INSTANCE.info(((DictationPlayFragment) this.target).getLogTag(), "-->onError: " + i);
    }

    @Override
    public void onError(Exception exc) {
    }

    @Override
    public void onInitFailure(Exception exc) {
        WelderexLogApi logApi = WelderexLogApi.INSTANCE;
        kotlin.Lazy logTag2 = SocialShareApi.logTag;
        logApi.eLog(logTag2.getValue() + "->initWeiboApi()->onInitFailure() err=" + (exc != null ? exc.getMessage() : null));
    }

    @Override
    public void onInitSuccess() {
        WelderexLogApi logApi = WelderexLogApi.INSTANCE;
        kotlin.Lazy logTag2 = SocialShareApi.logTag;
        logApi.dLog(logTag2.getValue() + "->initWeiboApi()->onInitSuccess()");
        // The Weibo API is published only after its init succeeds; a failure only logs.
        SocialShareApi.weiboApi = (IWBAPI) this.target;
    }

    @Override
    public void onItemView(int position, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ExamTestSelectionFragment examTestSelectionFragment = (ExamTestSelectionFragment) this.target;
        // Taps count only while the question is unpassed, the index is non-negative and
        // isFirstLoad is still set; list.get also needs the position to be below the option count.
        if (kotlin.jvm.internal.Intrinsics.areEqual(((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).passed.getValue(), Boolean.FALSE) && position >= 0 && examTestSelectionFragment.isFirstLoad) {
            List list = examTestSelectionFragment.getOptionAdapter().items;
            if (list != null) {
                ExamOptionEntity examOptionEntity = (ExamOptionEntity) list.get(position);
                ExamSettingInfo settingInfo = examTestSelectionFragment.getParentViewModel().getSettingInfo();
                TransitionManager.beginDelayedTransition(((FragmentExamSelectionsBinding) examTestSelectionFragment.getDataBinding()).llExamScrollRoot);
                // An option is correct only when its answer field is exactly 1.
                boolean isCorrect = examOptionEntity.getAnswer() == 1;
                if (isCorrect) {
                    ((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).result.postValue(Boolean.TRUE);
                    ((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).passed.postValue(Boolean.TRUE);
                    examTestSelectionFragment.getParentViewModel().getClass();
                } else {
                    ((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).firstRight = false;
                    ((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).progress.set(examOptionEntity.getId());
                    ExamQuestionViewModel viewModel = (ExamQuestionViewModel) examTestSelectionFragment.getViewModel();
                    String.valueOf(examOptionEntity.getId());
                }
                Object selectedOption = null;
                // Without retries, a wrong pick also checks the correct option and marks the
                // question passed. If no option has answer 1, nothing extra is checked.
                if (!settingInfo.getRetry() && !isCorrect) {
                    // without retries, reveal the correct option
                    Iterator it = list.iterator();
                    Object next;
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (((ExamOptionEntity) next).getAnswer() != 1);
                    ExamOptionEntity answerOption = (ExamOptionEntity) next;
                    if (answerOption != null) {
                        answerOption.setChecked(true);
                        ExamQuestionViewModel viewModel = (ExamQuestionViewModel) examTestSelectionFragment.getViewModel();
                        answerOption.getId();
                        ((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).passed.postValue(Boolean.TRUE);
                        examTestSelectionFragment.getOptionAdapter().notifyItemChanged(list.indexOf(answerOption));
                    }
                }
                examOptionEntity.setChecked(true);
                examTestSelectionFragment.getOptionAdapter().notifyItemChanged(position);
                ((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).showLoading.postValue(Boolean.valueOf(isCorrect && !settingInfo.getAutoSkip()));
                ((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).onOptionAnswered();
                if (settingInfo.getRetry()) {
                    if (isCorrect) {
                        // With retries, a correct pick also re-checks the option recorded in
                        // progress, so the earlier wrong pick stays visibly marked.
                        for (Object option : list) {
                            if (((ExamOptionEntity) option).getId() == ((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).progress.get().intValue()) {
                                selectedOption = option;
                                break;
                            }
                        }
                        ExamOptionEntity previousOption = (ExamOptionEntity) selectedOption;
                        if (previousOption != null) {
                            previousOption.setChecked(true);
                            examTestSelectionFragment.getOptionAdapter().notifyItemChanged(list.indexOf(previousOption));
                        }
                        examTestSelectionFragment.showQuestion(!((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).firstRight);
                        // A correct answer is submitted as correct only if the first try was
                        // right; after any miss it is submitted as wrong.
                        if (((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).firstRight) {
                            ((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).showDetailArrow.postValue(Boolean.TRUE);
                            ExamQuestionEntity value = (ExamQuestionEntity) ((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).currentEntity.getValue();
                            if (value != null) {
                                examTestSelectionFragment.getParentViewModel().submitAnswer(isCorrect, value);
                            }
                        } else {
                            ExamQuestionEntity value2 = (ExamQuestionEntity) ((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).currentEntity.getValue();
                            if (value2 != null) {
                                examTestSelectionFragment.getParentViewModel().submitAnswer(false, value2);
                            }
                        }
                    } else {
                        // A wrong pick under retry clears isFirstLoad, which blocks further taps.
                        // An existing timer is cancelled and restarted; otherwise a new one is
                        // created and started.
                        examTestSelectionFragment.isFirstLoad = false;
                        CountDownTimer countDownTimer = examTestSelectionFragment.selectionListener;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        } else {
                            examTestSelectionFragment.selectionListener = new AnswerCountDownTimer(examTestSelectionFragment);
                        }
                        CountDownTimer countDownTimer2 = examTestSelectionFragment.selectionListener;
                        if (countDownTimer2 != null) {
                            countDownTimer2.start();
                        }
                    }
                    ((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).passed.postValue(Boolean.valueOf(isCorrect));
                } else {
                    examTestSelectionFragment.showQuestion(!isCorrect);
                    ((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).passed.postValue(Boolean.TRUE);
                    // A wrong pick always passes this check because firstRight was just cleared; a
                    // correct pick submits only if no earlier miss cleared firstRight.
                    if (((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).firstRight == isCorrect) {
                        ExamQuestionEntity value3 = (ExamQuestionEntity) ((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).currentEntity.getValue();
                        if (value3 != null) {
                            examTestSelectionFragment.getParentViewModel().submitAnswer(isCorrect, value3);
                        }
                    }
                }
                // Auto-skip moves on only when the first try was right.
                if (((ExamQuestionViewModel) examTestSelectionFragment.getViewModel()).firstRight && settingInfo.getAutoSkip()) {
                    examTestSelectionFragment.getParentViewModel().pageLoading.postValue(Boolean.FALSE);
                    examTestSelectionFragment.getParentViewModel().nextQuestion();
                }
                if (SoundPoolHolder.instance == null) {
                    SoundPoolHolder holder = new SoundPoolHolder(14);
                    new SoundPool(10, 3, 0);
                    SoundPoolHolder.instance = holder;
                }
                SoundPoolHolder.instance.getClass();
            }
        }
    }

    @Override
    public void onJump(String str) {
    }

    @Override
    public boolean onRejectProtocol() {
        // Rejection takes the same path as a call with false, so the "151" flag is never set here.
        onAgreeProtocol(false);
        return true;
    }

    @Override
    public void onResult(EvaluatorResult evaluatorResult, boolean isLast) {
        Result result;
        IflytekIseEvaluator evaluator = (IflytekIseEvaluator) this.target;
        StringBuilder sb = evaluator.resultBuffer;
        String resultJson = evaluatorResult != null ? evaluatorResult.getResultString() : null;
        // Partial results are appended to the evaluator's buffer; parsing waits for the last
        // chunk.
        if (resultJson != null) {
            sb.append(resultJson);
        }
        if (isLast) {
            String bufResult = sb.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bufResult, "resultBuffer.toString()");
            WelderexLogApi.INSTANCE.nLog("[讯飞ISE][结果][len=" + bufResult.length() + ']');
            try {
                // A parse failure is logged and still reported, with a null result and a score of
                // 0.0, along with the raw buffer text.
                result = new XmlResultParser().parse(bufResult);
            } catch (Exception e) {
                WelderexLogApi.INSTANCE.exception((String) evaluator.tag.getValue(), e);
                result = null;
            }
            float total_score = result != null ? result.total_score : 0.0f;
            AppIseEvaluatorListener listener = evaluator.listener;
            if (listener != null) {
                listener.onResult(total_score, result, bufResult);
            }
        }
    }

    @Override
    public void onShow() {
        DaoAppAudioTrackPlayer audioTrackPlayer = (DaoAppAudioTrackPlayer) this.target;
        WelderexLogApi.INSTANCE.nLog("DaoAppAudioTrackPlayer->pausePlayer()");
        try {
            // The listener hears about a pause only if the player was playing; any failure here
            // stops the track instead.
            if (audioTrackPlayer.isPlaying()) {
                AudioTrack audioTrack = audioTrackPlayer.audioTrack;
                if (audioTrack != null) {
                    audioTrack.pause();
                }
                AudioPlaybackListener callback = audioTrackPlayer.listener;
                if (callback != null) {
                    callback.onAudioPause();
                    return;
                }
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("DaoAppAudioTrackPlayer", e);
            AudioTrack audioTrack2 = audioTrackPlayer.audioTrack;
            if (audioTrack2 != null) {
                audioTrack2.stop();
            }
        }
    }

    @Override
    public void onHide() {
        WelderexLogApi logApi = WelderexLogApi.INSTANCE;
        logApi.nLog("DaoAppAudioTrackPlayer->playbackNow()");
        DaoAppAudioTrackPlayer audioTrackPlayer = (DaoAppAudioTrackPlayer) this.target;
        logApi.nLog("DaoAppAudioTrackPlayer->startPlayer()");
        try {
            AudioTrack audioTrack = audioTrackPlayer.audioTrack;
            if (audioTrack != null) {
                // The start callback fires even when there is no AudioTrack; exceptions are logged
                // and swallowed.
                audioTrack.play();
            }
            AudioPlaybackListener callback = audioTrackPlayer.listener;
            if (callback != null) {
                callback.onAudioStart();
            }
        } catch (Exception e) {
            WelderexLogApi.INSTANCE.exception("DaoAppAudioTrackPlayer", e);
        }
    }

    @Override
    public void onSpeechPartialResults(String str, Integer num) {
        // Partial results pass false and final results pass true, so handleVoiceCommand can tell
        // the two apart.
        DictationPlayFragment.handleVoiceCommand((DictationPlayFragment) this.target, str, false);
    }

    @Override
    public void onSpeechRecognizerResult(String str, Integer num) {
        DictationPlayFragment.handleVoiceCommand((DictationPlayFragment) this.target, str, true);
    }

    @Override
    public void onSpeechVolumeChanged(double volume) {
    }

    @Override
    public void onSuccess(String str) {
        ArrayList categoryList = ((QuickAppHeadStore) this.target).heads;
        try {
            if (!TextUtils.isEmpty(str)) {
                // Malformed JSON throws before the list is cleared, so earlier heads survive. A
                // missing or empty array also keeps them.
                JSONObject jSONObject = new JSONObject(str);
                JSONArray optJSONArray = jSONObject.optJSONArray("quickAppHeadList");
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    categoryList.clear();
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        categoryList.add(optJSONArray.optString(i));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVolumeChanged(int i, byte[] bArr) {
        AppIseEvaluatorListener listener = ((IflytekIseEvaluator) this.target).listener;
        if (listener != null) {
            listener.onVolumeChanged(i);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 27:
                // Only kind 27 adds the fragment entry to the text.
                return super.toString() + "{fragment=" + ((FragmentEntry) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void onBitmapCaptured(Bitmap bitmap) {
        switch (this.kind) {
            // Kind 25 shows the frame, leaves camera mode, turns loading on and starts
            // asynchronous text analysis; every other kind hands off to startRecognition.
            case 25:
                OcrTextRecognitionDialogFragment this_apply = (OcrTextRecognitionDialogFragment) this.target;
                ViewBinding binding = this_apply.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                ((FragmentPhotoRecognizeBinding) binding).photoEditorView.setImageBitmap(bitmap);
                this_apply.getViewModel().getCameraMode().postValue(Boolean.FALSE);
                this_apply.getViewModel().getLoading().postValue(Boolean.TRUE);
                this_apply.capturedBitmap = bitmap;
                MLFrame createMLFrame = MLFrame.fromBitmap(bitmap);
                Task asyncAnalyseFrame = ((MLTextAnalyzer) this_apply.ocrAnalyzer.getValue()).asyncAnalyseFrame(createMLFrame);
                asyncAnalyseFrame.b(new OcrResultListener(this_apply));
                asyncAnalyseFrame.a(new OcrResultListener(this_apply));
                return;
            default:
                PhotoHmsTranslationActivity this_apply2 = (PhotoHmsTranslationActivity) this.target;
                this_apply2.getBinding().photoEditorView.setImageBitmap(bitmap);
                this_apply2.getViewModel().getCameraMode().postValue(Boolean.FALSE);
                this_apply2.getViewModel().getLoading().postValue(Boolean.TRUE);
                this_apply2.capturedBitmap = bitmap;
                this_apply2.startRecognition();
                return;
        }
    }

}
