package welderex.hub;

import android.content.ContentValues;

import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

import cn.telleto.android.digitize.pojo.WordCacheInfo;

/** DAO of table_word_cache (uwid, word, pos, header): words of a word list kept for fast display. */
public final class DaoWordCacheCompanion {

    /** Stores the words in one transaction; a word already cached (same uwid) is replaced. */
    public void saveAll(List<WordCacheInfo> words) {
        if (words == null || words.isEmpty()) {
            return;
        }
        SQLiteDatabase db = DatabaseProvider.openDatabase(false);
        db.beginTransaction();
        try {
            for (WordCacheInfo info : words) {
                ContentValues values = new ContentValues();
                values.put("uwid", info.getUwid());
                values.put("word", info.getWord());
                values.put("pos", info.getPos());
                values.put("header", info.getHeader());
                db.insertWithOnConflict("table_word_cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
