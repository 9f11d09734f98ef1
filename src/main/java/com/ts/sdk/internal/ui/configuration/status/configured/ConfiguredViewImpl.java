/*
 * Vertical layout that shows a configured method's name with remove and change buttons and a
 * status image. It inflates its layout into itself on construction and caches the child views.
 * Each interface call then acts directly on one of those views. setLocked swaps the status image
 * to a lock icon, and nothing here restores it.
 */
package com.ts.sdk.internal.ui.configuration.status.configured;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.sdk.R;

public class ConfiguredViewImpl extends LinearLayout implements ConfiguredView {

    private Button mRemoveButton;
    private Button mChangeButton;
    private TextView mMethodNameLabel;
    private ImageView mStatusImageView;

    public ConfiguredViewImpl(Context context) {
        this(context, null);
    }

    /**
     * The child lookups must follow the inflate call, because the ids exist in this view only once
     * the layout is attached to it.
     */
    public ConfiguredViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_configuration_configured, this);

        mRemoveButton = (Button) this.findViewById(R.id._TS_authconfig_remove_btn);
        mChangeButton = (Button) this.findViewById(R.id._TS_authconfig_change_btn);
        mMethodNameLabel = (TextView) this.findViewById(R.id._TS_authconfig_method_name);
        mStatusImageView = (ImageView) this.findViewById(R.id._TS_authconfig_status_iv);

        // Orientation is set in code after the superclass constructor has read attrs, so it
        // overrides any orientation given there.
        this.setOrientation(VERTICAL);
    }

    @Override
    public void hideRemoveButton() {
        // GONE removes the button from layout as well as hiding it, and no method here shows it
        // again.
        mRemoveButton.setVisibility(GONE);
    }

    @Override
    public void hideChangeButton() {
        mChangeButton.setVisibility(GONE);
    }

    @Override
    public void setRemoveButtonListener(View.OnClickListener listener) {
        // The listener is registered through the instrumentation callback instead of a direct
        // setOnClickListener call on the button.
        InstrumentationCallbacks.setOnClickListenerCalled(mRemoveButton, listener);
    }


    @Override
    public void setChangeButtonListener(View.OnClickListener listener) {
        InstrumentationCallbacks.setOnClickListenerCalled(mChangeButton, listener);
    }

    @Override
    public void setMethodName(String name) {
        mMethodNameLabel.setText(name);
    }

    @Override
    public void setLocked() {
        mStatusImageView.setImageResource(R.drawable.ic_lock);
    }
}
