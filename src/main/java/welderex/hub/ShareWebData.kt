package welderex.hub

/**
 * What the share sheet (DialogShareContent.webData) shows as a web page: [url] is the shared
 * subject the sheet puts in its share link, [content] travels with it. [kind] is the share kind
 * its builder gives (7: a word page, built as ShareWebData(7, queryWord, dtype)).
 */
class ShareWebData(val kind: Int, val url: String?, val content: String?)
