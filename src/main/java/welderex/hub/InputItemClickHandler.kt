package welderex.hub

/**
 * The click variable of an answer slot row (layout_input_underline_item): the row's binding hands a
 * tap to the slots adapter's [WordUnderlineAdapter.onInputChanged].
 */
class InputItemClickHandler(@JvmField val keyboard: WordUnderlineAdapter)
