/*
 * Holds one DictationAutoplayFragment, fixed at construction, and has no behaviour of its own.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.dictation.ui.DictationAutoplayFragment;

public final class DictationFragmentHolder {
   public final DictationAutoplayFragment fragment;

   public DictationFragmentHolder(DictationAutoplayFragment fragment) {
      this.fragment = fragment;
   }
}
