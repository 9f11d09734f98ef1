/*
 * Mutable holder for the title, text and button text of an authentication rejection, read through
 * the AuthenticationRejectionInfo getters and filled by the setters; every field starts null and
 * stays null until its setter runs.
 */
package com.ts.common.internal.ui;

import com.ts.common.api.ui.AuthenticationRejectionInfo;

public class AuthenticationRejectionInfoImpl implements AuthenticationRejectionInfo {

    private String mText = null;
    private String mTitle = null;
    private String mButtonText = null;

    @Override
    public String getButtonText() {
        return  mButtonText;
    }

    @Override
    public String getText() {
        return mText;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void setButtonText(String text) {
        mButtonText = text;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String toString() {
        // Appends the three fields after Object's default class-and-hash string, so any field
        // never set prints as null.
        return super.toString() + String.format(" { title = %s, text = %s, button_text = %s }", mTitle, mText, mButtonText);
    }
}
