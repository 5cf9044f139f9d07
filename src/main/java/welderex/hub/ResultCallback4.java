package welderex.hub;

/**
 * Delivers string results and a separate completion signal.
 */
public interface ResultCallback4 {
    void onComplete();

    void onResult(String str);
}
