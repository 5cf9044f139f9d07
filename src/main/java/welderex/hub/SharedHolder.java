/*
 * Holds one process-wide OcrOptionsBuilder, created with argument 4 when this class is first
 * initialized.
 */
package welderex.hub;

public abstract class SharedHolder {
    public static final OcrOptionsBuilder shared = new OcrOptionsBuilder(4);

}
