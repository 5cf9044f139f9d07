/*
 * Presents the attributes of the XmlPullParser's current element through the SAX Attributes
 * interface. Index-based reads go straight to the parser, while every name-based lookup and every
 * type query answers null or -1. The results follow the parser's live position, so they change
 * once it moves to another element.
 */
package welderex.hub;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullAttributes implements Attributes {
    /**
     * Must be set before any index-based call, or that call throws a NullPointerException.
     */
    public XmlPullParser parser;

    @Override
    public final int getLength() {
        return parser.getAttributeCount();
    }

    @Override
    public final String getURI(int index) {
        return parser.getAttributeNamespace(index);
    }

    @Override
    public final String getLocalName(int index) {
        return parser.getAttributeName(index);
    }

    @Override
    public final String getQName(int index) {
        // Gives prefix:name when the parser reports a prefix, else the bare name; prefix "xs" and
        // name "element" give "xs:element".
        String lname = parser.getAttributeName(index);
        if (parser.getAttributePrefix(index) != null) {
            lname = parser.getAttributePrefix(index) + ":" + lname;
        }
        return lname;
    }

    @Override
    public final String getType(int index) {
        return null;
    }

    @Override
    public final String getValue(int index) {
        return parser.getAttributeValue(index);
    }

    @Override
    public final int getIndex(String uri, String localName) {
        return -1;
    }

    @Override
    public final int getIndex(String qName) {
        return -1;
    }

    @Override
    public final String getType(String uri, String localName) {
        return null;
    }

    @Override
    public final String getType(String qName) {
        return null;
    }

    @Override
    public final String getValue(String uri, String localName) {
        return null;
    }

    @Override
    public final String getValue(String qName) {
        return null;
    }
}
