// Stand-in for the ad SDK's confirm dialog com.daldatia.saas.base.widget.YdCommonDialog: only its submit
// listener, which the code implements.
package com.daldatia.saas.base.widget;

public class YdCommonDialog {
    public interface OnSubmitListener {
        void onClick();
    }
}
