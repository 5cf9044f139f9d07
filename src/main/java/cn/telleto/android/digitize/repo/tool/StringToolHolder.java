package cn.telleto.android.digitize.repo.tool;

import cn.telleto.android.digitize.repo.io.FileStorageApiHolder;

import welderex.hub.AppContextHolder;
import welderex.hub.FileUtils;
import welderex.hub.LazyValue;

public abstract class StringToolHolder {

    public static final LazyValue tag = kotlin.a_2.a(StringTool$Companion$TAG$2.INSTANCE);

    public static final String mappingText;

    static {
        // Reading this field forces FileStorageApiHolder to initialize before the asset read.
        LazyValue fileStorageTag = FileStorageApiHolder.tag;
        // Read once at class load, so the application context must already be available.
        mappingText = FileUtils.readAssetText(AppContextHolder.getApplication(), "json/mapping.txt");
    }
}
