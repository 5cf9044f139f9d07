package welderex.hub

/** A party told about media downloads; AppMediaDownloadManager keeps the registered ones. */
interface MediaDownloadListener
