/*
 * Fills ReportsActivity's noConnectionWrapper with the no_connection_wrapper LinearLayout at
 * construction and clears it in a one-time unbind.
 */
package com.solletor.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class ReportsActivity_ViewBinding implements Unbinder
{
    private ReportsActivity target;

    public ReportsActivity_ViewBinding( ReportsActivity target, View source )
    {
        this.target = target;

        target.noConnectionWrapper = Utils.findRequiredViewAsType( source, R.id.no_connection_wrapper, "field 'noConnectionWrapper'", LinearLayout.class );
    }

    @Override
    public void unbind()
    {
        ReportsActivity target = this.target;
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        // After unbind this field is null, so any later access from the activity needs its own
        // null check.
        target.noConnectionWrapper = null;
    }
}
