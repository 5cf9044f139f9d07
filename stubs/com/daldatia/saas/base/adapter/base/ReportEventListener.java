// Stand-in for the ad SDK's com.daldatia.saas.base.adapter.base.ReportEventListener: how an ad reports
// being shown and clicked.
package com.daldatia.saas.base.adapter.base;

public interface ReportEventListener {
    void onShowEvent();

    void reportRequestShow();

    void onClickedEvent();
}
