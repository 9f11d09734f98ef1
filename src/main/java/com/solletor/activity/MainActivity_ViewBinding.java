/*
 * Connects MainActivity's noConnectionWrapper field to the no_connection_wrapper view found in the
 * source view, and clears it in unbind, which throws if called a second time.
 */
package com.solletor.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
/**
 * Unlike the other bindings in this package, the class is not final, so another binding may extend
 * it.
 */
public class MainActivity_ViewBinding implements Unbinder
{
    private MainActivity target;

    public MainActivity_ViewBinding( MainActivity target, View source )
    {
        this.target = target;

        target.noConnectionWrapper = Utils.findRequiredViewAsType( source, R.id.no_connection_wrapper, "field 'noConnectionWrapper'", LinearLayout.class );
    }

    @Override
    public void unbind()
    {
        MainActivity target = this.target;
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.noConnectionWrapper = null;
    }
}
