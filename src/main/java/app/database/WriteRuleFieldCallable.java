/*
 * Writes one value for a given id through a RuleDaoImpl statement picked by kind, each inside a
 * transaction that releases the statement afterward. The String constructor takes its kind from
 * the caller: kind 0 runs logStatement and kind 1 runs settingStatement, both binding the id at
 * position 1 and the text at position 2. The Map constructor fixes kind 2, which takes the default
 * branch and binds the map as JSON to settingUpdateStatement.
 */
package app.database;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;

import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.Callable;

public final class WriteRuleFieldCallable implements Callable {
    public final int kind;
    public final RuleDaoImpl dao;
    public final long ruleId;
    /**
     * Holds a String or a Map, depending on the constructor. execute casts it to the type its
     * branch expects, so a String-built instance given a kind other than 0 or 1 throws
     * ClassCastException.
     */
    public final Object value;

    public WriteRuleFieldCallable(RuleDaoImpl ruleDaoImpl, long l, String string, int n) {
        this.kind = n;
        this.dao = ruleDaoImpl;
        this.ruleId = l;
        this.value = string;
    }


    /**
     * Always kind 2, so execute takes the JSON branch for the map.
     */
    public WriteRuleFieldCallable(RuleDaoImpl ruleDaoImpl, Map map, long l) {
        this.kind = 2;
        this.dao = ruleDaoImpl;
        this.value = map;
        this.ruleId = l;
    }

    public Unit execute() {
        switch (this.kind) {
            case 0:
                break;
            default: {
                SharedSQLiteStatement sharedSqliteStatement = this.dao.settingUpdateStatement;
                RoomDatabase database = this.dao.database;
                SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.acquire();
                Map map = (Map)this.value;
                DateTimeFormatter formatter = Converters.zonedDateTimeFormatter;
                G6.b_2.F(map, "value");
                kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
                json.getClass();
                // A map such as {"days":"mon"} encodes to the JSON text {"days":"mon"}, which is
                // the text bound at position 1.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The same serializer fills both slots of MapSerializer. The encoded map goes to position 1
                // and the id to position 2, the reverse of the other two paths.
                sqliteStatement.bindString(1, json.encodeToString((kotlinx.serialization.KSerializer) BuiltinSerializersKt.MapSerializer(stringSerializer, stringSerializer), map));
                sqliteStatement.bindLong(2, this.ruleId);
                try {
                    database.beginTransaction();
                    try {
                        sqliteStatement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally {
                        database.endTransaction();
                    }
                }
                finally {
                    sharedSqliteStatement.release(sqliteStatement);
                }
            }
            case 1: {
                SharedSQLiteStatement sharedSqliteStatement = this.dao.settingStatement;
                RoomDatabase database = this.dao.database;
                SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.acquire();
                // Binds before beginTransaction. The String cast works here because the Map
                // constructor only ever sets kind 2, so a kind-1 instance came from the String
                // constructor.
                sqliteStatement.bindLong(1, this.ruleId);
                sqliteStatement.bindString(2, (String)this.value);
                try {
                    database.beginTransaction();
                    try {
                        sqliteStatement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally {
                        database.endTransaction();
                    }
                }
                finally {
                    sharedSqliteStatement.release(sqliteStatement);
                }
            }
        }
        // Kind 0 lands here by breaking out of the switch; it binds the same way as kind 1 but
        // runs logStatement.
        SharedSQLiteStatement sharedSqliteStatement = this.dao.logStatement;
        RoomDatabase database = this.dao.database;
        SupportSQLiteStatement sqliteStatement = sharedSqliteStatement.acquire();
        sqliteStatement.bindLong(1, this.ruleId);
        sqliteStatement.bindString(2, (String)this.value);
        try {
            database.beginTransaction();
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the write back.
            try {
                sqliteStatement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            }
            finally {
                database.endTransaction();
            }
        }
        finally {
            sharedSqliteStatement.release(sqliteStatement);
        }
    }

    @Override
    public Object call() {
        // Each kind calls execute once and returns Unit.INSTANCE.
        switch (this.kind) {
            default: {
                this.execute();
                return Unit.INSTANCE;
            }
            case 2: 
            case 1: 
        }
        this.execute();
        return Unit.INSTANCE;
    }
}
