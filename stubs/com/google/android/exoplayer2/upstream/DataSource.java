// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.DataSource (2.8.x). Its Factory's
// creating method is a(), the short name the app's own factory implements; createDataSource() is
// the same call.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
        DataSource a();

        default DataSource createDataSource() {
            return a();
        }
    }
}
