/*
 * Installs a crash handler when Android creates this provider, which happens before
 * Application.onCreate, so exceptions thrown during app startup already reach it. The new handler
 * is given the previous default handler. The query, insert, update, delete and type methods serve
 * no data and return null or zero.
 */
package com.notification.hush.crash

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.ui4.CrashHandler as CustomExceptionHandler

class CustomExceptionHandlerContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // Without a context the provider reports failed creation and no handler is installed.
        val context = context ?: return false
        val originalHandler = Thread.getDefaultUncaughtExceptionHandler() as Thread.UncaughtExceptionHandler
        val customHandler = CustomExceptionHandler(context, originalHandler)
        Thread.setDefaultUncaughtExceptionHandler(customHandler)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
