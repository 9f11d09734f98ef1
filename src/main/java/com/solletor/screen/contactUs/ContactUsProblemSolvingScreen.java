/*
 * Builds the contact-us problem-solving step: the constructor packs the contact topic and the
 * isEmail flag into a ContactUsProblemSolvingArguments for the Screen superclass, and create()
 * returns a new ContactUsProblemSolvingFragment.
 */
package com.solletor.screen.contactUs;

import com.solletor.contactUs.ContactTopic;
import com.solletor.contactUs.ContactUsProblemSolvingFragment;
import com.solletor.model.arguments.ContactUsProblemSolvingArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class ContactUsProblemSolvingScreen extends Screen {

    public ContactUsProblemSolvingScreen(ContactTopic contactTopic, boolean isEmail) {
        super(new ContactUsProblemSolvingArguments(contactTopic, isEmail));
    }

    @Override
    protected ArgumentsFragment create() {
        return new ContactUsProblemSolvingFragment();
    }
}
