package com.welderex.ciku.adapter;

/**
 * How {@link ParticipleWordsAdapter} shows a word strip: as given, all words with a collapse toggle,
 * or cut after the first lines with an expand toggle.
 */
public enum ParticipleWordShowMode {
    MODE_DEFAULT,
    MODE_EXPAND,
    MODE_COLLAPSE
}
