package welderex.hub

/**
 * A screen that takes the keys typed on the exam keyboard (DictTestKeyboard); the keyboard hands
 * each key's text to it.
 */
interface KeyTypeListener
