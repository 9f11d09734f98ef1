/*
 * Screen with no arguments. Its create method returns a new SetIdentificationQuestionsFragment
 * every time it is called.
 */
package com.solletor.screen.authentication;

import com.solletor.fragment.securityQuestions.SetIdentificationQuestionsFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class SetIdentificationQuestionsScreen extends Screen {

    @Override
    protected ArgumentsFragment create() {
        return new SetIdentificationQuestionsFragment();
    }
}
