// Stand-in for ExoPlayer's com.google.android.exoplayer2.extractor.DefaultExtractorsFactory (2.8.x).
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
    public DefaultExtractorsFactory() {
    }
}
