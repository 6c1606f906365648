/*
 * Builds the contacts and group-summary query flows over ContactsContract and supplies helpers
 * that read a column value only when that column was requested. contactsFlow chooses between all
 * contacts and a phone-number lookup. It wraps the resolver query in a ContactsQuerySource and
 * then in a ContactsFetchFlow that carries the requested columns, and defers the whole chain in a
 * DeferredResult.
 */
package app.contacts;

import android.net.Uri;
import android.provider.ContactsContract;

import app.http.Intrinsics;
import app.query.ContentQueryFlow;
import app.rules.ContactsQuerySource;
import data.ColumnValue;
import data.DeferredResult;
import data.ViewModelFactoryDeps;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import resolver.ResolverQueries;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ContactsQueries {

    /**
     * This projection and its alternate-name twin differ only in the display name column;
     * contactsFlow pairs each one with its own sort key.
     */
    public static final String[] contactColumns = {"_id", "display_name", "starred", "lookup"};
    public static final String[] contactColumnsAlt = {"_id", "display_name_alt", "starred", "lookup"};

    // Whether the given column is among the requested ones.
    public static final boolean hasColumn(CategoryList categories, Category column) {
        Intrinsics.checkNotNullParameter(categories, "<this>");
        Intrinsics.checkNotNullParameter(column, "column");
        // Assumes the list is a CategorySelection; any other implementation throws
        // ClassCastException here.
        Iterable items = (Iterable) ((CategorySelection) categories).categories;
        // An empty collection answers false without creating an iterator.
        if ((items instanceof Collection) && ((Collection) items).isEmpty()) {
            return false;
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual((Category) iterator.next(), column)) {
                return true;
            }
        }
        return false;
    }

    public static DeferredResult groupSummaryFlow(ContactSource contactSource) {
        ColumnCopier groups = (ColumnCopier) ((ContentResolverSource) contactSource).deps.groups;
        Uri uri = ContactsContract.Groups.CONTENT_SUMMARY_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "CONTENT_SUMMARY_URI");
        String[] projection = {"_id", "title", "summ_phones", "notes"};
        // Returns only groups that are neither deleted nor read-only, with no sort order given.
        ContentQueryFlow query = ResolverQueries.queryFlow(groups.resolver, uri, projection, "deleted = 0 AND group_is_read_only = 0", null, 24);
        CursorMapper mapper = CursorMapper.SUMMARY_MAPPER;
        // Uses mode 0 of ContactsQuerySource; contactsFlow uses 5 and 4 for its two query shapes.
        ContactsQuerySource operator = new ContactsQuerySource(query, 0);
        return new DeferredResult(operator);
    }

    // Bit 0 of the mask drops the lookup argument.
    public static DeferredResult contactsFlow(ContactSource contactSource, PhoneLookup lookup, List columnsToFetch, int mask) {
        if ((mask & 1) != 0) {
            lookup = null;
        }
        // Fixed to Primary, which the mapping turns into case 1, so this path always uses
        // contactColumns sorted by sort_key.
        Preference displayNameStyle = Preference.Primary;
        ContentResolverSource resolverSource = (ContentResolverSource) contactSource;
        Intrinsics.checkNotNullParameter(columnsToFetch, "columnsToFetch");
        Intrinsics.checkNotNullParameter(displayNameStyle, "displayNameStyle");
        ViewModelFactoryDeps deps = resolverSource.deps;
        ContactsDataSource dataSource = (ContactsDataSource) deps.contacts;
        ContactsQuerySource querySource;
        if (lookup == null) {
            Uri uri = ContactsContract.Contacts.CONTENT_URI;
            Intrinsics.checkNotNullExpressionValue(uri, "CONTENT_URI");
            int[] mapping = DisplayNameStyleMappings.$SwitchMap$app$contacts$Preference;
            String[] projection;
            switch (mapping[displayNameStyle.ordinal()]) {
                case 1:
                    projection = ContactsQueries.contactColumns;
                    break;
                case 2:
                    projection = contactColumnsAlt;
                    break;
                // Unreachable while the style is Primary; reached only by a Preference with no
                // mapping entry.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String sortOrder;
            switch (mapping[displayNameStyle.ordinal()]) {
                case 1:
                    sortOrder = "sort_key";
                    break;
                case 2:
                    sortOrder = "sort_key_alt";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ContentQueryFlow query = ResolverQueries.queryFlow(dataSource.contentResolver, uri, projection, null, sortOrder, 12);
            querySource = new ContactsQuerySource(query, 5);
        } else {
            // The number becomes the last path segment of the filter URI; for example, 555 gives
            // CONTENT_FILTER_URI/555.
            Uri uri = ContactsContract.PhoneLookup.CONTENT_FILTER_URI.buildUpon().appendPath(lookup.phoneNumber).build();
            Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
            // Lookup rows expose the contact's id as contact_id instead of _id, and the results
            // sort by display_name.
            String[] projection = {"contact_id", "display_name", "starred", "lookup"};
            ContentQueryFlow query = ResolverQueries.queryFlow(dataSource.contentResolver, uri, projection, null, "display_name", 12);
            querySource = new ContactsQuerySource(query, 4);
        }
        // Variant 0 of ContactsFetchFlow, so the requested columns and the data source travel with
        // the query flow to the collector.
        ContactsFetchFlow fetchFlow = new ContactsFetchFlow(querySource, columnsToFetch, dataSource, 0);
        return new DeferredResult(fetchFlow);
    }

    /**
     * Returns 0 both when the column was not requested and when the callback yields null; the
     * callback runs only for requested columns.
     */
    public static final int getIntColumnOrDefault(CategoryList categories, Category column, IntColumnGetter callback) {
        Intrinsics.checkNotNullParameter(categories, "<this>");
        if (!hasColumn(categories, column)) {
            return 0;
        }
        Integer num = (Integer) callback.invoke();
        return num != null ? num.intValue() : 0;
    }

    /**
     * The category list is only checked for null; the value is stored whether or not the column
     * was requested.
     */
    public static final ColumnValue newColumnValue(CategoryList categories, Category column, Object value) {
        Intrinsics.checkNotNullParameter(categories, "<this>");
        ColumnValue columnValue = new ColumnValue();
        columnValue.column = column;
        columnValue.value = value;
        return columnValue;
    }

    public static final String getStringColumnOrNa(CategoryList categories, Category column, Function0 callback) {
        // A null from the callback becomes the string "null" through String.valueOf, not "N/A".
        return hasColumn(categories, column) ? String.valueOf(callback.invoke()) : "N/A";
    }
}
