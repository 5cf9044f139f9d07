package welderex.hub;

import javax.net.ssl.SSLSocket;

/**
 * 判断 SSL Socket 是否匹配并为其生成适配器的工厂接口。
 */
public interface SocketAdapterFactory {
    public boolean matchesSocket(SSLSocket sSLSocket);

    /**
     * Declared to throw NoSuchMethodException; call matchesSocket before this.
     */
    public us1 createAdapter(SSLSocket sSLSocket) throws NoSuchMethodException;
}
