// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.text.MLText): recognised text as plates of blocks.
package com.huawei.hms.mlsdk.text;

import com.huawei.hms.mlsdk.text.entity.MLPlate;

import java.util.ArrayList;
import java.util.List;

public class MLText {

    /** A block of recognised text with the recogniser's confidence (may be null). */
    public static class Block {
        private final String stringValue;
        private final Float confidence;

        public Block(String stringValue, Float confidence) {
            this.stringValue = stringValue;
            this.confidence = confidence;
        }

        public String getStringValue() {
            return stringValue;
        }

        public Float getConfidence() {
            return confidence;
        }
    }

    private final List<MLPlate> plates = new ArrayList<>();

    public MLText(List<? extends MLPlate> plates) {
        if (plates != null) {
            this.plates.addAll(plates);
        }
    }

    public List<MLPlate> getPlates() {
        return plates;
    }
}
