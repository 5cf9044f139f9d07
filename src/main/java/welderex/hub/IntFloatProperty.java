/*
 * Android Property whose value class is Integer when type is 1 and Float otherwise; set unboxes
 * the value and forwards it to the matching abstract setter.
 */
package welderex.hub;

import android.util.Property;

public abstract class IntFloatProperty extends Property {
    public final int type;

    public IntFloatProperty(String str, int i) {
        super(i == 1 ? Integer.class : Float.class, str);
        this.type = i;
    }

    @Override
    public final void set(Object target, Object value) {
        // Only type 0 goes to setFloatValue; every other type goes to setIntValue, which takes the
        // value before the target.
        switch (this.type) {
            case 0:
                setFloatValue(target, ((Float) value).floatValue());
                return;
            default:
                setIntValue(((Integer) value).intValue(), target);
                return;
        }
    }

    public abstract void setFloatValue(Object obj, float f);

    public abstract void setIntValue(int i, Object obj);
}
