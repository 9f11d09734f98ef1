/*
 * Looks up the no_connection_wrapper LinearLayout in the source view for a
 * PreviousTransactionsActivity and assigns it at construction, then nulls that field in unbind.
 */
package com.solletor.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class PreviousTransactionsActivity_ViewBinding implements Unbinder
{
    private PreviousTransactionsActivity target;

    public PreviousTransactionsActivity_ViewBinding( PreviousTransactionsActivity target, View source )
    {
        this.target = target;

        target.noConnectionWrapper = Utils.findRequiredViewAsType( source, R.id.no_connection_wrapper, "field 'noConnectionWrapper'", LinearLayout.class );
    }

    @Override
    public void unbind()
    {
        PreviousTransactionsActivity target = this.target;
        // this.target is nulled before the view field, so a second unbind hits the check above and
        // throws instead of silently doing nothing.
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.noConnectionWrapper = null;
    }
}
