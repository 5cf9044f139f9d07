/*
 * SVG symbol element with a view box, marked as non-rendered.
 */
package welderex.hub;

public final class SymbolElement extends SvgViewBoxGroup implements NonRenderedElement {
    @Override
    public final String getNodeName() {
        return "symbol";
    }
}
