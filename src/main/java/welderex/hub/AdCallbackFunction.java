/*
 * Implements three callback interfaces in one class. The kind fixed at construction picks which
 * builder getter or static helper apply calls, and which AdCacheManager method preloadDone calls.
 * test ignores kind and always passes its argument, cast to Activity, to
 * AdViewInterstitialAdapter.j. and, or and negate build combined predicates through
 * PredicateCombinators, with this instance as one operand.
 */
package welderex.hub;

import android.app.Activity;

import androidx.arch.core.util.Function;

import com.daldatia.saas.base.adapter.AdViewFullVideoAdapter;
import com.daldatia.saas.base.adapter.AdViewInterstitialAdapter;
import com.daldatia.saas.base.adapter.AdViewNativeAdapter;
import com.daldatia.saas.base.base.builder.InnerBannerBuilder;
import com.daldatia.saas.base.base.builder.InnerDrawVideoBuilder;
import com.daldatia.saas.base.base.builder.InnerFullVideoBuilder;
import com.daldatia.saas.base.base.builder.InnerInterstitialBuilder;
import com.daldatia.saas.base.base.builder.InnerNativeBuilder;
import com.daldatia.saas.base.base.builder.InnerSpreadBuilder;
import com.daldatia.saas.base.base.builder.InnerTemplateBuilder;
import com.daldatia.saas.base.cache.AdCacheManager;
import com.daldatia.saas.base.interfaces.PreloadDoneCallback;
import com.daldatia.saas.base.manager.AdViewVideoManager;
import com.daldatia.saas.common.saas.bean.AdPlace;
import com.daldatia.saas.common.util.feature.Predicate;

// One class serving several callbacks; kind selects the behaviour.
public final class AdCallbackFunction implements PreloadDoneCallback, Function, Predicate {
   /**
    * Set only by the constructor and never changed. In apply, kinds 2 to 28 except 11 each choose
    * one branch; every other value reaches the default branch.
    */
   public final int kind;

   @Override
   public Object apply(Object value) {
      // The argument's type must match the kind, or the cast throws ClassCastException. Primitive
      // results come back boxed; for example, kind 6 casts to InnerDrawVideoBuilder and returns
      // isMute as a Boolean.
      switch(this.kind) {
      case 2:
         return ((InnerBannerBuilder)value).getWidth();
      case 3:
         return ((InnerBannerBuilder)value).getHeight();
      case 4:
         return ((InnerBannerBuilder)value).getAutoSlideInterval();
      case 5:
         return ((InnerDrawVideoBuilder)value).getAdCount();
      case 6:
         return ((InnerDrawVideoBuilder)value).isMute();
      case 7:
         return ((InnerFullVideoBuilder)value).isMute();
      case 8:
         return ((AdViewFullVideoAdapter)value).isVideoReady();
      case 9:
         return AdViewInterstitialAdapter.l((Integer)value);
      case 10:
         return ((InnerInterstitialBuilder)value).getAutoCloseCountDown();
      case 12:
         return AdViewInterstitialAdapter.n((Integer)value);
      case 13:
         return ((AdViewInterstitialAdapter)value).isIntersReady();
      case 14:
         return ((InnerNativeBuilder)value).getWidth();
      case 15:
         return ((InnerNativeBuilder)value).getHeight();
      case 16:
         return ((InnerNativeBuilder)value).getAdCount();
      case 17:
         return ((InnerNativeBuilder)value).isManualReport();
      case 18:
         return ((InnerNativeBuilder)value).isSoundEnable();
      case 19:
         return ((InnerNativeBuilder)value).isStreamAd();
      case 20:
         return ((InnerNativeBuilder)value).isShowLogo();
      case 21:
         return ((AdViewNativeAdapter)value).loadBottomNativeAd();
      case 22:
         return ((InnerSpreadBuilder)value).getContainer();
      case 23:
         return ((InnerSpreadBuilder)value).getScreenPercentage();
      case 24:
         return ((InnerSpreadBuilder)value).getHeight();
      case 25:
         return ((InnerSpreadBuilder)value).getSpreadLoadListener();
      case 26:
         return ((InnerTemplateBuilder)value).getAdCount();
      case 27:
         return ((InnerTemplateBuilder)value).getWidth();
      case 28:
         return ((InnerTemplateBuilder)value).getHeight();
      default:
         // Kinds 0, 1, 11, and any value below 2 or above 28, end here, so for them the argument
         // must be an AdPlace.
         return AdViewVideoManager.c((AdPlace)value);
      }
   }

   public AdCallbackFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public Predicate and(Predicate predicate) {
      return PredicateCombinators.and(this, predicate);
   }

   @Override
   public Predicate negate() {
      return PredicateCombinators.negate(this);
   }

   @Override
   public Predicate or(Predicate predicate) {
      return PredicateCombinators.or(this, predicate);
   }

   @Override
   public void preloadDone() {
      // Only kind 0 calls AdCacheManager.d. Every other kind, including the ones meant for apply,
      // calls b.
      switch(this.kind) {
      case 0:
         AdCacheManager.d();
         break;
      default:
         AdCacheManager.b();
      }

   }

   @Override
   public boolean test(Object value) {
      // kind is not consulted, so every instance tests the same way.
      return AdViewInterstitialAdapter.j((Activity)value);
   }
}
