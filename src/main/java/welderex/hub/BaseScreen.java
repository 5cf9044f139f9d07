package welderex.hub;

/**
 * Base of the drawn elements; each names its tag.
 */
public abstract class BaseScreen {
    public abstract String getTagName();
}
