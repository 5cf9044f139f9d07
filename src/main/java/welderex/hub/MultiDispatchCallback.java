package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import cn.telleto.android.digitize.module.collection.adapter.CollectionEnglishWordContentAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldatia.saas.base.adapter.base.BaseAdAdapter;
import com.daldatia.saas.base.base.AdapterAPI;
import com.daldatia.saas.base.base.BaseBuilder;
import com.daldatia.saas.base.base.builder.InnerInterstitialBuilder;
import com.daldatia.saas.base.base.builder.InnerSpreadBuilder;
import com.daldatia.saas.base.innterNative.BaseNativeAd;
import com.daldatia.saas.base.manager.loader.BaseLoader;
import com.daldatia.saas.base.manager.manager.BuilderLoadManager;
import com.daldatia.saas.base.widget.AdInfo;
import com.daldatia.saas.common.saas.bean.AdSource;
import com.daldatia.saas.common.util.Check;
import com.daldatia.saas.common.util.CommConstant;
import com.daldatia.saas.common.util.feature.Predicate;
import com.daldatia.saas.common.util.feature.Supplier;
import com.daldatia.saas.common.util.feature.joor.AnnontationManager;
import com.daldatia.saas.config.utils.DeviceUtil;
import com.welderex.framework.api.WelderexAppFileApi;
import com.welderex.framework.base.AppBaseApplication;
import com.welderex.log.api.WelderexLogApi;
import com.welderex.pay.dao.PayDao;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.reflect.KProperty;

import org.sqlite.database.DatabaseErrorHandler;
import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * One instance serves many callback interfaces. The kind field picks the branch in each method,
 * and a kind with no case falls to that method's default branch.
 */
public final class MultiDispatchCallback implements ViewPropertyAnimatorUpdateListener, Predicate, DatabaseErrorHandler, Function, Supplier, BaseQuickAdapter.OnItemClickListener, DoubleFunction, ValueListener, ExceptionCallback {
    public final int kind;

    public MultiDispatchCallback(int i) {
        this.kind = i;
    }

    /**
     * Every kind builds the same conjunction of this predicate and the argument.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 1:
            case 2:
                return PredicateCombinators.and(this, predicate);
            default:
                return PredicateCombinators.and(this, predicate);
        }
    }

    /**
     * The argument is cast to the type the kind expects, so a mismatched argument throws
     * ClassCastException. Kinds without a case behave like kind 0.
     */
    @Override
    public final Object apply(Object obj) {
        Object obj2 = obj;
        switch (this.kind) {
            case 0:
                return DeviceUtil.a((String) obj2);
            case 5:
                return BaseLoader.d((AdSource) obj2);
            case 7:
                return ((AdapterAPI) obj2).getAdSource();
            case 8:
                return ((AdSource) obj2).getAdvPrice();
            case 9:
                return BaseLoader.c((AdSource) obj2);
            case 10:
                return ((BaseNativeAd.EcpmMapper) obj2).getECPM();
            case 11:
                return BuilderLoadManager.b((BaseBuilder) obj2);
            case 12:
                // The referent may already be collected, so kinds 12 and 13 can return null.
                return (Context) ((WeakReference) obj2).get();
            case 13:
                return ((WeakReference) obj2).get();
            case 14:
                return Check.findFirstNonNull((List) obj2);
            case 18:
                return ((Class) obj2).getSimpleName();
            case 20:
                return ((InnerInterstitialBuilder) obj2).getLocationMap();
            case 21:
                return ((InnerSpreadBuilder) obj2).getLocationMap();
            case 26:
                return DeviceUtil.e((Context) obj2);
            case 27:
                return ((TelephonyManager) obj2).getSimOperator();
            default:
                return DeviceUtil.a((String) obj2);
        }
    }

    /**
     * Only kinds 6 and 19 have their own supplier. Every other kind returns DeviceUtil.d().
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 6:
                return AdInfo.createEmpty();
            case 19:
                return CommConstant.a();
            default:
                return DeviceUtil.d();
        }
    }

    /**
     * Kind 16 maps through ColorSpaces.a and every other kind through ColorSpaces.b.
     */
    @Override
    public final double invoke(double d) {
        switch (this.kind) {
            case 16:
                return ColorSpaces.a(d);
            default:
                return ColorSpaces.b(d);
        }
    }

    /**
     * Every kind returns the same negation of this predicate.
     */
    @Override
    public final Predicate negate_2() {
        switch (this.kind) {
            case 0:
                return PredicateCombinators.negate(this);
            case 1:
                return PredicateCombinators.negate(this);
            case 2:
                return PredicateCombinators.negate(this);
            default:
                return PredicateCombinators.negate(this);
        }
    }

    /**
     * Every kind builds the same disjunction of this predicate and the argument.
     */
    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 1:
            case 2:
                return PredicateCombinators.or(this, predicate);
            default:
                return PredicateCombinators.or(this, predicate);
        }
    }

    /**
     * Kinds 1 and 2 expect a Class. Any other kind casts the argument to Activity.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 1:
                return AnnontationManager.c((Class) obj);
            case 2:
                return AnnontationManager.b((Class) obj);
            default:
                return BaseAdAdapter.a((Activity) obj);
        }
    }

    /**
     * The view's constraint width percent follows its alpha.
     */
    @Override
    public final void onAnimationUpdate(View view) {
        float f;
        Intrinsics.checkNotNullParameter(view, "view");
        float alpha = view.getAlpha();
        // Alpha is scaled by 0.4 and capped at 0.4. For example, alpha 0.5 gives 0.2 and alpha 1.0
        // gives 0.4.
        if (alpha * 0.4f > 0.4f) {
            f = 0.4f;
        } else {
            f = alpha * 0.4f;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams2 = null;
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            Object obj = layoutParams;
            layoutParams2 = (ConstraintLayout.LayoutParams) obj;
        }
        if (layoutParams2 != null) {
            layoutParams2.matchConstraintPercentWidth = f;
        }
        view.setLayoutParams(layoutParams2);
    }

    /**
     * The corrupted database is discarded rather than repaired.
     */
    @Override
    public final void onCorruption(SQLiteDatabase sQLiteDatabase) {
        WelderexLogApi logApi = WelderexLogApi.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append("[db][onCorruption][path=");
        sb.append(sQLiteDatabase.getPath());
        sb.append("]");
        logApi.eLog(sb.toString());
        AppBaseApplication.Companion.getClass();
        MlHelper.getApplication();
        // The database is closed before its file is deleted, so no open handle remains on the
        // removed path.
        sQLiteDatabase.close();
        WelderexAppFileApi.Companion.deleteFileOrDir(sQLiteDatabase.getPath());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("[database][onCorruption][close and delete db path=");
        sb2.append(sQLiteDatabase.getPath());
        sb2.append("]");
        logApi.eLog(sb2.toString());
    }

    /**
     * Kind 23 logs an init failure and kind 24 hands the exception to PayDao. Every other kind
     * logs a sandbox-check failure with its stack trace.
     */
    @Override
    public final void onError(Exception exc) {
        switch (this.kind) {
            case 23:
                WelderexLogApi.INSTANCE.nLog("[华为支付] onPayServiceStart() appInitClient init() failed error=" + Log.getStackTraceString(exc));
                return;
            case 24:
                PayDao.onFailure(exc);
                return;
            default:
                WelderexLogApi.INSTANCE.nLog("[华为支付] isSandboxActivated()->onFailure() error=" + Log.getStackTraceString(exc));
                return;
        }
    }

    /**
     * The click is forwarded to the clicked item view's own click handling. The adapter and
     * position are not used.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        View it = view;
        KProperty[] kPropertyArr = CollectionEnglishWordContentAdapter.$$delegatedProperties;
        it.callOnClick();
    }

    /**
     * The Void result is ignored, and every kind writes the same success log.
     */
    @Override
    public final void onSuccess(Object obj) {
        Void voidR = (Void) obj;
        WelderexLogApi.INSTANCE.nLog("[华为支付] onPayServiceStart() appInitClient init() success");
    }
}
