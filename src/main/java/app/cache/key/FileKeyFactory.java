/*
 * Builds a cache key for File data from the file's path, optionally suffixed with its
 * last-modified time so a changed file gets a new key.
 */
package app.cache.key;

import java.io.File;

import coil.request.Options;

public final class FileKeyFactory implements CacheKeyFactory {
    public final boolean includeModified;

    public FileKeyFactory(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String createKey(Object data, Options params) {
        File file = (File) data;
        return includeModified ? file.getPath() + ':' + file.lastModified() : file.getPath();
    }
}
