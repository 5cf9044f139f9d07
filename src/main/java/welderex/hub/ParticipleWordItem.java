package welderex.hub;

/**
 * One row of the participle word strip: its kind, the word text (word rows only) and a state
 * flag (for word rows: true for the trailing "……" entry, false for a word followed by a divider).
 */
public final class ParticipleWordItem {
    public final ParticipleWordItemType itemType;
    public final String text;
    public final Boolean state;

    public ParticipleWordItem(ParticipleWordItemType itemType, String text, Boolean state) {
        this.itemType = itemType;
        this.text = text;
        this.state = state;
    }
}
