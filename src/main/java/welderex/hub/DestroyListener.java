package welderex.hub;

/** Told when its owner is destroyed. */
public interface DestroyListener {
    void onDestroy();
}
