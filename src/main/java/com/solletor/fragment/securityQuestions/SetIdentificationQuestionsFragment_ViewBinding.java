/*
 * Binds the views of a SetIdentificationQuestionsFragment's layout into its fields and wires one
 * click handler, then undoes both on unbind. The constructor looks up each view in source and
 * keeps a private reference to the clickable view so unbind can detach its listener. unbind may be
 * called at most once, and afterwards the fragment's view fields are null.
 */
package com.solletor.fragment.securityQuestions;

import android.view.View;
import android.widget.TextSwitcher;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.BlurView;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class SetIdentificationQuestionsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and checks it to detect a second call.
   */
  private SetIdentificationQuestionsFragment target;

  private View changeQuestionView;

  public SetIdentificationQuestionsFragment_ViewBinding(final SetIdentificationQuestionsFragment target, View source) {
    this.target = target;

    View view;
    // This uses plain findViewById, so content is null when the layout lacks this id. The required
    // lookups below throw instead, naming the field in the message.
    target.content = source.findViewById(R.id.set_id_questions_content);
    target.titleSwitcher = Utils.findRequiredViewAsType(source, R.id.set_id_questions_title_switcher, "field 'titleSwitcher'", TextSwitcher.class);
    target.questionSwitcher = Utils.findRequiredViewAsType(source, R.id.set_id_questions_question_switcher, "field 'questionSwitcher'", TextSwitcher.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.set_id_questions_input, "field 'inputLayout'", PinkClearableTextInputLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.set_id_questions_blur_view, "field 'blurView'", BlurView.class);
    view = Utils.findRequiredView(source, R.id.set_id_questions_change_question, "method 'changeQuestion'");
    changeQuestionView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls changeQuestion once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeQuestion();
      }
    });
  }

  @Override
  public void unbind() {
    SetIdentificationQuestionsFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.titleSwitcher = null;
    target.questionSwitcher = null;
    target.inputLayout = null;
    target.blurView = null;

    // Removing the listener stops a late click from calling changeQuestion on a fragment whose
    // views are already null.
    InstrumentationCallbacks.setOnClickListenerCalled(changeQuestionView, null);
    changeQuestionView = null;
  }
}
