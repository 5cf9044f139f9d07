package welderex.hub;

/**
 * The top and bottom edges of the area a chips layout places its views in.
 */
public interface RectProvider {

    int getCanvasTop();

    int getCanvasBottom();
}
