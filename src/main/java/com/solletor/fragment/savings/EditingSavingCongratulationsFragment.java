/*
 * Shows a confirmation screen whose title, body and button label all come from its arguments,
 * hiding any part whose text is empty. createView binds the views, reads the arguments and fills
 * the views in one pass; the continue button then leaves the screen through the activity's back
 * handling.
 */
package com.solletor.fragment.savings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.model.arguments.EditingSavingCongratulationsArguments;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;

import javax.inject.Inject;

import unnamed.BackPressHandler;
import unnamed.ApplicationComponent;
import unnamed.ScreenNavigator;

public class EditingSavingCongratulationsFragment extends BaseScreenFragment implements BackPressHandler {

    PepperTextView titleTextView;
    PepperTextView contentTextView;
    PepperTextView buttonTextTextView;

    PepperProgressView pepperProgressView;

    @Inject
    ScreenNavigator navigator;

    /**
     * Set in createView before populateViews, which reads it.
     */
    private EditingSavingCongratulationsArguments arguments;

    @Override
    protected void injectComponent(ApplicationComponent fragmentVisitor) {
        fragmentVisitor.visit(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View createdView = inflater.inflate(R.layout.fragment_editing_saving_congratulations, container, false);
        unbinder = ButterKnife.bind(this, createdView);

        arguments = argumentsAs(EditingSavingCongratulationsArguments.class);
        populateViews();

        return createdView;
    }

    /**
     * Leaving goes through the activity's back handling, not through the navigator.
     */
    public void onClickContinueButton() {
        getActivity().onBackPressed();
    }

    private void populateViews() {
        setTitle();
        setContent();
        setButtonText();
    }


    private void setTitle() {
        setTextOrHide(titleTextView, arguments.getTitle());
    }

    private void setContent() {
        setTextOrHide(contentTextView, arguments.getContent());
    }

    private void setButtonText() {
        setTextOrHide(buttonTextTextView, arguments.getButtonText());
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both hide the view; nothing here makes it
     * visible again, which relies on each createView inflating fresh views.
     */
    private void setTextOrHide(PepperTextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(text);
    }

    /**
     * Returns false for every back press without acting on it.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

}
