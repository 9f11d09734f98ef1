/*
 * Builds the contact-us step: the constructor wraps the topic code string in a ContactUsArguments
 * for the Screen superclass, and create() returns a new ContactUsFragment.
 */
package com.solletor.screen.contactUs;

import com.solletor.contactUs.ContactUsFragment;
import com.solletor.model.arguments.ContactUsArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class ContactUsScreen extends Screen {

    public ContactUsScreen(String topicCode) {
        super(new ContactUsArguments(topicCode));
    }

    @Override
    protected ArgumentsFragment create() {
        return new ContactUsFragment();
    }
}
