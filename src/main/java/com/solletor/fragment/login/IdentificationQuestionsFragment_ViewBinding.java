/*
 * Connects IdentificationQuestionsFragment to its layout. The constructor looks up the question
 * switcher and the answer input by id and stores them in the fragment's fields. It also routes
 * clicks on the another-question button, through a debouncing listener, to
 * onClickAnotherQuestionButton. unbind undoes all of this, once.
 */
package com.solletor.fragment.login;

import android.view.View;
import android.widget.TextSwitcher;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.GreenClearableTextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class IdentificationQuestionsFragment_ViewBinding implements Unbinder {
  private IdentificationQuestionsFragment target;

  private View anotherQuestionButton;

  public IdentificationQuestionsFragment_ViewBinding(final IdentificationQuestionsFragment target, View source) {
    this.target = target;

    View view;
    target.questionSwitcher = Utils.findRequiredViewAsType(source, R.id.identification_questions_question_text_switcher, "field 'questionSwitcher'", TextSwitcher.class);
    target.answerTextInput = Utils.findRequiredViewAsType(source, R.id.identification_questions_clearable_text_input, "field 'answerTextInput'", GreenClearableTextInputLayout.class);
    // The button view is kept so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.identification_questions_another_question_button, "method 'onClickAnotherQuestionButton'");
    anotherQuestionButton = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAnotherQuestionButton();
      }
    });
  }

  @Override
  public void unbind() {
    IdentificationQuestionsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionSwitcher = null;
    target.answerTextInput = null;

    // Removing the listener stops clicks from reaching a fragment whose views have been cleared.
    InstrumentationCallbacks.setOnClickListenerCalled(anotherQuestionButton, null);
    anotherQuestionButton = null;
  }
}
