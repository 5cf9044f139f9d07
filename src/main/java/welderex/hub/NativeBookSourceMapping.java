/*
 * Maps each NativeBookSource ordinal to a switch label: BOOK_XHZD to 1, BOOK_XDHYCD to 2, and
 * every other constant to 0. If a constant is absent at run time, the NoSuchFieldError is caught
 * and that entry is skipped.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.nativebook.repo.NativeBookSource;

public abstract class NativeBookSourceMapping {
   public static final int[] $SwitchMap$cn$telleto$android$digitize$module$nativebook$repo$NativeBookSource;

   static {
      int[] mapping = new int[NativeBookSource.values().length];
      try {
         mapping[NativeBookSource.BOOK_XHZD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[NativeBookSource.BOOK_XDHYCD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$cn$telleto$android$digitize$module$nativebook$repo$NativeBookSource = mapping;
   }
}
