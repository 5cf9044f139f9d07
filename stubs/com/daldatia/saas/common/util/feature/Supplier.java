// Stand-in for the ad SDK's com.daldatia.saas.common.util.feature.Supplier (java.util.function-style).
package com.daldatia.saas.common.util.feature;

public interface Supplier<T> {
    T get();
}
