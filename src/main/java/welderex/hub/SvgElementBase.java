/*
 * Base SVG element whose optional attributes all start as null until assigned; toString returns
 * describe().
 */
package welderex.hub;

import com.caverock.androidsvg.j;

import java.util.ArrayList;

public abstract class SvgElementBase extends SvgObject {
    public Boolean enabled = null;
    public j fillStyle = null;
    public j strokeStyle = null;
    public ArrayList children = null;
    public String title = null;

    @Override
    public final String toString() {
        return describe();
    }
}
