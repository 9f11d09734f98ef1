// Stand-in for ExoPlayer's com.google.android.exoplayer2.upstream.FileDataSource (2.8.x): reads
// local files; nothing reads from it in this stand-in player.
package com.google.android.exoplayer2.upstream;

public final class FileDataSource implements DataSource {
    public FileDataSource() {
    }
}
