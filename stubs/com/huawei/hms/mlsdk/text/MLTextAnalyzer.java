// Stand-in for Huawei ML Kit's text recogniser (com.huawei.hms.mlsdk.text.MLTextAnalyzer). There is no
// OCR engine here: analysing a frame finds no text (an empty result), nothing is made up.
package com.huawei.hms.mlsdk.text;

import android.util.SparseArray;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.Collections;

public class MLTextAnalyzer {

    public MLTextAnalyzer() {
    }

    /** Blocks found in the frame: none. */
    public SparseArray<MLText.Block> analyseFrame(MLFrame frame) {
        return new SparseArray<>();
    }

    /** A finished task whose result holds no text. */
    public Task<MLText> asyncAnalyseFrame(MLFrame frame) {
        return Task.forResult(new MLText(Collections.emptyList()));
    }

    public void stop() {
    }
}
