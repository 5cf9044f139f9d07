package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welderex.framework.api.WelderexAppFileApi;
import com.welderex.framework.base.AppBaseApplication;
import com.welderex.log.api.WelderexLogApi;
import com.welderex.pay.dao.PayDao;



import org.sqlite.database.DatabaseErrorHandler;
import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * One instance serves many callback interfaces. The kind field picks the branch in each method,
 * and a kind with no case falls to that method's default branch. The ad SDK's own predicate,
 * function and supplier lambdas and Compose's colour-space functions R8 merged in here (and, or,
 * negate, test, apply, get, invoke) are dropped: DROPPED-KINDS.md.
 */
public final class MultiDispatchCallback implements ViewPropertyAnimatorUpdateListener, DatabaseErrorHandler, BaseQuickAdapter.OnItemClickListener, ValueListener, ExceptionCallback {
    public final int kind;

    public MultiDispatchCallback(int i) {
        this.kind = i;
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
        // R8's unused touch of CollectionEnglishWordContentAdapter's delegated-property array stood
        // here: Kotlin's synthetic $$delegatedProperties cannot be named from Java.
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
