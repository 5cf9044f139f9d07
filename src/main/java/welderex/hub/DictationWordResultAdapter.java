/*
 * Binds dictation result rows in a RecyclerView. The base adapter gets a header layout and a
 * word-item layout, and the view type chosen from each DictationDetailInfo's head flag decides
 * which bind method fills the row. Both bindings receive the same showAutoPlay flag.
 */
package welderex.hub;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.databinding.ViewDictationWordResultHeaderBinding;
import cn.telleto.android.digitize.databinding.ViewDictationWordResultItemBinding;
import cn.telleto.android.digitize.pojo.DictationDetailInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import java.util.List;

public final class DictationWordResultAdapter extends HeaderItemBindingAdapter {
    public final boolean showAutoPlay;

    /**
     * Public and never assigned in this class; callers set it after construction.
     */
    public cn.telleto.android.digitize.module.dictation.ui.DictationListener dictationListener;

    public DictationWordResultAdapter(Context context, boolean showAutoPlay) {
        super(context, R.layout.view_dictation_word_result_header, R.layout.view_dictation_word_result_item);
        this.showAutoPlay = showAutoPlay;
    }

    @Override // welderex.hub.HeaderItemBindingAdapter
    public void bindHeaderView(ViewDataBinding viewDataBinding, Object obj, RecyclerView.ViewHolder viewHolder) {
        ViewDictationWordResultHeaderBinding viewDictationWordResultHeaderBinding = (ViewDictationWordResultHeaderBinding) viewDataBinding;
        viewDictationWordResultHeaderBinding.setData((DictationDetailInfo) obj);
        viewDictationWordResultHeaderBinding.setIsShowAutoPlay(this.showAutoPlay);
        // Only header rows get a click handler, on the auto-play entry; the handler receives this
        // adapter, the holder and the header binding along with the code 9.
        viewDictationWordResultHeaderBinding.llDictationCheckItemAutoPlay.setOnClickListener(new ActionClickListener(this, viewHolder, 9, viewDictationWordResultHeaderBinding));
    }

    @Override // welderex.hub.HeaderItemBindingAdapter
    public void bindItemView(ViewDataBinding viewDataBinding, Object obj, RecyclerView.ViewHolder viewHolder) {
        ViewDictationWordResultItemBinding viewDictationWordResultItemBinding = (ViewDictationWordResultItemBinding) viewDataBinding;
        // Word rows get their data and the auto-play flag but no click listener.
        viewDictationWordResultItemBinding.setData((DictationDetailInfo) obj);
        viewDictationWordResultItemBinding.setIsShowAutoPlay(this.showAutoPlay);
    }

    // Header rows use view type 0, word rows view type 1.
    @Override
    public int getItemViewType(int position) {
        DictationDetailInfo dictationDetailInfo;
        // A null items list or a null entry falls back to view type 1, the word row. A position
        // outside a non-null list is still passed to get.
        List list = this.items;
        if (list != null) {
            dictationDetailInfo = (DictationDetailInfo) list.get(position);
        } else {
            dictationDetailInfo = null;
        }
        boolean isHead = false;
        if (dictationDetailInfo != null && dictationDetailInfo.isHead()) {
            isHead = true;
        }
        return !isHead ? 1 : 0;
    }
}
