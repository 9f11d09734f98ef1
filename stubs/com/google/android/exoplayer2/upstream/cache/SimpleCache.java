// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.cache.SimpleCache (2.8.x): a
// media cache in a folder, which it makes; the stand-in player writes nothing to it.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache implements Cache {

    private final File directory;
    private final CacheEvictor evictor;

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        this.directory = cacheDir;
        this.evictor = evictor;
        if (!cacheDir.isDirectory()) cacheDir.mkdirs();
    }

    @Override
    public File getDirectory() {
        return directory;
    }
}
