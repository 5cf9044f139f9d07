// Stand-in for MPAndroidChart 3.x (data.LineDataSet), with the shrinker-renamed fields the project's code
// sets: t highlight colour, u/v vertical/horizontal highlight lines, w highlight line width, x line
// width, y mode, z circle colours, A circle hole colour, B circle radius, C circle hole radius,
// D cubic intensity, E draw circles, F draw circle hole.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public int t = Color.rgb(255, 187, 115);
    public boolean u = true;
    public boolean v = true;
    public float w = 0.5f;
    public float x = 2.5f;
    public Mode y = Mode.LINEAR;
    public List<Integer> z = new ArrayList<>();
    public int A = Color.WHITE;
    public float B = 8f;
    public float C = 4f;
    public float D = 0.2f;
    public boolean E = true;
    public boolean F = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        z.add(Color.rgb(140, 234, 255));
    }
}
