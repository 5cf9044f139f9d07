/*
 * Pairs a match test for an SSLSocket with creating its okhttp SocketAdapter; creation may throw
 * NoSuchMethodException.
 */
package welderex.hub;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.SocketAdapter;

/**
 * 判断 SSL Socket 是否匹配并为其生成适配器的工厂接口。
 */
public interface SocketAdapterFactory {
    public boolean matchesSocket(SSLSocket sSLSocket);

    public SocketAdapter createAdapter(SSLSocket sSLSocket) throws NoSuchMethodException;
}
