package app.observers

import android.database.ContentObserver

/** Observer of a settings value's content URI. */
typealias SettingsObserver = ContentObserver
