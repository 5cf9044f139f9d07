/*
 * Immutable holder for four text recognizer settings; equals, hashCode and toString all use the
 * same four fields, so equal options get equal hash codes.
 */
package welderex.hub;

public final class TextRecognizerOptions {
    public final String configLabel;
    public final String modelDir;
    public final String languageHint;
    public final boolean enableLowLatencyInBackground;

    public TextRecognizerOptions(String configLabel, String modelDir, String languageHint, boolean enableLowLatencyInBackground) {
        this.configLabel = configLabel;
        this.modelDir = modelDir;
        this.languageHint = languageHint;
        this.enableLowLatencyInBackground = enableLowLatencyInBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextRecognizerOptions)) {
            return false;
        }
        TextRecognizerOptions textRecognizerOptions = (TextRecognizerOptions) obj;
        // Strings are compared by calling equals on this object's fields, so a null field here
        // throws NullPointerException, while a null field on the other object just gives false.
        if (!this.configLabel.equals(textRecognizerOptions.configLabel) || !this.modelDir.equals(textRecognizerOptions.modelDir) || !this.languageHint.equals(textRecognizerOptions.languageHint) || this.enableLowLatencyInBackground != textRecognizerOptions.enableLowLatencyInBackground) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step xors with the running value and multiplies by 1000003; the boolean adds 1231
        // for true and 1237 for false, the same values Boolean.hashCode uses.
        return ((((((this.configLabel.hashCode() ^ 1000003) * 1000003) ^ this.modelDir.hashCode()) * 1000003) ^ this.languageHint.hashCode()) * 1000003) ^ (true != this.enableLowLatencyInBackground ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String configLabel = this.configLabel;
        String modelDir = this.modelDir;
        String languageHint = this.languageHint;
        boolean enableLowLatencyInBackground = this.enableLowLatencyInBackground;
        return "VkpTextRecognizerOptions{configLabel=" + configLabel + ", modelDir=" + modelDir + ", languageHint=" + languageHint + ", enableLowLatencyInBackground=" + enableLowLatencyInBackground + "}";
    }
}
