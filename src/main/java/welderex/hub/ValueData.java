/*
 * Holds a code, a value and an expiry, plus a fixed type recording which constructor ran: 1 for
 * the empty one, 0 for the URL one. toString formats the fields only for type 1 and otherwise
 * falls back to Object.toString.
 */
package welderex.hub;

import java.io.Serializable;
import java.net.URL;

public final class ValueData {
    public  int code;
    public  Serializable value;
    public  long expiry;

    public final int type;

    public ValueData() {
        type = 1;
    }

    public ValueData(int code, URL value, long expiry) {
        type = 0;
        this.code = code;
        this.value = value;
        this.expiry = expiry;
    }

    @Override
    public String toString() {
        switch (type) {
            case 1:
                return "ValueData" + "{" +
                        "value='" + (String) value + '\'' +
                        ", code=" + code +
                        ", expired=" + expiry +
                        '}';
            default:
                return super.toString();
        }
    }
}
