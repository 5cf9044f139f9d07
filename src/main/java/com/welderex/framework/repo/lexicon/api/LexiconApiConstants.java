package com.welderex.framework.repo.lexicon.api;

import welderex.hub.LazyValue;
import welderex.hub.LexiconRepository;

import kotlin.LazyKt;

public abstract class LexiconApiConstants {

    /**
     * One repository shared by all callers, created when this class loads.
     */
    public static final LexiconRepository repository = new LexiconRepository();

    public static final LazyValue tag = LazyKt.lazy(AppLexiconApi$Companion$TAG$2.INSTANCE);

}
