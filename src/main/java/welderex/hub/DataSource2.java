package welderex.hub;

/**
 * Body source: writeTo streams the content into a sink, and contentType and length describe it.
 */
public abstract class DataSource2 {
    public abstract void writeTo(DataSink dataSink);

    public abstract ContentType contentType();

    public abstract long length();
}
