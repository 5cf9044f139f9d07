/*
 * Binds one exam answer option to a selection-chip layout. It tags the option with a letter chosen
 * by its adapter position, then passes the data and language type to the binding. Background,
 * stroke and text colours depend on whether the option is checked and whether its answer is 1.
 */
package welderex.hub;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.databinding.LayoutExamSelectionChipBinding;
import cn.telleto.android.digitize.pojo.ExamOptionEntity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public final class ExamOptionChipBinder extends BindingAdapterBase {
    /**
     * Eleven labels cover adapter positions 0 to 10; for example, position 2 gets "C.". Any
     * position outside that range makes the array lookup throw.
     */
    public final String[] optionLabels = {"A.", "B.", "C.", "D.", "E.", "F.", "G.", "H.", "I.", "J.", "K."};
    /**
     * Passed to every binding and stays 7 unless it is changed.
     */
    public int languageType = 7;

    @Override
    public final void bind(ViewDataBinding viewDataBinding, Object obj, RecyclerView.ViewHolder viewHolder) {
        LayoutExamSelectionChipBinding layoutExamSelectionChipBinding = (LayoutExamSelectionChipBinding) viewDataBinding;
        ExamOptionEntity examOptionEntity = (ExamOptionEntity) obj;
        examOptionEntity.setTag(this.optionLabels[viewHolder.getAdapterPosition()]);
        layoutExamSelectionChipBinding.setData(examOptionEntity);
        layoutExamSelectionChipBinding.setLanguageType(this.languageType);
        Context context = this.context;
        // Unchecked options get neutral colours. Checked options get the right-answer colours only
        // when answer equals 1, and the wrong-answer colours otherwise.
        layoutExamSelectionChipBinding.setBgColor(ContextCompat.getColor(context, examOptionEntity.getChecked() ? examOptionEntity.getAnswer() == 1 ? R.color.exam_selection_right_bg : R.color.exam_selection_wrong_bg : R.color.base_white));
        layoutExamSelectionChipBinding.setStrokeColor(ContextCompat.getColor(context, examOptionEntity.getChecked() ? examOptionEntity.getAnswer() == 1 ? R.color.exam_selection_right_stroke : R.color.exam_selection_wrong_stroke : R.color.exam_selection_nomal_stroke));
        layoutExamSelectionChipBinding.setTextColor(ContextCompat.getColor(context, examOptionEntity.getChecked() ? examOptionEntity.getAnswer() == 1 ? R.color.exam_selection_right_text : R.color.exam_selection_wrong_text : R.color.font_color_main));
    }

    public ExamOptionChipBinder(Context context) {
        super(context, R.layout.layout_exam_selection_chip);
    }
}
