/*
 * Mutable holder pairing a DictWord with a text string; both fields are public and start null.
 */
package welderex.hub;

import cn.telleto.android.digitize.pojo.DictWord;

public final class DictWordHolder {
    public DictWord dictWord;
    public String text;
}
