// Stand-in for ExoPlayer's DefaultRenderersFactory (2.8.x) under the short name `g`.
package com.google.android.exoplayer2;

import android.content.Context;

public class g {
    public g(Context context) {
    }
}
