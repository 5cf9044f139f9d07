/*
 * Receives each DictationDetailInfo emitted by a flow, logs its word, and marks the matching row
 * of the result-check fragment as shown. The position comes from the list passed in at
 * construction, but it is applied to the adapter's own item list, so both lists must be in the
 * same order.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.dictation.ui.DictationResultCheckFragment;
import cn.telleto.android.digitize.pojo.DictationDetailInfo;

import com.welderex.log.api.WelderexLogApi;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.LogUtils;

public final class DictationResultCollector implements FlowCollector {
    public final DictationResultCheckFragment fragment;
    public final List items;

    public DictationResultCollector(DictationResultCheckFragment dictationResultCheckFragment, List list) {
        this.fragment = dictationResultCheckFragment;
        this.items = list;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        DictationDetailInfo info = (DictationDetailInfo) obj;
        WelderexLogApi logApi = WelderexLogApi.INSTANCE;
        String tag = this.fragment.getLogTag();
        LogUtils.logPrefixed("ResultCheck:", info.getWord(), logApi, tag);
        // Uses equals and finds the first match; a missing item gives -1, which the check below
        // skips.
        int indexOf = this.items.indexOf(info);
        List<DictationDetailInfo> list = this.fragment.getAdapter().items;
        // A null adapter list counts as size 0, so nothing is changed.
        if (indexOf >= 0 && indexOf < (list != null ? list.size() : 0)) {
            List<DictationDetailInfo> currentData = this.fragment.getAdapter().items;
            DictationDetailInfo dictationDetailInfo = currentData != null ? currentData.get(indexOf) : null;
            if (dictationDetailInfo != null) {
                dictationDetailInfo.setShow(true);
            }
            // Only this row is redrawn.
            this.fragment.getAdapter().notifyItemChanged(indexOf);
        }
        return Unit.INSTANCE;
    }
}
