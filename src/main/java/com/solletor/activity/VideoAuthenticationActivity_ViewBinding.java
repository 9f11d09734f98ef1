/*
 * Assigns VideoAuthenticationActivity's noConnectionWrapper from the no_connection_wrapper
 * LinearLayout at construction. In unbind it releases both that field and the stored target.
 */
package com.solletor.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class VideoAuthenticationActivity_ViewBinding implements Unbinder
{
    private VideoAuthenticationActivity target;

    public VideoAuthenticationActivity_ViewBinding( VideoAuthenticationActivity target, View source )
    {
        this.target = target;

        target.noConnectionWrapper = Utils.findRequiredViewAsType( source, R.id.no_connection_wrapper, "field 'noConnectionWrapper'", LinearLayout.class );
    }

    @Override
    public void unbind()
    {
        VideoAuthenticationActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails with
        // IllegalStateException rather than being ignored.
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.noConnectionWrapper = null;
    }
}
