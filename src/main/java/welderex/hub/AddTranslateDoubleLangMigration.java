/*
 * Room migration that adds an integer column named translateDoubleLang to table_lib_ocr_0001, for
 * the start and end versions the caller supplies.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddTranslateDoubleLangMigration extends Migration {
    public AddTranslateDoubleLangMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // A NOT NULL column needs a default for rows already in the table, so each existing row
        // gets 1.
        database.execSQL("ALTER TABLE table_lib_ocr_0001 ADD COLUMN translateDoubleLang INTEGER NOT NULL DEFAULT 1");
    }
}
