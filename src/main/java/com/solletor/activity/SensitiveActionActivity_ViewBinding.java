/*
 * Binds SensitiveActionActivity's noConnectionWrapper to the no_connection_wrapper view found in
 * the source view, and clears it in unbind, which throws on a repeat call.
 */
package com.solletor.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class SensitiveActionActivity_ViewBinding implements Unbinder
{
    private SensitiveActionActivity target;

    public SensitiveActionActivity_ViewBinding( SensitiveActionActivity target, View source )
    {
        // The target is kept so that unbind can clear the same activity's field. It is the only
        // state this object holds.
        this.target = target;

        target.noConnectionWrapper = Utils.findRequiredViewAsType( source, R.id.no_connection_wrapper, "field 'noConnectionWrapper'", LinearLayout.class );
    }

    @Override
    public void unbind()
    {
        SensitiveActionActivity target = this.target;
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.noConnectionWrapper = null;
    }
}
