/*
 * Holds one process-wide AppCache, created lazily on first request and handed back on every later
 * call. All reads and the first creation happen while holding the lock on INSTANCE, so concurrent
 * first calls build one cache only.
 */
package app.cache.singleton;

import android.content.Context;

import cache.AppCache;

public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();
    public AppCache cache = null;

    /**
     * The first caller's context decides which context the cache is built with; contexts passed
     * later are ignored.
     */
    public static AppCache getCache(Context context) {
        AppCache result;
        CacheHolder cacheHolder = INSTANCE;
        synchronized (cacheHolder) {
            if (cacheHolder.cache == null) {
                Context appContext = context.getApplicationContext();
                // The application context is used when one exists, so the cache keeps that context
                // rather than the caller's; otherwise it falls back to the passed context.
                if (appContext != null) {
                    context = context.getApplicationContext();
                }
                cacheHolder.cache = new AppCache(context);
            }
            result = cacheHolder.cache;
        }
        return result;
    }
}
