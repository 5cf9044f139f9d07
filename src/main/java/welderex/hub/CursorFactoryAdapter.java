/*
 * Lets SQLiteDatabase create cursors in one of two ways chosen by kind. Kind 0 binds a
 * SupportSQLiteQuery's arguments into the framework query and returns a plain SQLiteCursor, while
 * any other kind hands cursor creation to a four-argument function.
 */
package welderex.hub;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import kotlin.jvm.functions.Function4;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    /**
     * Kind 0 requires source to be a SupportSQLiteQuery; every other value requires a Function4
     * that returns a Cursor, or the cast fails.
     */
    public final int kind;
    public final Object source;

    public CursorFactoryAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.kind) {
            case 0:
                ((SupportSQLiteQuery) this.source).bindTo(new FrameworkSQLiteProgram(sQLiteQuery));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            default:
                return (Cursor) ((Function4) this.source).invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
