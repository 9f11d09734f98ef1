/*
 * Connects a YoungLivenessFragment to the views of its layout and routes taps on the start button
 * to its onClickStart. The constructor looks up each view under source and casts it to the field's
 * type. It also keeps the start view so that unbind can later detach its click listener. unbind
 * nulls every view field and the stored references so the fragment no longer holds the layout, and
 * a second call throws.
 */
package com.solletor.fragment.onboarding.OCR;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class YoungLivenessFragment_ViewBinding implements Unbinder {
    private YoungLivenessFragment target;
    /**
     * Kept only so that unbind can clear the click listener on this same view.
     */
    private View startView;

    public YoungLivenessFragment_ViewBinding(final YoungLivenessFragment target, View source) {
        this.target = target;
        // Required lookups throw if the id is missing or the view has the wrong type; the quoted
        // text names the field in that error.
        target.bgImage = Utils.findRequiredViewAsType(source, R.id.young_liveness_image, "field 'bgImage'", ImageView.class);
        // findViewById returns null when the layout lacks this id, so errorIcon is optional and
        // may be null.
        target.errorIcon = source.findViewById(R.id.young_liveness_error_screen_icon);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.young_liveness_title, "field 'titleView'", TextView.class);
        target.subtitleView = Utils.findRequiredViewAsType(source, R.id.young_liveness_subtitle, "field 'subtitleView'", TextView.class);
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.young_liveness_error_screen_title, "field 'errorTitle'", TextView.class);
        target.errorSubtitle = Utils.findRequiredViewAsType(source, R.id.young_liveness_error_screen_content, "field 'errorSubtitle'", TextView.class);
        // This one view serves both the click binding and the ctaButton field; the description
        // names the method for the error raised when the view is absent.
        View view = Utils.findRequiredView(source, R.id.young_liveness_start, "method 'onClickStart'");
        target.ctaButton = Utils.castView(view, R.id.young_liveness_start, "field 'ctaButton'", Button.class);
        startView = view;
        // A debouncing listener is used so that rapid repeat taps on the start button do not each
        // run onClickStart.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStart();
            }
        });
    }

    @Override
    public void unbind() {
        YoungLivenessFragment target = this.target;
        // target is cleared on the first call, which is how a repeated unbind is detected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.bgImage = null;
            target.errorIcon = null;
            target.titleView = null;
            target.subtitleView = null;
            target.errorTitle = null;
            target.errorSubtitle = null;
            target.ctaButton = null;
            // Passing null drops the listener, which captures target, so the view no longer
            // references the fragment.
            InstrumentationCallbacks.setOnClickListenerCalled(startView, null);
            this.startView = null;
        }
    }
}
