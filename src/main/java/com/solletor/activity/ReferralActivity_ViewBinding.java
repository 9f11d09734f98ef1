/*
 * Assigns ReferralActivity's noConnectionWrapper from the no_connection_wrapper view at
 * construction and nulls it again in unbind, which works only once.
 */
package com.solletor.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class ReferralActivity_ViewBinding implements Unbinder
{
    private ReferralActivity target;

    public ReferralActivity_ViewBinding( ReferralActivity target, View source )
    {
        this.target = target;

        // Throws at construction if the source has no view with this id or that view is not a
        // LinearLayout, so the layout must contain one.
        target.noConnectionWrapper = Utils.findRequiredViewAsType( source, R.id.no_connection_wrapper, "field 'noConnectionWrapper'", LinearLayout.class );
    }

    @Override
    public void unbind()
    {
        ReferralActivity target = this.target;
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.noConnectionWrapper = null;
    }
}
