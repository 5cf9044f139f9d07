/*
 * Holds only a lazy tag, computed by ShareApiTag on first read.
 */
package cn.telleto.android.digitize.repo.share;


public abstract class ShareApiHolder {

    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(cn.telleto.android.digitize.repo.share.ShareApiTag.INSTANCE);

}
