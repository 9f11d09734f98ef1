// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.DefaultDataSourceFactory (2.8.x):
// http(s) through the base factory, local files and assets otherwise. a() is createDataSource().
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final Context context;
    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener<? super DataSource> listener) {
        this(context, listener, new DefaultHttpDataSourceFactory(userAgent, listener));
    }

    public DefaultDataSourceFactory(Context context, TransferListener<? super DataSource> listener,
                                    DataSource.Factory baseDataSourceFactory) {
        this.context = context.getApplicationContext();
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public DataSource a() {
        // Hands every address to the base factory's source, where ExoPlayer's DefaultDataSource
        // would open local files and assets itself.
        return baseDataSourceFactory.createDataSource();
    }
}
