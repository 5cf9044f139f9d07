package welderex.hub;

import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

/** The app database (see {@link DatabaseProvider}) and an SQL list builder for its callers. */
public final class DatabaseHelper {
    private DatabaseHelper() {
    }

    public static SQLiteDatabase getDatabase(boolean readOnly) {
        return DatabaseProvider.openDatabase(readOnly);
    }

    public static SQLiteDatabase openDatabase(boolean readOnly) {
        return DatabaseProvider.openDatabase(readOnly);
    }

    /**
     * SQL list of the non-empty values, quoted, with single quotes doubled: ["a", "b'c"] gives
     * ('a','b''c'); a list without values gives ().
     */
    public static String buildInClause(List<String> values) {
        StringBuilder builder = new StringBuilder("(");
        if (values != null) {
            for (String value : values) {
                if (value != null && value.length() != 0) {
                    builder.append('\'').append(value.replace("'", "''")).append("',");
                }
            }
        }
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.append(')').toString();
    }
}
