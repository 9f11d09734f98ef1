/*
 * Vertical layout showing a method's name and a configure button. It inflates its layout into
 * itself and caches both child views. The listener and the name are then forwarded to those views.
 */
package com.ts.sdk.internal.ui.configuration.status.notconfigured;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.sdk.R;

public class NotConfiguredViewImpl extends LinearLayout implements NotConfiguredView {

    private Button mConfigureButton;
    private TextView mMethodNameLabel;

    public NotConfiguredViewImpl(Context context) {
        this(context, null);
    }

    public NotConfiguredViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as root attaches the layout's views here, which the following
        // findViewById calls rely on.
        inflate(context, R.layout.view_configuration_notconfigured, this);

        mConfigureButton = (Button) this.findViewById(R.id._TS_authconfig_configure_btn);
        mMethodNameLabel = (TextView) this.findViewById(R.id._TS_authconfig_method_name);

        this.setOrientation(VERTICAL);
    }

    @Override
    public void setButtonListener(View.OnClickListener listener) {
        // Registered through the instrumentation callback rather than directly on the button, as
        // in the configured view.
        InstrumentationCallbacks.setOnClickListenerCalled(mConfigureButton, listener);
    }

    @Override
    public void setMethodName(String name) {
        mMethodNameLabel.setText(name);
    }

}
