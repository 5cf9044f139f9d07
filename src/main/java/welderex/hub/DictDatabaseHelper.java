package welderex.hub;

import org.sqlite.database.sqlite.SQLiteDatabase;

/** The app database, where the dictionary tables (table_sentence, table_word...) live; see {@link DatabaseProvider}. */
public final class DictDatabaseHelper {
    private DictDatabaseHelper() {
    }

    public static SQLiteDatabase getDatabase(boolean readOnly) {
        return DatabaseProvider.openDatabase(readOnly);
    }
}
