/*
 * Adapter that binds authentication methods to reusable item views and reports, per position,
 * whether choosing it should show an alert.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.sdk.R;

import java.util.Collection;

public class AuthenticationMethodSelectionViewAdapter
        extends ArrayAdapter<AuthenticationMethod> {

    /**
     * Starts true, so unregistered methods are dimmed and trigger alerts until the caller turns
     * this off.
     */
    private boolean mDisableUnregistered = true;

    public AuthenticationMethodSelectionViewAdapter(Context context) {
        super(context, R.layout.view_auth_method_selection_item);
    }

    public AuthenticationMethodType getItemMethodType(int position) {
        return getItem(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AuthenticationMethodSelectionItemViewImpl itemView =
                (AuthenticationMethodSelectionItemViewImpl) convertView;
        // A non-null convertView is reused and cast, which assumes the list only recycles views
        // this adapter made.
        if (convertView == null) {
            itemView = new AuthenticationMethodSelectionItemViewImpl(getContext(), null);
        }
        itemView.setMethod(getItem(position), mDisableUnregistered);
        return itemView;
    }

    /**
     * The flag is read only when an item is bound, so items already on screen change at their next
     * getView.
     */
    public void setDisableUnregistered(boolean disabled) {
        mDisableUnregistered = disabled;
    }

    public void setMethods(Collection<AuthenticationMethod> methods) {
        // Appends to what is already there, so calling this twice lists the methods twice.
        addAll(methods);
    }

    /**
     * True only for a method that is not a placeholder, not locked and not registered, while
     * dimming is on.
     */
    public boolean shouldShowAlert(int position) {
        AuthenticationMethod method = getItem(position);
        return !method.isPlaceholder()
                && !method.isLocked()
                && !method.isRegistered()
                && mDisableUnregistered;
    }
}
