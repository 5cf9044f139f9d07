/*
 * A Runnable that runs a SpreadViewHelper action chosen by kind: 0 calls showSpread, and any other
 * kind calls refreshSpread.
 */
package welderex.hub;

import com.daldatia.saas.base.inner.spread.SpreadViewHelper;

public final class SpreadTask implements Runnable {
    public final int kind;
    public final SpreadViewHelper helper;

    public SpreadTask(SpreadViewHelper spreadViewHelper, int i) {
        this.kind = i;
        this.helper = spreadViewHelper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SpreadViewHelper.showSpread(this.helper);
                return;
            // Every kind other than 0, including negative values, takes this branch.
            default:
                SpreadViewHelper.refreshSpread(this.helper);
                return;
        }
    }
}
