package com.salesforce.android.sos.video;

import android.app.Activity;

/**
 * The session's own screen, which shows the agent's video and the shared camera. Screen capture
 * leaves it out, and the renderer knows from it that the camera becomes active.
 */
public class VideoActivity extends Activity {
}
