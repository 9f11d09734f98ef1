/*
 * Binds two views of an AuthenticationActivity, looking each up by id in a source view at
 * construction and clearing both fields in unbind, which may succeed only once.
 */
package com.solletor.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;

import butterknife.internal.Utils;
public final class AuthenticationActivity_ViewBinding implements Unbinder
{
    private AuthenticationActivity target;

    public AuthenticationActivity_ViewBinding( AuthenticationActivity target, View source )
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted field name only labels that error.
        target.progressView = Utils.findRequiredViewAsType( source, R.id.authentication_progress_view, "field 'progressView'", PepperProgressView.class );
        target.noConnectionWrapper = Utils.findRequiredViewAsType( source, R.id.no_connection_wrapper, "field 'noConnectionWrapper'", LinearLayout.class );
    }

    @Override
    public void unbind()
    {
        AuthenticationActivity target = this.target;
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.progressView = null;
        target.noConnectionWrapper = null;
    }
}
