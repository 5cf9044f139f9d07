/*
 * An SVG solidColor node that has no children. getChildren returns an immutable empty list, and
 * layout does nothing.
 */
package welderex.hub;

import java.util.Collections;
import java.util.List;

public final class SolidColorNode extends SvgElementBase implements SvgNode {

    @Override
    public final String getNodeName() {
        return "solidColor";
    }


    @Override
    public final void layout(SvgItem bounds) {
    }

    @Override
    public final List getChildren() {
        return Collections.EMPTY_LIST;
    }
}
