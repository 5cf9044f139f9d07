package cn.telleto.android.digitize.repo.tool;

import cn.telleto.android.digitize.repo.io.FileStorageApiHolder;

import welderex.hub.AppContextHolder;
import welderex.hub.FileUtils;

public abstract class StringToolHolder {

    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> StringToolHolder.class.getSimpleName());

    public static final String mappingText;

    static {
        // Reading this field forces FileStorageApiHolder to initialize before the asset read.
        kotlin.Lazy fileStorageTag = FileStorageApiHolder.tag;
        // Read once at class load, so the application context must already be available.
        mappingText = FileUtils.readAssetText(AppContextHolder.getApplication(), "json/mapping.txt");
    }

    /**
     * A recognised (spoken) text made ready for the lexicon lookup: punctuation and spaces the
     * recogniser added are dropped; null when nothing is left.
     */
    public static String filterText(String text) {
        if (text == null) {
            return null;
        }
        String filtered = text.replaceAll("[\\p{P}\\p{S}\\s]+", "");
        return filtered.isEmpty() ? null : filtered;
    }
}
