package cn.telleto.android.digitize.repo.database.impl

/**
 * The clipboard history (table_clipboard_info). Its readers and writers run their statements
 * while holding this object's lock (DaoClipBoardImplHolder.dao), so they do not interleave.
 */
class DaoClipBoardImpl
