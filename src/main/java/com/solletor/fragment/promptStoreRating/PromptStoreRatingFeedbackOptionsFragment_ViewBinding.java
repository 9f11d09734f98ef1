/*
 * Uses Butter Knife to bind the views of a PromptStoreRatingFeedbackOptionsFragment's layout to
 * its fields and to wire click handling. The constructor looks up the toolbar and five choice
 * views in the source view. It stores each choice view both in the fragment and in this binder,
 * and attaches a debouncing click listener that forwards to the fragment's matching onClick…Option
 * method. unbind undoes this exactly once: it clears the fragment fields, hands null in place of
 * each listener and forgets the views. A second call throws.
 */
package com.solletor.fragment.promptStoreRating;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class PromptStoreRatingFeedbackOptionsFragment_ViewBinding implements Unbinder {
    private PromptStoreRatingFeedbackOptionsFragment target;
    /**
     * These five fields hold the clickable views, one for each choice from first to fifth, so
     * unbind can still reach them after it has nulled the fragment's own fields.
     */
    private View firstChoiceView;
    private View secondChoiceView;
    private View thirdChoiceView;
    private View fourthChoiceView;
    private View fifthChoiceView;

    /**
     * Every lookup is required. If the source has no view with that id, or the view has the wrong
     * type, Butter Knife throws an exception whose message includes the quoted description. target
     * is final so the anonymous listeners can capture it.
     */
    public PromptStoreRatingFeedbackOptionsFragment_ViewBinding(final PromptStoreRatingFeedbackOptionsFragment target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.prompt_store_rating_feedback_options_toolbar, "field 'toolbar'", PepperToolbar.class);
        // The first choice is found as a plain View for the click binding and then cast to
        // PepperTextView for the field; the same view object serves both.
        View view = Utils.findRequiredView(source, R.id.prompt_store_rating_feedback_options_choice_first, "method 'onClickFirstOption$digital_min21Release'");
        target.firstChoice = Utils.castView(view, R.id.prompt_store_rating_feedback_options_choice_first, "field 'firstChoice'", PepperTextView.class);
        this.firstChoiceView = view;
        // The listener calls the fragment through the captured target, so the view holds a
        // reference to the fragment until unbind passes null for this listener.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFirstOption$digital_min21Release();
            }
        });
        // The second through fifth choices repeat the same find, cast, store and listen steps and
        // reuse the local view variable. Each id is paired with its own click method, so keep id
        // and method together when editing.
        view = Utils.findRequiredView(source, R.id.prompt_store_rating_feedback_options_choice_second, "method 'onClickSecondOption$digital_min21Release'");
        target.secondChoice = Utils.castView(view, R.id.prompt_store_rating_feedback_options_choice_second, "field 'secondChoice'", PepperTextView.class);
        this.secondChoiceView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSecondOption$digital_min21Release();
            }
        });
        view = Utils.findRequiredView(source, R.id.prompt_store_rating_feedback_options_choice_third, "method 'onClickThirdOption$digital_min21Release'");
        target.thirdChoice = Utils.castView(view, R.id.prompt_store_rating_feedback_options_choice_third, "field 'thirdChoice'", PepperTextView.class);
        this.thirdChoiceView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickThirdOption$digital_min21Release();
            }
        });
        view = Utils.findRequiredView(source, R.id.prompt_store_rating_feedback_options_choice_fourth, "method 'onClickFourthOption$digital_min21Release'");
        target.fourthChoice = Utils.castView(view, R.id.prompt_store_rating_feedback_options_choice_fourth, "field 'fourthChoice'", PepperTextView.class);
        this.fourthChoiceView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFourthOption$digital_min21Release();
            }
        });
        view = Utils.findRequiredView(source, R.id.prompt_store_rating_feedback_options_choice_fifth, "method 'onClickFifthOption$digital_min21Release'");
        target.fifthChoice = Utils.castView(view, R.id.prompt_store_rating_feedback_options_choice_fifth, "field 'fifthChoice'", PepperTextView.class);
        this.fifthChoiceView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFifthOption$digital_min21Release();
            }
        });
    }

    /**
     * this.target doubles as the bound flag. After the first call it is null, so a second call
     * throws IllegalStateException instead of clearing twice.
     */
    @Override
    public void unbind() {
        PromptStoreRatingFeedbackOptionsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binder's reference is dropped first, so the binding already counts as released
        // before any field is cleared.
        this.target = null;
        target.toolbar = null;
        target.firstChoice = null;
        target.secondChoice = null;
        target.thirdChoice = null;
        target.fourthChoice = null;
        target.fifthChoice = null;
        // Works from the binder's stored views, because the matching fragment fields were nulled
        // above. Each view gets null in place of its listener and is then forgotten.
        InstrumentationCallbacks.setOnClickListenerCalled(this.firstChoiceView, null);
        this.firstChoiceView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.secondChoiceView, null);
        this.secondChoiceView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.thirdChoiceView, null);
        this.thirdChoiceView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.fourthChoiceView, null);
        this.fourthChoiceView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.fifthChoiceView, null);
        this.fifthChoiceView = null;
    }
}
