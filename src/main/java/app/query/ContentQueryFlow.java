package app.query;

import android.content.ContentResolver;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


/**
 * Wraps an upstream flow. Each collect wraps the downstream collector in a CursorFlow that carries
 * the resolver, URI, projection, selection, selection arguments and sort order, then collects the
 * upstream into it.
 */
public final class ContentQueryFlow implements Flow {
    public final Flow flow;
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final String[] projection;
    public final String selection;
    public final String[] selectionArgs;
    public final String sortOrder;

    public ContentQueryFlow(Flow flow, ContentResolver contentResolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        this.flow = flow;
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, Continuation continuation) {
        CursorFlow collector = new CursorFlow(flowCollector, this.contentResolver, this.uri, this.projection, this.selection, this.selectionArgs, this.sortOrder);
        Object collect = this.flow.collect(collector, continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other completion is
        // reported as Unit, and the upstream's return value is dropped.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
