/*
 * Routes clicks on the wrong-words dictation screen by kind: 0 toggles select-all or delete mode,
 * 1 toggles select-all only in select mode, 2 goes back, and any other kind starts a dictation of
 * the selected words. The select-all toggle compares selectedCount with totalCount in the view
 * model, rewrites each WrongWordListItem's checked flag, updates the count and refreshes the
 * adapter.
 */
package welderex.hub;

import android.content.Intent;
import android.view.View;

import cn.telleto.android.digitize.module.dictation.ui.DictationPlayActivity;
import cn.telleto.android.digitize.module.dictation.ui.DictationWrongWordsActivity;
import cn.telleto.android.digitize.module.dictation.vm.DictationWrongWordsViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

import me.hgj.jetpackmvvm.callback.databind.IntObservableField;

public final class WrongWordsClickListener implements View.OnClickListener {
  public final int kind;

  public final DictationWrongWordsActivity activity;

  public WrongWordsClickListener(DictationWrongWordsActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        DictationWrongWordsActivity $this = activity;
        DictationWrongWordsViewModel viewModel = $this.getViewModel();
        ArrayList items = viewModel.items;
        IntObservableField selectedCount = viewModel.selectedCount;
        // Select and edit modes run the same toggle; outside both, the click switches delete mode
        // instead.
        if (viewModel.selectMode.get()) {
            // Toggle between selecting every word and selecting none
            for (MultiItemEntity entity : (ArrayList<MultiItemEntity>) items) {
                // Only WrongWordListItem entries carry a checked flag; other entries are left
                // alone.
                if (entity instanceof WrongWordListItem) {
                    ((WrongWordListItem) entity).checked = selectedCount.get().intValue() != viewModel.totalCount;
                }
            }
            // The count changes only after the loop, so every item sees the same comparison: with
            // 3 of 5 selected all become checked and the count goes to 5, with 5 of 5 all are
            // cleared and it goes to 0.
            int current = selectedCount.get();
            int total = viewModel.totalCount;
            selectedCount.set(current != total ? total : 0);
            $this.getAdapter().notifyDataSetChanged();
        } else if (viewModel.editMode.get()) {
            for (MultiItemEntity entity : (ArrayList<MultiItemEntity>) items) {
                if (entity instanceof WrongWordListItem) {
                    ((WrongWordListItem) entity).checked = selectedCount.get().intValue() != viewModel.totalCount;
                }
            }
            int current = selectedCount.get();
            int total = viewModel.totalCount;
            selectedCount.set(current != total ? total : 0);
            $this.getAdapter().notifyDataSetChanged();
        } else {
            $this.toggleDeleteMode();
        }
        // The select-all label is refreshed in every mode, including after a delete-mode switch.
        $this.refreshSelectAllText();
        return;
      }
      case 1: {
        DictationWrongWordsActivity $this = activity;
        DictationWrongWordsViewModel viewModel = $this.getViewModel();
        IntObservableField selectedCount = viewModel.selectedCount;
        // Outside select mode this kind does nothing, and the label is not refreshed here.
        if (viewModel.selectMode.get()) {
            for (MultiItemEntity entity : viewModel.items) {
                if (entity instanceof WrongWordListItem) {
                    ((WrongWordListItem) entity).checked = selectedCount.get().intValue() != viewModel.totalCount;
                }
            }
            int current = selectedCount.get();
            int total = viewModel.totalCount;
            selectedCount.set(current != total ? total : 0);
            $this.getAdapter().notifyDataSetChanged();
        }
        return;
      }
      case 2: {
        DictationWrongWordsActivity $this = activity;
        $this.onBackPressed();
        return;
      }
      default: {
        DictationWrongWordsActivity $this = activity;
        ArrayList selected = $this.getViewModel().getSelectedWords();
        // A non-empty selection goes to DictationPlayActivity under "extra_dictation_list" and
        // select mode is left; a null or empty one shows a toast instead.
        if (selected != null) {
            if (!selected.isEmpty()) {
                Intent intent = new Intent($this, DictationPlayActivity.class);
                intent.putExtra("extra_dictation_list", selected);
                $this.startActivity(intent);
                $this.exitSelectMode();
                return;
            }
        }
        $this.showToast($this.getString(R.string.empty_selection));
        return;
      }
    }
  }
}
