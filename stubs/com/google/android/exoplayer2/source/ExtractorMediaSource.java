// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.ExtractorMediaSource (2.8.x): the
// media at an address, read through a data source. Factory.a(uri) is createMediaSource(uri).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Keeps only the address and data source factory; unlike ExoPlayer's source, it never opens the
 * data or extracts any media.
 */
public final class ExtractorMediaSource implements MediaSource {

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory);
        }

        public ExtractorMediaSource a(Uri uri) {
            return createMediaSource(uri);
        }
    }
}
