// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
// (2.8.x): makes sources for http(s) addresses with the given user agent.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {

    final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener<? super DataSource> listener) {
        this.userAgent = userAgent;
    }

    @Override
    public DataSource a() {
        return new HttpSource(userAgent);
    }

    static final class HttpSource implements DataSource {
        final String userAgent;

        HttpSource(String userAgent) {
            this.userAgent = userAgent;
        }
    }
}
