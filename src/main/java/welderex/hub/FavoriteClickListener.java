/*
 * Click handler for a favorites row whose behavior depends on which constructor built it. The
 * (temp, adapter, helper) order sets mode 0, which toggles temp.expanded and redraws the row's
 * word text and expanded info. The (adapter, temp, helper) order sets mode 1, which makes the
 * clicked word the adapter's selected label, or clears the label if that word was already
 * selected. It saves the choice through FavoriteRepository and refreshes the affected rows.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import cn.telleto.android.digitize.module.base.VBBaseViewHolder;
import cn.telleto.android.digitize.module.collection.adapter.CollectionSubstanceItemAdapter;
import cn.telleto.android.digitize.pojo.FavoriteWord;

public final class FavoriteClickListener implements View.OnClickListener {
    /**
     * Set only by the choice of constructor; any value other than 0 takes the selection branch.
     */
    public final int mode;
    public final CollectionSubstanceItemAdapter adapter;
    public final TempItem temp;
    public final VBBaseViewHolder helper;

    public FavoriteClickListener(TempItem temp, CollectionSubstanceItemAdapter adapter, VBBaseViewHolder helper) {
        this.mode = 0;
        this.temp = temp;
        this.adapter = adapter;
        this.helper = helper;
    }

    public FavoriteClickListener(CollectionSubstanceItemAdapter adapter, TempItem temp, VBBaseViewHolder helper) {
        this.mode = 1;
        this.adapter = adapter;
        this.temp = temp;
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // XOR with true flips the flag, and both bind calls below read the new value.
                temp.expanded ^= true;
                FavoriteWord word = temp.word;
                // Mode 0 needs a word; a null word throws NullPointerException here.
                Intrinsics.checkNotNull(word);
                adapter.bindWordText(helper, word, temp.expanded);
                adapter.bindExpandedInfo(helper, word, temp.expanded);
                return;
            }
            default: {
                FavoriteWord word = temp.word;
                // An empty uwid means no selection; it stays empty if the word is already selected
                // or has no uwid.
                String uwid = "";
                // Clicking the selected word clears the selection, otherwise it becomes the selected one.
                if (adapter.selectedUwid.equals(word != null ? word.getUwid() : null)) {
                    // Reached only with a non-null word, because String.equals(null) is false; a
                    // fid of 12 becomes "12".
                    String fid = String.valueOf(word != null ? Integer.valueOf(word.getFid()) : null);
                    FavoriteRepository.INSTANCE.saveUserLabel(fid, "", 0);
                } else {
                    String wordUwid = word != null ? word.getUwid() : null;
                    // A null or empty uwid leaves the label empty, so clicking such a word also
                    // saves no selection.
                    if (wordUwid != null && wordUwid.length() != 0) {
                        uwid = word.getUwid();
                        Intrinsics.checkNotNull(uwid);
                    }
                    // If word is null, String.valueOf on a null Integer gives the text "null" as
                    // fid.
                    String fid = String.valueOf(word != null ? Integer.valueOf(word.getFid()) : null);
                    FavoriteRepository.INSTANCE.saveUserLabel(fid, uwid, 0);
                }
                // Set before the notifications, so the rows rebound below compare against the new
                // selection.
                adapter.selectedUwid = uwid;
                // Redraw the clicked row and the row at labelPosition so both show the new
                // selection.
                adapter.notifyItemChanged(helper.getLayoutPosition());
                // getLabelPosition returns a boxed Integer; a null one throws NullPointerException
                // on unboxing.
                adapter.notifyItemChanged(adapter.getLabelPosition().intValue());
                return;
            }
        }
    }
}
