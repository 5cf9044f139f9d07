/*
 * A single touch listener whose type picks a fixed result, without reading the view or the event.
 * Returning true consumes the touch, so later handling such as the view's own onTouchEvent is
 * skipped; returning false lets it through.
 */
package welderex.hub;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHandler implements View.OnTouchListener {
    public final int type;

    public TouchHandler(int i) {
        this.type = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                // DialogWordSelfWrite
                return true;
            // Types 1 and 5 are the only ones that let the touch pass on; every other value,
            // including any above 10, consumes it.
            case 1:
                // DialogWordSelfWrite
                return false;
            case 2:
                // DialogWordSelfWriteHonor
                return true;
            case 3:
                // DialogWordSelfWriteHonorLand
                return true;
            case 4:
                // DialogWordSelfWriteLand
                return true;
            case 5:
                // DialogWordSelfWriteLand
                return false;
            case 6:
                // DialogWordSelfWritePenkit
                return true;
            case 7:
                // DialogWordSelfWritePenkitLand
                return true;
            case 8:
                // HomeMainFragment
                return true;
            case 9:
                // ReviewStudyActivity
                return true;
            case 10:
                // Material SearchView's root-view touch lambda: it consumes every touch.
                return true;
            default:
                // StudyWordsIndexActivity
                return true;
        }
    }
}
