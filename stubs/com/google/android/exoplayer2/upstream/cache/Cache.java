// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.cache.Cache (2.8.x).
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public interface Cache {
    File getDirectory();
}
