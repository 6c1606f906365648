package com.notification.hush.storage.room;

import app.database.Converters;
import app.database.HushDao;
import app.hush.state.HushNotification;
import app.hush.state.IncomingCall;
import app.hush.state.WiFiNetwork;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.notification.hush.models.Rule;

/**
 * The app's Room database, opened by name through Room.databaseBuilder; Room finds
 * AppDatabase_Impl next to this class.
 */
@Database(entities = {Rule.class, HushNotification.class, WiFiNetwork.class, IncomingCall.class}, version = 58)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {

    public abstract HushDao hushDao();
}
