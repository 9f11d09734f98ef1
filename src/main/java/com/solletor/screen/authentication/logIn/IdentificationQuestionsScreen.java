/*
 * Builds the identification-questions step: the constructor wraps the question list in an
 * IdentificationQuestionsArguments for the Screen superclass, and create() returns a new
 * IdentificationQuestionsFragment.
 */
package com.solletor.screen.authentication.logIn;

import com.solletor.fragment.login.IdentificationQuestionsFragment;
import com.solletor.model.arguments.IdentificationQuestionsArguments;
import com.solletor.network.endpoint.QuestionsResponse;

import java.util.List;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class IdentificationQuestionsScreen extends Screen {

    public IdentificationQuestionsScreen(List<QuestionsResponse> questions) {
        super(new IdentificationQuestionsArguments(questions));
    }

    @Override
    protected ArgumentsFragment create() {
        // Each call makes a fresh fragment; no instance is kept.
        return new IdentificationQuestionsFragment();
    }

}
