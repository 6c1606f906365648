/*
 * Moves the Room schema from version 57 to 58 by adding a non-null integer column
 * hasBlockingTimeFrame to Rule, so every existing row reads 1 afterward.
 */
package app.database;

public final class Migration57To58 extends androidx.room.migration.Migration {
    public static final Migration57To58 MIGRATION = new Migration57To58(57, 58);

    public Migration57To58(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE 'Rule' ADD COLUMN 'hasBlockingTimeFrame' INTEGER NOT NULL DEFAULT(1)");
    }
}
