/*
 * A vertical LinearLayout holding two text links, one to change the authentication method and one
 * to change the user. The hosting screen can show or hide each link and give each its own click
 * handler.
 */
package com.ts.policy_sdk.internal.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.sdk.R;

public class ChangeMethodOrUserViewImpl extends LinearLayout {

    private TextView mChangeMethodTextView;
    private TextView mChangeUserTextView;

    public ChangeMethodOrUserViewImpl(Context context) {
        this(context, null);
    }

    public ChangeMethodOrUserViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating attaches the layout's children to this view, so the findViewById lookups below
        // must come after it.
        inflate(context, R.layout.view_change_method_or_user, this);
        mChangeMethodTextView = (TextView) findViewById(R.id._TS_authcontrol_change_method_tv);
        mChangeUserTextView = (TextView) findViewById(R.id._TS_authcontrol_change_user_tv);

        setOrientation(LinearLayout.VERTICAL);
    }

    public void enableChangeMethod(boolean enable) {
        // Hidden links use GONE rather than INVISIBLE, so the remaining link moves up instead of
        // leaving a gap.
        mChangeMethodTextView.setVisibility(enable ? VISIBLE : GONE);
    }

    public void enableChangeUser(boolean enable) {
        mChangeUserTextView.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setOnChangeMethodClickListener(View.OnClickListener listener) {
        // The click listener is handed to InstrumentationCallbacks together with the text view,
        // rather than set with setOnClickListener directly.
        InstrumentationCallbacks.setOnClickListenerCalled(mChangeMethodTextView, listener);
    }

    public void setOnChangeUserClickListener(View.OnClickListener listener) {
        InstrumentationCallbacks.setOnClickListenerCalled(mChangeUserTextView, listener);
    }
}
