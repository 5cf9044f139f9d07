/*
 * Abstract base that passes null and zero to BinderBase and exposes a zero constant.
 */
package welderex.hub;

public abstract class BinderStub extends BinderBase implements StubInterface {
    protected BinderStub() {
        super(null, 0);
    }

    public static final int DESCRIPTOR_ID = 0;
}
