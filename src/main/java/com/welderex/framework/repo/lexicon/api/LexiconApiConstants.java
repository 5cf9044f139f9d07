/*
 * Holds one eagerly created LexiconRepository and a lazily built log tag for the lexicon API.
 */
package com.welderex.framework.repo.lexicon.api;

import welderex.hub.LexiconRepository;

import kotlin.LazyKt;

public abstract class LexiconApiConstants {

    public static final LexiconRepository repository = new LexiconRepository();

    public static final kotlin.Lazy<String> tag = LazyKt.lazy(() -> "AppLexiconApi");

}
