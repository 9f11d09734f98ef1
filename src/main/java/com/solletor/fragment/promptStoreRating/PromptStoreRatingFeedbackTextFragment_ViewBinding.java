/*
 * Binds the toolbar, title, text input and call-to-action button of a
 * PromptStoreRatingFeedbackTextFragment. Button clicks are debounced and routed to
 * onClickCta$digital_min21Release on the fragment. unbind clears the four fields and the button's
 * listener, and may be called only once.
 */
package com.solletor.fragment.promptStoreRating;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class PromptStoreRatingFeedbackTextFragment_ViewBinding implements Unbinder {
    private PromptStoreRatingFeedbackTextFragment target;
    private View ctaView;

    public PromptStoreRatingFeedbackTextFragment_ViewBinding(final PromptStoreRatingFeedbackTextFragment target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.prompt_store_rating_feedback_text_toolbar, "field 'toolbar'", PepperToolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.prompt_store_rating_feedback_text_title, "field 'title'", TextView.class);
        target.input = Utils.findRequiredViewAsType(source, R.id.prompt_store_rating_feedback_text_input, "field 'input'", EditText.class);
        // The button is found as a plain View for the click binding and cast to PepperButton for
        // ctaButton. Only this view is kept in ctaView because the title and input above have no
        // listener.
        View view = Utils.findRequiredView(source, R.id.prompt_store_rating_feedback_text_cta, "method 'onClickCta$digital_min21Release'");
        target.ctaButton = Utils.castView(view, R.id.prompt_store_rating_feedback_text_cta, "field 'ctaButton'", PepperButton.class);
        this.ctaView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCta$digital_min21Release();
            }
        });
    }

    /**
     * A second call finds this.target null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        PromptStoreRatingFeedbackTextFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.title = null;
        target.input = null;
        target.ctaButton = null;
        // Uses the stored ctaView rather than target.ctaButton, because the line above has already
        // set that field to null.
        InstrumentationCallbacks.setOnClickListenerCalled(this.ctaView, null);
        this.ctaView = null;
    }
}
