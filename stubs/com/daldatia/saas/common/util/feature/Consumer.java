// Stand-in for the ad SDK's com.daldatia.saas.common.util.feature.Consumer (a java.util.function-style
// consumer the SDK and the project's ImageLoader pass callbacks as).
package com.daldatia.saas.common.util.feature;

public interface Consumer<T> {
    void accept(T t);
}
