package com.welderex.ciku;

/** A word of the pre-installed lexicon: its text, its id, and the kind of that id. */
public class AppHdbDictWord {
    public String key;
    public int uwid;
    public int uwidType;
}
