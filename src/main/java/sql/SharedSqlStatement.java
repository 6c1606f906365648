/*
 * Lets a Room shared statement subclass supply its SQL through getSql, which createQuery returns
 * whenever Room builds the statement.
 */
package sql;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class SharedSqlStatement extends SharedSQLiteStatement {

    public SharedSqlStatement(RoomDatabase database) {
        super(database);
    }

    public abstract String getSql();

    @Override
    protected String createQuery() {
        return getSql();
    }
}
