package com.salesforce.android.sos.camera;

import android.view.WindowManager;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.service.SosService;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * The device camera that is shared with the agent when the share type is a camera. The fields are
 * filled by BaseCamera_MembersInjector, which every subclass reuses.
 */
public abstract class BaseCamera implements Component {

    @Inject SosService mService;

    @Inject SosConfiguration mConfiguration;

    @Inject EventBus mBus;

    @Inject WindowManager mWindowManager;
}
