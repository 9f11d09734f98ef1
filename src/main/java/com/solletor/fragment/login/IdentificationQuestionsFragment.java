/*
 * Shows one security question at a time, takes the user's answer and sends it to the verification
 * endpoint, then opens the new-password screen when the server accepts it. The question list comes
 * from the fragment arguments, and questionIndex picks the one shown. Cycling and onResume both
 * redraw through showCurrentQuestion. The parent fragment, used as an OnboardingParentView,
 * supplies the title, the CTA button state, the loading indicator and the router. The request
 * subscription is kept so onDestroyView can cancel it.
 */
package com.solletor.fragment.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextSwitcher;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.fragment.onboarding.OnClickedCtaListener;
import com.solletor.fragment.onboarding.OnboardingParentView;
import com.solletor.fragment.securityQuestions.SetIdentificationQuestionsFragment;
import com.solletor.model.arguments.IdentificationQuestionsArguments;
import com.solletor.network.endpoint.QuestionAnswerItem;
import com.solletor.network.endpoint.QuestionsResponse;
import com.solletor.network.endpoint.VerificationEndpoint;
import com.solletor.screen.authentication.logIn.UpdateNewPasswordScreen;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;
import com.telreto.common.network.ServerException;
import com.telreto.common.util.SimpleTextWatcher;
import com.telreto.common.util.SoftKeyboardHelper;
import com.telreto.common.widget.GreenClearableTextInputLayout;

import java.util.Collections;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.ApplicationComponent;
import unnamed.ScreenNavigator;

public class IdentificationQuestionsFragment extends BaseScreenFragment implements OnClickedCtaListener {

    TextSwitcher questionSwitcher;
    GreenClearableTextInputLayout answerTextInput;
    @Inject VerificationEndpoint answerService;
    @Inject PreferencesStore preferences;
    @Inject ScreenNavigator navigator;
    @Inject SoftKeyboardHelper keyboardHelper;
    @Inject ErrorHandler errorReporter;

    private IdentificationQuestionsArguments arguments;
    /**
     * Position in arguments.getQuestions(), kept between 0 and size minus 1 by the modulo in
     * onClickAnotherQuestionButton.
     */
    private int questionIndex = 0;
    private OnboardingParentView parentListener;
    private Subscription verificationSubscription;

    public void onClickAnotherQuestionButton() {
        // Wraps to the first question after the last: with 3 questions, index 2 becomes (2 + 1) %
        // 3 = 0. This assumes the list is not empty.
        questionIndex = (questionIndex + 1) % arguments.getQuestions()
                .size();
        showCurrentQuestion();
    }

    private void showCurrentQuestion() {
        questionSwitcher.setText(arguments.getQuestions()
                .get(questionIndex)
                .getQuestion());
        // Clears the answer typed for the previous question so it does not carry over to the next
        // one.
        answerTextInput.setText("");
        answerTextInput.setHint(arguments.getQuestions()
                .get(questionIndex)
                .getPlaceholder());
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent fragment must implement OnboardingParentView, or this cast throws
        // ClassCastException.
        parentListener = (OnboardingParentView) getParentFragment();
        arguments = argumentsAs(IdentificationQuestionsArguments.class);
        View rootView = inflater.inflate(R.layout.fragment_identification_questions, container, false);
        // Fills questionSwitcher and answerTextInput and wires the another-question button. This
        // must run before setUpViews, which uses those fields.
        unbinder = ButterKnife.bind(this, rootView);
        setUpViews();
        return rootView;
    }

    @Override
    public void onClickedCta() {
        // Loading is turned off again in both the success callback and the error callback.
        parentListener.setLoading(true);
        QuestionAnswerItem answer = new QuestionAnswerItem(arguments.getQuestions()
                .get(questionIndex)
                .getQuestion(), answerTextInput.getText()
                .toString());
        // Sends a one-item answer list. Results are moved to the main thread because both
        // callbacks touch views and the parent.
        verificationSubscription = answerService.validateIdentificationAnswers(Collections.singletonList(answer), null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authResponse -> {
                    if(parentListener != null) {
                        parentListener.setLoading(false);
                        // Passes the same question text and typed answer on to
                        // UpdateNewPasswordScreen, which is pushed with a back stack.
                        parentListener.getRouter()
                                .showScreenWithBackStack(new UpdateNewPasswordScreen(arguments.getQuestions()
                                        .get(questionIndex)
                                        .getQuestion(), answerTextInput.getText()
                                        .toString()));
                    }
                }, error -> {
                    parentListener.setLoading(false);

                    if (error instanceof ServerException) {
                        ServerException serverException = (ServerException) error;
                        ServerException.ServerErrorInfo errorInfo = serverException.getErrorInfo();
                        // Only error code "614" marks the answer as wrong under the input. Other
                        // server errors, and ones without error info, just end loading.
                        if (errorInfo != null && "614".equals(errorInfo.getErrorCode()) && answerTextInput != null) {
                            answerTextInput.setError(getString(R.string.identification_questions_wrong_answer_text));
                        }
                    } else {
                        // Errors that are not a ServerException go to the shared error handler,
                        // with this fragment as the screen.
                        errorReporter.handleError(new ErrorHandler.ErrorScreenParams(this, error));
                    }
                });
    }

    private void setUpViews() {
        parentListener.setTitle(getString(R.string.identification_questions_title_text));

        // Answers are limited to the characters that SetIdentificationQuestionsFragment's filter
        // accepts, and to 20 characters.
        answerTextInput.getEditText().setFilters(new InputFilter[] {
                SetIdentificationQuestionsFragment.getCharFilter(),
                new InputFilter.LengthFilter(20)
        });

        questionSwitcher.setInAnimation(getActivity(), R.anim.slide_in_fade);
        questionSwitcher.setOutAnimation(getActivity(), R.anim.slide_out_fade);

        // The factory must be set before the first setText in showCurrentQuestion, which onResume
        // calls after createView has run.
        questionSwitcher.setFactory(() ->
                View.inflate(getContext(), R.layout.text_view_identification_questions, null)
        );

        answerTextInput.setTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit clears the wrong-answer error. The CTA is enabled from 2 characters:
                // "a" leaves it disabled and "ab" enables it, while the length filter caps input
                // at 20.
                answerTextInput.setError("");
                if (charSequence.toString().length() >= 2) {
                    parentListener.setButtonEnabled(true);
                } else {
                    parentListener.setButtonEnabled(false);
                }
            }
        });

        answerTextInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onClickedCta();
            }
            // Returning false leaves the action unconsumed, so the default handling for Done still
            // runs after the request starts.
            return false;
        });

        answerTextInput.requestFocus();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops a late response from touching views that are being torn down.
        if (verificationSubscription != null) {
            verificationSubscription.unsubscribe();
            verificationSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void injectComponent(ApplicationComponent fragmentVisitor) {
        fragmentVisitor.visit(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawing on every resume shows the current question again and clears the typed answer.
        showCurrentQuestion();
    }
}
