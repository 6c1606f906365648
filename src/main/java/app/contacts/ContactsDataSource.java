/*
 * Holds what the contacts queries read from: a content resolver, resources, date formats, a column
 * copier and provider context, plus one more value built lazily from this instance.
 */
package app.contacts;

import android.content.ContentResolver;
import android.content.res.Resources;

import app.dispatch3.DispatchLambda;
import app.http.Intrinsics;
import app.query.DateFormats;
import kotlin.Lazy;

public final class ContactsDataSource {
    public final ContentResolver contentResolver;
    public final Resources resources;
    public final DateFormats contactsApi;
    public final Lazy lazyValue;
    public final ColumnCopier queryHelper;
    public final ProviderContext settings;

    public ContactsDataSource(ContentResolver contentResolver, Resources resources, DateFormats contactsApi, ColumnCopier queryHelper, ProviderContext settings) {
        this.contentResolver = contentResolver;
        this.resources = resources;
        this.contactsApi = contactsApi;
        this.queryHelper = queryHelper;
        this.settings = settings;
        // Created last, so every field this instance could expose to the lambda is already
        // assigned.
        lazyValue = Intrinsics.lazy(new DispatchLambda(this, 7));
    }
}
