/*
 * A BaseQuickAdapter with two binding modes, fixed by the constructor used. The list constructor
 * sets viewType 0: items are Strings shown in tv_item, colored theme_color when equal to payload
 * and font_color_main otherwise. The DialogWordDetailSetting constructor sets viewType 1 with
 * item_layout_word_theme. Items there are Integer image resources. The row whose position equals
 * the setting's word theme index is selected and its radio button checked, and a tap stores the
 * tapped position and rebinds every row.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.dialog.DialogWordDetailSetting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * viewType 为 0 时显示文字选项并高亮选中项，为 1 时显示单词详情的主题选项。
 */
public final class ThemeOptionAdapter
        extends BaseQuickAdapter {
    public final int viewType;
    /**
     * In mode 0 payload is the selected String. The list constructor never sets it, so it stays
     * null until assigned. In mode 1 it is the DialogWordDetailSetting.
     */
    public Object payload;

    public ThemeOptionAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        this.viewType = 0;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        switch (this.viewType) {
            case 0: {
                String text = (String) item;
                Intrinsics.checkNotNullParameter(baseViewHolder, "baseViewHolder");
                // A null item shows as empty text. areEqual treats two nulls as equal, so a null
                // item is highlighted while payload is null.
                baseViewHolder.setText(R.id.tv_item, text == null ? "" : text)
                        .setTextColor(R.id.tv_item,
                        ContextCompat.getColor(this.mContext,
                        Intrinsics.areEqual((String) this.payload, text) ? R.color.theme_color : R.color.font_color_main));
                return;
            }
            default: {
                Integer imageRes = (Integer) item;
                // This cast only holds for the second constructor, which stores the setting in
                // payload.
                DialogWordDetailSetting setting = (DialogWordDetailSetting) this.payload;
                Intrinsics.checkNotNullParameter(baseViewHolder, "baseViewHolder");
                // A null resource falls back to 0.
                baseViewHolder.setImageResource(R.id.iv_theme_show, imageRes != null ? imageRes.intValue() : 0);
                // Selection compares the stored index with this row's position, e.g. index 1
                // selects the second row.
                baseViewHolder.itemView.setSelected(setting.getWordThemeZici() == baseViewHolder.getLayoutPosition());
                RadioButton radioButton = (RadioButton) baseViewHolder.getView(R.id.rb_select);
                radioButton.setChecked(baseViewHolder.itemView.isSelected());
                // A new click listener is set on every bind and replaces the previous one. A tap
                // stores the row's position as the theme index and rebinds the rows.
                final BaseViewHolder holder = baseViewHolder;
                baseViewHolder.itemView.setOnClickListener(v -> {
                    setting.setWordThemeZici(holder.getLayoutPosition());
                    notifyDataSetChanged();
                });
                int layoutPosition = baseViewHolder.getLayoutPosition();
                // Only the first two rows get labels: position 0 gets skin_type_gray, position 1
                // gets skin_type_green, and later rows get empty text.
                radioButton.setText(layoutPosition != 0 ? layoutPosition != 1 ? "" : setting.getString(R.string.skin_type_green)
                        : setting.getString(R.string.skin_type_gray));
                return;
            }
        }
    }

    public ThemeOptionAdapter(DialogWordDetailSetting sheet) {
        super(R.layout.item_layout_word_theme, null);
        this.viewType = 1;
        this.payload = sheet;
    }
}
