/*
 * Leaf node holding a string. It reports null children and prints as TextChild: 'text'.
 */
package welderex.hub;

public final class TextNode extends BaseNode implements Node {

    public String text;

    @Override
    public final NodeChildren getNodeChildren() {
        return null;
    }

    @Override
    public final String toString() {
        return ConcatUtils.appendAll(new StringBuilder("TextChild: '"), this.text, "'");
    }
}
