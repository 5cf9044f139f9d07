/*
 * Turns a list of dictionary words into a strip of rows: an optional audio row, one word row per
 * entry, and trailing rows for expand/collapse, evaluation, collection and feedback. setWords
 * builds the full strip and remembers the words. collapseItems cuts the current rows to a prefix
 * and appends an ellipsis word plus the trailing rows. The toggle row either calls setWords again
 * with the remembered words or passes the click to listener. bindItem shows one of four views per
 * row, reading the shared showMode, isPlayingAnim and autoPlayAudio fields.
 */
package com.welderex.ciku.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welderex.ciku.AppHdbDictWord;
import com.welderex.framework.api.WelderexAppUiApi;
import com.welderex.framework.base.BaseBindingAdapter;
import com.welderex.framework.base.BindingViewHolder;
import com.welderex.log.api.WelderexLogApi;
import com.welderex.widget.AppAudioImageView;

import welderex.hub.IterablesKt;
import welderex.hub.ParticipleWordItem;
import welderex.hub.ParticipleWordItemBinding;
import welderex.hub.StringRes;
import welderex.hub.ConcatUtils;
import welderex.hub.UiExtensionsKtKt;
import welderex.hub.ParticipleWordItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ParticipleWordsAdapter extends BaseBindingAdapter<ParticipleWordItemBinding, ParticipleWordItem> {
    /**
     * Only compared with fixed values: 16 drops the audio and collection rows, 14 drops collection
     * only when collapsing, and 11 or 15 is needed for the evaluation row.
     */
    public final int wordSource;
    /**
     * One-shot: the first audio row bound while this is true clears it and clicks the audio view.
     */
    public boolean autoPlayAudio;
    /** Hears a click on a word, on the audio item, and on the collapse toggle of an expanded strip (item, position). */
    public final Function2<ParticipleWordItem, Integer, Unit> listener;
    /**
     * Resolved through getCompatColor on every word bind.
     */
    public final int textColor;
    /**
     * When null, setWords adds no audio row; otherwise it is handed to each bound audio view.
     */
    public final int[] audioDrawables;
    public final Function1<Boolean, Integer> itemCallback;
    /** Gives the collection icon: called with FALSE to show the state, with TRUE when clicked (to change it). */
    public final Function1<Boolean, Integer> collectionCallback;
    public final Integer evaluationIconRes;
    public final Function0<Unit> evaluationListener;
    public final Integer feedbackIconRes;
    public final Function0<Unit> feedbackListener;
    /**
     * The last list given to setWords, kept so the expand toggle can rebuild the full strip from
     * it.
     */
    public List words;
    /**
     * Starts as MODE_DEFAULT. setWords sets it unless the list is null or empty, and collapseItems
     * sets MODE_COLLAPSE. Any mode other than MODE_EXPAND makes the toggle offer expand.
     */
    public ParticipleWordShowMode showMode;
    /**
     * The latest audio view bound; each audio bind overwrites it, and the animation and auto-play
     * steps act on it.
     */
    public AppAudioImageView audioView;

    public boolean isPlayingAnim;

    /**
     * 7 dp in pixels, computed once on first use; the int cast truncates, e.g. density 2.75 gives
     * 19.25, so 19 px.
     */
    public final kotlin.Lazy<Integer> dp7;

    public ParticipleWordsAdapter(int source, boolean autoPlay, Function2<ParticipleWordItem, Integer, Unit> participleItemCallback, int textColor, int[] audioDrawables, Function1<Boolean, Integer> itemCallback, Function1<Boolean, Integer> collctionCallback, Integer evaluationIcon, Function0<Unit> evaluationListener, Integer feedbackIcon, Function0<Unit> feedbackListener) {
        super(ParticipleWordItemBinding::inflate, null);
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
        this.dp7 = kotlin.LazyKt.lazy(() -> (int) (7 * com.welderex.framework.base.AppBaseApplication.application.getResources().getDisplayMetrics().density));
    }

    /**
     * A recycled row may hold the views of any earlier type, so all four are hidden first and only
     * the one for item.itemType is shown. Click actions are set again on every bind.
     */
    @Override // com.welderex.framework.base.BaseBindingAdapter
    public final void bindItem(BindingViewHolder bindingHolder, ParticipleWordItem item) {
        Intrinsics.checkNotNullParameter(bindingHolder, "bindingHolder");
        Intrinsics.checkNotNullParameter(item, "item");
        Boolean state = item.state;
        ParticipleWordItemBinding participleWordItemBinding = (ParticipleWordItemBinding) bindingHolder.binding;
        TextView textView = participleWordItemBinding.word;
        participleWordItemBinding.word.setVisibility(View.GONE);
        AppAudioImageView audioImageView = participleWordItemBinding.audioImage;
        audioImageView.setVisibility(View.GONE);
        ImageView imageView = participleWordItemBinding.actionImage;
        imageView.setVisibility(View.GONE);
        View view = participleWordItemBinding.collapseView;
        view.setVisibility(View.GONE);
        switch (item.itemType) {
            case ITEM_TYPE_WORD:
                bindingHolder.setVisible(textView, true);
                // The divider shows only when state is exactly FALSE; TRUE or null hides it.
                bindingHolder.setVisible(participleWordItemBinding.wordDivider, Intrinsics.areEqual(state, Boolean.FALSE));
                String text = item.text;
                textView.setText(text == null ? "" : text);
                textView.setTextColor(WelderexAppUiApi.Companion.getCompatColor(this.textColor));
                Boolean trueFlag = Boolean.TRUE;
                // State TRUE gives zero side padding, while FALSE or null gives dp7 on both sides;
                // e.g. the ellipsis row (TRUE) sits flush, and a normal word at density 3 gets 21
                // px each side.
                textView.setPadding(Intrinsics.areEqual(state, trueFlag) ? 0 : ((Number) this.dp7.getValue()).intValue(), 0, Intrinsics.areEqual(state, trueFlag) ? 0 : ((Number) this.dp7.getValue()).intValue(), 0);
                UiExtensionsKtKt.setClickAction(textView, v -> {
                    // The position is read at click time, so it follows moves since bind and may
                    // be RecyclerView.NO_POSITION for a row being removed.
                    if (listener != null) listener.invoke(item, bindingHolder.getBindingAdapterPosition());
                    return Unit.INSTANCE;
                });
                return;
            case ITEM_TYPE_AUDIO:
                bindingHolder.setVisible(audioImageView, true);
                // Stored before the click action and animation steps, which all reach the view
                // through this field.
                this.audioView = audioImageView;
                int[] drawables = this.audioDrawables;
                if (drawables != null) {
                    audioImageView.setDrawableArr(drawables);
                }
                AppAudioImageView boundAudioView = this.audioView;
                if (boundAudioView != null) {
                    UiExtensionsKtKt.setClickAction(boundAudioView, v -> {
                        if (listener != null) listener.invoke(item, bindingHolder.getBindingAdapterPosition());
                        return Unit.INSTANCE;
                    });
                }

                WelderexLogApi.INSTANCE.error(getLogTag(), "audioImageView " + ("autoPlayAudio=" + this.autoPlayAudio + " isPlayingAnim=" + this.isPlayingAnim));
                // Choosing startPlayingAnim() or stopPlayingAnim() from isPlayingAnim keeps a rebound
                // audio view in line with that flag.
                if (this.isPlayingAnim) {
                    AppAudioImageView playingView = this.audioView;
                    if (playingView != null) {
                        playingView.startPlayingAnim();
                    }
                } else {
                    AppAudioImageView idleView = this.audioView;
                    if (idleView != null) {
                        idleView.stopPlayingAnim();
                    }
                }

                // Cleared before callOnClick so a later rebind of the audio row does not play
                // again; callOnClick runs the view's click listener as a tap would.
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
                // Any mode but MODE_EXPAND shows the expand label with the arrow at 0°;
                // MODE_EXPAND shows collapse with the arrow turned 180°.
                participleWordItemBinding.collapseText.setText(this.showMode != ParticipleWordShowMode.MODE_EXPAND ? StringRes.com_welderex_hdb_action_expand : StringRes.com_welderex_hdb_action_collapse);
                participleWordItemBinding.collapseArrow.setRotation(this.showMode != ParticipleWordShowMode.MODE_EXPAND ? 0.0f : 180.0f);
                UiExtensionsKtKt.setClickAction(view, v -> {
                    // A cut strip opens at once; an open one is cut by the host, which knows where the lines end.
                    if (this.showMode != ParticipleWordShowMode.MODE_EXPAND) {
                        // Rebuilds every row from the stored words in MODE_EXPAND, which also puts
                        // this toggle back at the end.
                        setWords(this.words, ParticipleWordShowMode.MODE_EXPAND);
                    } else if (listener != null) {
                        listener.invoke(item, bindingHolder.getBindingAdapterPosition());
                    }
                    return Unit.INSTANCE;
                });
                return;
            case ITEM_TYPE_COLLECTION:
                bindingHolder.setVisible(imageView, true);
                UiExtensionsKtKt.setClickAction(imageView, v -> {
                    // The icon returned for TRUE is set straight on the view; the next bind asks
                    // again with FALSE.
                    if (this.collectionCallback != null) imageView.setImageResource(this.collectionCallback.invoke(Boolean.TRUE));
                    return Unit.INSTANCE;
                });
                Function1<Boolean, Integer> collectionIcon = this.collectionCallback;
                if (collectionIcon != null) {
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
                UiExtensionsKtKt.setClickAction(imageView, v -> {
                    if (this.evaluationListener != null) this.evaluationListener.invoke();
                    return Unit.INSTANCE;
                });
                return;
            case ITEM_TYPE_FEEDBACK:
                bindingHolder.setVisible(imageView, true);
                Integer feedbackIcon = this.feedbackIconRes;
                if (feedbackIcon != null) {
                    imageView.setImageResource(feedbackIcon.intValue());
                }
                UiExtensionsKtKt.setClickAction(imageView, v -> {
                    if (this.feedbackListener != null) this.feedbackListener.invoke();
                    return Unit.INSTANCE;
                });
                return;
            // Other types show none of the four views.
            default:
                return;
        }
    }

    /**
     * Keeps rows 0 to i inclusive, then appends an ellipsis word, the toggle and the allowed
     * action rows. For example, i = 5 keeps six rows, which is the audio row plus five words when
     * audio comes first. An i of zero or below does nothing, and an i + 1 past the row count makes
     * subList throw IndexOutOfBoundsException.
     */
    public final void collapseItems(int i) {
        ConcatUtils.logWithInt("onCollapseItems() splitIndex=", i, WelderexLogApi.INSTANCE, getLogTag());
        if (i > 0) {
            this.showMode = ParticipleWordShowMode.MODE_COLLAPSE;
            List<ParticipleWordItem> data = this.getData();
            // Copied because subList is only a view of the list that setNewData is about to
            // replace; null data gives a null list.
            List<ParticipleWordItem> subList = data != null ? new ArrayList<>(data.subList(0, i + 1)) : null;
            setNewData(null);
            setNewData(subList);
            // Unlike setWords, source 14 also drops the collection row here.
            boolean showCollection = (this.wordSource == 16 || this.collectionCallback == null || this.wordSource == 14) ? false : true;
            boolean isEvaluationSource = this.wordSource == 11 || this.wordSource == 15;
            boolean showEvaluation = isEvaluationSource && this.evaluationListener != null;
            boolean showFeedback = this.feedbackListener != null;
            // State TRUE gives the ellipsis no padding and no divider in bindItem.
            addData(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_WORD, "……", Boolean.TRUE));
            addData(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_COLLAPSE_EXPAND, null, null));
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
     * Clears the rows first. A null or empty list leaves the adapter empty and showMode unchanged,
     * though words still takes the new list.
     */
    public final void setWords(List iterable, ParticipleWordShowMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.words = iterable;
        setNewData(null);
        if (iterable == null || ((Collection) iterable).isEmpty()) {
            return;
        }
        this.showMode = mode;
        ArrayList itemList = new ArrayList();
        // Source 16 or null drawables means no audio row.
        boolean showAudio = (this.wordSource == 16 || this.audioDrawables == null) ? false : true;
        boolean showCollection = (this.wordSource == 16 || this.collectionCallback == null) ? false : true;
        boolean showEvaluation = (this.wordSource == 11 || this.wordSource == 15) && this.evaluationListener != null;
        boolean showFeedback = this.feedbackListener != null;
        if (showAudio) {
            itemList.add(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_AUDIO, null, null));
        }
        Iterable<AppHdbDictWord> dictWords = iterable;
        ArrayList results = new ArrayList(IterablesKt.sizeOrDefault(dictWords, 10));
        for (AppHdbDictWord word : dictWords) {
            // State is TRUE when uwid is 0 or below or uwidType is 3; e.g. uwid 0 gives TRUE, and
            // uwid 42 with uwidType 1 gives FALSE. That value decides padding and divider in
            // bindItem.
            results.add(itemList.add(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_WORD, word.key, Boolean.valueOf(word.uwid <= 0 || word.uwidType == 3))));
        }
        // Only an expanded strip gets the toggle here; other modes rely on collapseItems to add
        // it.
        if (this.showMode == ParticipleWordShowMode.MODE_EXPAND) {
            itemList.add(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_COLLAPSE_EXPAND, null, null));
        }
        if (showEvaluation) {
            itemList.add(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_EVALUATION, null, null));
        }
        if (showCollection) {
            itemList.add(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_COLLECTION, null, null));
        }
        if (showFeedback) {
            itemList.add(new ParticipleWordItem(ParticipleWordItemType.ITEM_TYPE_FEEDBACK, null, null));
        }
        // The final order is audio, words, toggle, evaluation, collection, feedback, the same tail
        // order that collapseItems appends.
        setNewData(itemList);
    }
}
