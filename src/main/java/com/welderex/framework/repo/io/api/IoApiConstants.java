/*
 * Holds a lazily built log tag string for the IO API code.
 */
package com.welderex.framework.repo.io.api;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class IoApiConstants {

    public static final Lazy<String> tag = LazyKt.lazy(() -> "AppIOApi");

}
