package welderex.hub;

public abstract class SharedInstances {
    /**
     * Created once when the class is loaded and shared by every caller.
     */
    public static final MlHelper shared = new MlHelper();
}
