/*
 * Resolves a shared UTF-8 Charset once, during class initialization.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

public abstract class Charsets {
   public static final Charset UTF_8;

   public static volatile Charset cachedPrimary;

   public static volatile Charset cachedSecondary;

   static {
      Charset charset = Charset.forName("UTF-8");
      Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
      UTF_8 = charset;
      // The remaining five lookups are discarded after the non-null check; their only effect is
      // that class initialization fails if one of those charsets cannot be resolved.
      Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16"), "forName(...)");
      Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16BE"), "forName(...)");
      Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16LE"), "forName(...)");
      Intrinsics.checkNotNullExpressionValue(Charset.forName("US-ASCII"), "forName(...)");
      Intrinsics.checkNotNullExpressionValue(Charset.forName("ISO-8859-1"), "forName(...)");
   }
}
