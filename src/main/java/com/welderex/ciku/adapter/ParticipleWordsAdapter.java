package com.welderex.ciku.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welderex.ciku.AppHdbDictWord;
import com.welderex.framework.api.WelderexAppUiApi;
import com.welderex.framework.base.AppMediaClient;
import com.welderex.framework.base.BindingViewHolder;
import com.welderex.log.api.WelderexLogApi;
import com.welderex.widget.AppAudioImageView;

import welderex.hub.IterablesKt;
import welderex.hub.LazyValue;
import welderex.hub.ParticipleWordItem;
import welderex.hub.ParticipleWordItemBinding;
import welderex.hub.StringRes;
import welderex.hub.StringUtils2;
import welderex.hub.SuspendFunction2;
import welderex.hub.UiExtensionsKt;
import welderex.hub.cr0;
import welderex.hub.le0;
import welderex.hub.we0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shows a flat row of word chips, optionally led by an audio item and followed by a collapse
 * toggle and evaluation, collection and feedback items.
 */
public final class ParticipleWordsAdapter extends AppMediaClient {
    public final int wordSource;
    public boolean autoPlayAudio;
    public final SuspendFunction2 listener;
    public final int textColor;
    public final int[] audioDrawables;
    public final we0 itemCallback;
    public final we0 collectionCallback;
    public final Integer evaluationIconRes;
    public final le0 evaluationListener;
    public final Integer feedbackIconRes;
    public final le0 feedbackListener;
    public List words;
    public ParticipleWordShowMode showMode;
    /**
     * Overwritten every time an audio item is bound, so it always points at the most recently
     * bound audio view.
     */
    public AppAudioImageView audioView;

    public boolean isPlayingAnim;

    public final LazyValue dp7;

    /**
     * A null audioDrawables means no audio item. A null collctionCallback means no collection
     * item. A null feedbackListener means no feedback item. Evaluation also needs source 11 or 15.
     * Null icons leave the image unset.
     */
    public ParticipleWordsAdapter(int source, boolean autoPlay, SuspendFunction2 participleItemCallback, int textColor, int[] audioDrawables, we0 itemCallback, we0 collctionCallback, Integer evaluationIcon, le0 evaluationListener, Integer feedbackIcon, le0 feedbackListener) {
        super(HaierParticipleWordsAdapter$1.INSTANCE, null);
        this.wordSource = source;
        this.autoPlayAudio = autoPlay;
        this.listener = participleItemCallback;
        this.textColor = textColor;
        this.audioDrawables = audioDrawables;
        this.itemCallback = itemCallback;
        this.collectionCallback = collctionCallback;
        this.evaluationIconRes = evaluationIcon;
        this.evaluationListener = evaluationListener;
        this.feedbackIconRes = feedbackIcon;
        this.feedbackListener = feedbackListener;
        this.showMode = ParticipleWordShowMode.MODE_DEFAULT;
        // Computed once, on the first bind that needs horizontal padding.
        this.dp7 = kotlin.LazyKt.lazy(HaierParticipleWordsAdapter$dp7$2.INSTANCE);
    }

    @Override // com.welderex.framework.base.AppMediaClient
    public final void convert(BindingViewHolder bindingHolder, Object obj) {
        ParticipleWordItem item = (ParticipleWordItem) obj;
        cr0.g(bindingHolder, "bindingHolder");
        cr0.g(item, "item");
        Boolean state = item.state;
        ParticipleWordItemBinding participleWordItemBinding = (ParticipleWordItemBinding) bindingHolder.binding;
        TextView textView = participleWordItemBinding.word;
        // Holders are recycled across item types, so every child is hidden first and each case
        // re-shows only its own view.
        participleWordItemBinding.word.setVisibility(8);
        AppAudioImageView audioImageView = participleWordItemBinding.audioImage;
        audioImageView.setVisibility(8);
        ImageView imageView = participleWordItemBinding.actionImage;
        imageView.setVisibility(8);
        View view = participleWordItemBinding.collapseView;
        view.setVisibility(8);
        switch (item.itemType) {
            case ITEM_TYPE_WORD:
                bindingHolder.setVisible(textView, true);
                // The divider shows only when state is exactly FALSE; a null state hides it just
                // like TRUE.
                bindingHolder.setVisible(participleWordItemBinding.wordDivider, cr0.b(state, Boolean.FALSE));
                String text = item.text;
                textView.setText(text == null ? "" : text);
                textView.setTextColor(WelderexAppUiApi.Companion.getCompatColor(this.textColor));
                Boolean trueFlag = Boolean.TRUE;
                // A TRUE state drops the left and right padding. FALSE or null uses dp7 on both
                // sides.
                textView.setPadding(cr0.b(state, trueFlag) ? 0 : ((Number) this.dp7.getValue()).intValue(), 0, cr0.b(state, trueFlag) ? 0 : ((Number) this.dp7.getValue()).intValue(), 0);
                UiExtensionsKt.setClickAction(textView, new HaierParticipleWordsAdapter$onBind$3(item, this, bindingHolder));
                return;
            case ITEM_TYPE_AUDIO:
                bindingHolder.setVisible(audioImageView, true);
                this.audioView = audioImageView;
                int[] drawables = this.audioDrawables;
                if (drawables != null) {
                    audioImageView.setDrawableArr(drawables);
                }
                AppAudioImageView boundAudioView = this.audioView;
                if (boundAudioView != null) {
                    UiExtensionsKt.setClickAction(boundAudioView, new HaierParticipleWordsAdapter$onBind$2(this));
                }

                WelderexLogApi.INSTANCE.error(getLogTag(), "audioImageView " + ("autoPlayAudio=" + this.autoPlayAudio + " isPlayingAnim=" + this.isPlayingAnim));
                // Choosing a() or b() from isPlayingAnim keeps a rebound audio view in line with
                // that flag.
                if (this.isPlayingAnim) {
                    AppAudioImageView playingView = this.audioView;
                    if (playingView != null) {
                        playingView.a();
                    }
                } else {
                    AppAudioImageView idleView = this.audioView;
                    if (idleView != null) {
                        idleView.b();
                    }
                }

                // The flag is cleared before the simulated click, so auto-play fires once and
                // later rebinds of the audio row do not replay it.
                if (this.autoPlayAudio) {
                    this.autoPlayAudio = false;
                    AppAudioImageView autoPlayView = this.audioView;
                    if (autoPlayView != null) {
                        autoPlayView.callOnClick();
                    }
                    return;
                }
                return;
            case ITEM_TYPE_COLLAPSE_EXPAND:
                bindingHolder.setVisible(view, true);
                // Any mode other than MODE_EXPAND shows the expand label with the arrow at 0
                // degrees. MODE_EXPAND shows the collapse label with the arrow turned 180.
                participleWordItemBinding.collapseText.setText(this.showMode != ParticipleWordShowMode.MODE_EXPAND ? StringRes.com_welderex_hdb_action_expand : StringRes.com_welderex_hdb_action_collapse);
                participleWordItemBinding.collapseArrow.setRotation(this.showMode != ParticipleWordShowMode.MODE_EXPAND ? 0.0f : 180.0f);
                UiExtensionsKt.setClickAction(view, new HaierParticipleWordsAdapter$onBind$4(this));
                return;
            case ITEM_TYPE_COLLECTION:
                bindingHolder.setVisible(imageView, true);
                UiExtensionsKt.setClickAction(imageView, new HaierParticipleWordsAdapter$onBind$7(this, imageView));
                we0 collectionIcon = this.collectionCallback;
                if (collectionIcon != null) {
                    // The icon comes from the callback called with FALSE. With no callback, no
                    // image resource is set in this branch.
                    imageView.setImageResource(((Number) collectionIcon.invoke(Boolean.FALSE)).intValue());
                    return;
                }
                return;
            case ITEM_TYPE_EVALUATION:
                bindingHolder.setVisible(imageView, true);
                Integer evaluationIcon = this.evaluationIconRes;
                if (evaluationIcon != null) {
                    imageView.setImageResource(evaluationIcon.intValue());
                }
                UiExtensionsKt.setClickAction(imageView, new HaierParticipleWordsAdapter$onBind$6(this));
                return;
            case ITEM_TYPE_FEEDBACK:
                bindingHolder.setVisible(imageView, true);
                Integer feedbackIcon = this.feedbackIconRes;
                if (feedbackIcon != null) {
                    imageView.setImageResource(feedbackIcon.intValue());
                }
                UiExtensionsKt.setClickAction(imageView, new HaierParticipleWordsAdapter$onBind$10(this));
                return;
            default:
                return;
        }
    }

    /**
     * Keeps the first i+1 items, then appends a "……" placeholder, the toggle and the trailing
     * action items. For example, data [audio, w1, w2, w3, w4] with i = 2 keeps [audio, w1, w2]. i
     * <= 0 does nothing, and subList throws IndexOutOfBoundsException when data holds fewer than
     * i+1 items.
     */
    public final void collapseItems(int i) {
        StringUtils2.logWithInt("onCollapseItems() splitIndex=", i, WelderexLogApi.INSTANCE, getLogTag());
        if (i > 0) {
            this.showMode = ParticipleWordShowMode.MODE_COLLAPSE;
            List data = this.data;
            List subList = data != null ? data.subList(0, i + 1) : null;
            setNewData(null);
            setNewData(subList);
            // Here sources 14 and 16 both drop the collection item; setWords drops it only for 16.
            boolean showCollection = (this.wordSource == 16 || this.collectionCallback == null || this.wordSource == 14) ? false : true;
            boolean isEvaluationSource = this.wordSource == 11 || this.wordSource == 15;
            boolean showEvaluation = isEvaluationSource && this.evaluationListener != null;
            boolean showFeedback = this.feedbackListener != null;
            // The placeholder's TRUE state gives it zero padding and no divider.
            addData(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_WORD, "……", Boolean.TRUE));
            addData(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_COLLAPSE_EXPAND, null, null));
            // The trailing order matches setWords: evaluation, then collection, then feedback.
            if (showEvaluation) {
                addData(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_EVALUATION, null, null));
            }
            if (showCollection) {
                addData(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_COLLECTION, null, null));
            }
            if (showFeedback) {
                addData(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_FEEDBACK, null, null));
            }
        }
    }

    /**
     * Rebuilds the whole list. The words field is stored even when null or empty. Such input
     * clears the adapter and returns early, leaving showMode unchanged.
     */
    public final void setWords(List iterable, ParticipleWordShowMode mode) {
        cr0.g(mode, "mode");
        this.words = iterable;
        setNewData(null);
        if (iterable == null || ((Collection) iterable).isEmpty()) {
            return;
        }
        this.showMode = mode;
        ArrayList mutableList2 = new ArrayList();
        // Source 16 drops both the audio and the collection item.
        boolean showAudio = (this.wordSource == 16 || this.audioDrawables == null) ? false : true;
        boolean showCollection = (this.wordSource == 16 || this.collectionCallback == null) ? false : true;
        boolean showEvaluation = (this.wordSource == 11 || this.wordSource == 15) && this.evaluationListener != null;
        boolean showFeedback = this.feedbackListener != null;
        if (showAudio) {
            mutableList2.add(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_AUDIO, null, null));
        }
        Iterable<AppHdbDictWord> dictWords = iterable;
        ArrayList results = new ArrayList(IterablesKt.sizeOrDefault(dictWords, 10));
        for (AppHdbDictWord word : dictWords) {
            // A word gets state TRUE (no padding, no divider) when uwid <= 0 or uwidType == 3.
            results.add(mutableList2.add(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_WORD, word.key, Boolean.valueOf(word.uwid <= 0 || word.uwidType == 3))));
        }
        // Only MODE_EXPAND adds the toggle here; collapseItems appends its own when it truncates.
        // The final order is audio, words, toggle, evaluation, collection, feedback.
        if (this.showMode == ParticipleWordShowMode.MODE_EXPAND) {
            mutableList2.add(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_COLLAPSE_EXPAND, null, null));
        }
        if (showEvaluation) {
            mutableList2.add(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_EVALUATION, null, null));
        }
        if (showCollection) {
            mutableList2.add(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_COLLECTION, null, null));
        }
        if (showFeedback) {
            mutableList2.add(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_FEEDBACK, null, null));
        }
        setNewData(mutableList2);
    }
}
