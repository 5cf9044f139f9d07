/*
 * Binds a list of Boolean flags, one per word-page section, to rows that each hold a label and a
 * switch. The label comes from the row's layout position, 0 to 13, not from the item, so item
 * order must match that section order. Toggling a switch passes the row position and new state to
 * sortListener when one is set.
 */
package cn.telleto.android.digitize.widgets.dialog;

import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.databinding.LayoutDialogWordBookSortItemBinding;
import cn.telleto.android.digitize.module.base.BaseViewBindingAdapter;
import cn.telleto.android.digitize.module.base.VBBaseViewHolder;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WordBookSortAdapter extends BaseViewBindingAdapter {
    public WordBookSortAdapter( DialogEnglishBookSort dialogEnglishBookSort) {
        super(WordBookListAdapterInflater.INSTANCE);
        this.sortDialog = dialogEnglishBookSort;
    }

    public final DialogEnglishBookSort sortDialog;
    /** Told the row position and the new switch state when a row's switch is toggled. */
    public Function2<Integer, Boolean, Unit> sortListener;

    /**
     * Passing null stops reports, because the switch callback checks for null.
     */
    public final void setSortListener(Function2<Integer, Boolean, Unit> listener) {
        this.sortListener = listener;
    }

    @Override
    public final void convert( BaseViewHolder baseViewHolder, Object item) {
        VBBaseViewHolder vBBaseViewHolder = (VBBaseViewHolder) baseViewHolder;
        // The item must be a Boolean; a null item throws when it is unboxed.
        boolean checked = ((Boolean) item).booleanValue();
        // The label stays null for any position outside 0 to 13, and setText(null) shows empty
        // text.
        String label = null;
        ViewDataBinding viewDataBinding = vBBaseViewHolder.getBinding();
        DialogEnglishBookSort dialogEnglishBookSort = this.sortDialog;
        // Row 2, for example, gets word_page_chinese and row 13 gets word_page_word_partition.
        switch (vBBaseViewHolder.getLayoutPosition()) {
            case 0:
                label = dialogEnglishBookSort.getString(R.string.word_page_english_symbol);
                break;
            case 1:
                label = dialogEnglishBookSort.getString(R.string.word_page_americe_symbol);
                break;
            case 2:
                label = dialogEnglishBookSort.getString(R.string.word_page_chinese);
                break;
            case 3:
                label = dialogEnglishBookSort.getString(R.string.word_page_sentence);
                break;
            case 4:
                label = dialogEnglishBookSort.getString(R.string.word_page_irregular_shape);
                break;
            case 5:
                label = dialogEnglishBookSort.getString(R.string.word_page_phrase);
                break;
            case 6:
                label = dialogEnglishBookSort.getString(R.string.word_page_phrasal_verb);
                break;
            case 7:
                label = dialogEnglishBookSort.getString(R.string.word_page_pronunciation);
                break;
            case 8:
                label = dialogEnglishBookSort.getString(R.string.word_page_illustration);
                break;
            case 9:
                label = dialogEnglishBookSort.getString(R.string.word_page_synonym_antonym);
                break;
            case 10:
                label = dialogEnglishBookSort.getString(R.string.word_page_reference);
                break;
            case 11:
                label = dialogEnglishBookSort.getString(R.string.word_page_instruction);
                break;
            case 12:
                label = dialogEnglishBookSort.getString(R.string.word_page_etyma);
                break;
            case 13:
                label = dialogEnglishBookSort.getString(R.string.word_page_word_partition);
                break;
        }
        LayoutDialogWordBookSortItemBinding layoutDialogWordBookSortItemBinding = (LayoutDialogWordBookSortItemBinding) viewDataBinding;
        layoutDialogWordBookSortItemBinding.itemText.setText(label);
        layoutDialogWordBookSortItemBinding.itemSwitch.setChecked(checked);
        // Each bind replaces the previous listener on this switch.
        layoutDialogWordBookSortItemBinding.itemSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (sortListener != null) {
                // The position is read when the switch is toggled, not when the row was bound, so
                // it matches the row's current place.
                sortListener.invoke(vBBaseViewHolder.getLayoutPosition(), isChecked);
            }
        });
    }
}
