package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.common.internal.di.components.UserComponent;
import com.ts.sdk.R;

import java.util.Collection;

/**
 * View to display the methods selection screen.
 */
public class AuthenticationMethodSelectionViewImpl extends LinearLayout {

    // =====================================
    // Callback listener
    // =====================================

    /**
     * Callback listener.
     */
    public interface Listener {
        /**
         * Responds to a user action of selecting a given authentication method.
         *
         * @param type The method selected.
         */
        void methodSelected(AuthenticationMethodType type);
    }

    private Listener mListener;

    // =====================================
    // Internal members.
    // =====================================

    private AuthenticationMethodSelectionViewAdapter mAdapter;

    // =====================================
    // Constructor
    // =====================================

    /**
     * Constructs the view from a context and set of attributes.
     * @param context The context within which the view lives.
     * @param attrs The attribute set to apply to the view.
     */
    public AuthenticationMethodSelectionViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated into this view itself, so it must run before any findViewById
        // call below, which looks up the grid and greeting by id.
        inflate(context, R.layout.view_auth_method_selection, this);
        setOrientation(VERTICAL);

        // The adapter is created once here. setMethods, setDisableUnregistered and
        // notifyDataSetChanged all forward to this same instance.
        mAdapter = new AuthenticationMethodSelectionViewAdapter(context);

        final GridView gridView = (GridView)findViewById(R.id._TS_auth_method_selection_grid);
        gridView.setAdapter(mAdapter);
        InstrumentationCallbacks.setOnItemClickListenerCalled(gridView, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Items the adapter flags open an alert that has only an OK button, and such
                // clicks never reach the listener. Every other click reports that item's method
                // type.
                if (mAdapter.shouldShowAlert(position)) {
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string._TS_authcontrol_unregistered_auth_alert_title)
                            .setMessage(R.string._TS_authcontrol_unregistered_auth_alert_msg)
                            .setPositiveButton(android.R.string.ok, null)
                            .setIcon(R.drawable.ic_ts_approval_row_expired_status_icon).show();
                } else {
                    // setListener must have been called before the first item click.
                    mListener.methodSelected(mAdapter.getItemMethodType(position));
                }
            }
        });
    }

    /**
     * Ask adapter to redo layout
     */
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    public void setDisableUnregistered(boolean disableUnregistered) {
        mAdapter.setDisableUnregistered(disableUnregistered);
    }

    /**
     * Set whether to display or not the greeting.
     */
    public void setDisplayGreeting(boolean showGreeting) {
        TextView tv = (TextView)findViewById(R.id._TS_auth_method_selection_greeting_tv);
        if (showGreeting) {
            // The greeting needs an active UserComponent scope, because the current user's id is
            // read from it.
            String userId = ScopeManager.instance().getCurrentScope(UserComponent.class).userStorageService().getUser();
            // The user id is formatted into the greeting string and the result is parsed as HTML,
            // so the string resource may contain markup.
            tv.setText(Html.fromHtml(String.format(getResources().getString(R.string._TS_auth_method_selection_greeting_text),
                    userId)));
        } else {
            // GONE removes the greeting from the layout. A later call with true sets the text but
            // does not set the view visible again.
            tv.setVisibility(GONE);
        }
    }

    // =====================================
    // Accessors
    // =====================================

    /**
     * Set the presentation callback listener.
     *
     * @param listener    The presentation callback to use.
     */
    public void setListener(final Listener listener) {
        mListener = listener;
    }

    /**
     * Set the available authentication methods.
     *
     * @param methods   The methods to display.
     */
    public void setMethods(Collection<AuthenticationMethod> methods) {
        mAdapter.setMethods(methods);
    }
}
