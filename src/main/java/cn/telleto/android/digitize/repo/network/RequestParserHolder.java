/*
 * Holds one shared RequestParser, created at class load, and a lazy class-name tag.
 */
package cn.telleto.android.digitize.repo.network;


public abstract class RequestParserHolder {

    public static final RequestParser parser = new RequestParser();

    public static final kotlin.Lazy<String> tag = kotlin.LazyKt.lazy(() -> RequestParserHolder.class.getSimpleName());
}
