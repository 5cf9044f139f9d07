/*
 * Hands a listener object to one of six static adapter calls, picked by an integer type code, and
 * passes the stored id along with it. The listener is cast to whichever listener interface the
 * chosen adapter takes.
 */
package welderex.hub;

import com.daldatia.saas.base.adapter.AdViewDrawVideoAdapter;
import com.daldatia.saas.base.adapter.AdViewNativeAdapter;
import com.daldatia.saas.base.adapter.AdViewTemplateAdapter;
import com.daldatia.saas.base.interfaces.AdViewDrawVideoListener;
import com.daldatia.saas.base.interfaces.AdViewNativeListener;
import com.daldatia.saas.base.interfaces.AdViewTemplateListener;
import com.daldatia.saas.common.util.feature.Consumer;

public final class AdListenerConsumer implements Consumer {
    public final int type;
    public final int id;

    public AdListenerConsumer(int id, int type) {
        this.type = type;
        this.id = id;
    }

    @Override
    public final void accept(Object listener) {
        // Codes 0 and 1 take a draw-video listener, 2 and 3 a native listener, and 4 a template
        // listener. Any other value, including a negative one, falls to the template call b. For
        // example, type 7 with a native listener throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                AdViewDrawVideoAdapter.d(this.id, (AdViewDrawVideoListener) listener);
                break;
            case 1:
                AdViewDrawVideoAdapter.b(this.id, (AdViewDrawVideoListener) listener);
                break;
            case 2:
                AdViewNativeAdapter.d(this.id, (AdViewNativeListener) listener);
                break;
            case 3:
                AdViewNativeAdapter.c(this.id, (AdViewNativeListener) listener);
                break;
            case 4:
                AdViewTemplateAdapter.c(this.id, (AdViewTemplateListener) listener);
                break;
            default:
                AdViewTemplateAdapter.b(this.id, (AdViewTemplateListener) listener);
                break;
        }
    }
}
