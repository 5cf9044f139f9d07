package welderex.hub;

/**
 * The kinds of row of the participle word strip: a word, the collapse / expand switch, and the
 * audio, evaluation, collection and feedback buttons.
 */
public enum ParticipleWordItemType {
    ITEM_TYPE_WORD,
    ITEM_TYPE_COLLAPSE_EXPAND,
    ITEM_TYPE_AUDIO,
    ITEM_TYPE_EVALUATION,
    ITEM_TYPE_COLLECTION,
    ITEM_TYPE_FEEDBACK
}
