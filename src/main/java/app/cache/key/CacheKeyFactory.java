/*
 * Turns a request's data object and its image-loading options into a cache key string.
 */
package app.cache.key;

import coil.request.Options;

public interface CacheKeyFactory {
    String createKey(Object data, Options params);
}
