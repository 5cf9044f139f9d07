/*
 * Backs a RecyclerView list of translation entries, each shown through a data-binding row with its
 * original text and its translation. onCreateViewHolder inflates the row layout named by the
 * subclass, and onBindViewHolder later recovers that binding from the item view, fills in both
 * texts and wires the click handlers. The adapter casts itself to TranslationPanel and
 * TextCompareAdapter, so it works only when the concrete instance is both of those types.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welderex.lib.welderex_lib_ocr_recognition.databinding.LayoutTextCompareItemBinding;
import com.welderex.lib.ocr.bean.TranslationChatContentInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTranslationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Starts empty and may be replaced; getItemCount treats null as zero rows, and each element
     * must be a TranslationChatContentInfo when it is bound.
     */
    public List items;

    public BaseTranslationAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        List<Object> list = this.items;
        if (list == null) {
            return 0;
        }
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewDataBinding viewDataBinding;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The binding was attached to the view by DataBindingUtil.inflate in onCreateViewHolder; a
        // view not created that way yields null, and the row is then left unbound.
        ViewDataBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
        if (binding == null) {
            viewDataBinding = null;
        } else {
            viewDataBinding = binding;
        }
        List<Object> list = this.items;
        if (list != null) {
            Object obj = list.get(i);
            if (!(obj == null || viewDataBinding == null)) {
                // Rows are bound as text-compare items with original and translated text
                TranslationPanel translationPanel = (TranslationPanel) this;
                TextCompareAdapter adapter = (TextCompareAdapter) translationPanel;
                LayoutTextCompareItemBinding itemBinding = (LayoutTextCompareItemBinding) viewDataBinding;
                TranslationChatContentInfo info = (TranslationChatContentInfo) obj;
                itemBinding.tvContent.setText(info.getContent());
                itemBinding.tvTranslate.setText(info.getTranslation());
                // The same listener class serves both the original-text and translation areas,
                // told apart by the trailing 0 or 1.
                itemBinding.llOriginalContent.setOnClickListener(new TranslationItemClickListener(info, adapter, itemBinding, 0));
                itemBinding.llOriginalTranslate.setOnClickListener(new TranslationItemClickListener(info, adapter, itemBinding, 1));
                itemBinding.llOriginalCopy.setOnClickListener(new SwitchedClickListener(18, adapter, info));
                viewDataBinding.getRoot().setOnClickListener(new SwitchedClickListener(24, translationPanel, viewHolder));
            }
        }
        if (viewDataBinding != null) {
            // Applies pending binding changes now, so the row shows current values in this frame
            // rather than after a later rebind.
            viewDataBinding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.context), ((TranslationPanel) this).layoutId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        View root = inflate.getRoot();
        Intrinsics.checkNotNull(root);
        return new ItemViewHolder(root);
    }
}
