package com.welderex.lib.ocr.bean;

import java.util.List;

/**
 * The answer to a batch translation: one translated text per sent text, keyed by the sent text's
 * position ("0", "1", …). Kept as a plain Java bean so the shared Moshi instance can write it.
 */
public class BatchTranslationResultInfo {
    public List<TranslatedData> translatedList;

    public List<TranslatedData> getTranslatedList() {
        return translatedList;
    }

    public void setTranslatedList(List<TranslatedData> translatedList) {
        this.translatedList = translatedList;
    }

    /** One translated text and the position of its source text. */
    public static class TranslatedData {
        public String index;
        public String translated;

        public String getIndex() {
            return index;
        }

        public String getTranslated() {
            return translated;
        }
    }
}
