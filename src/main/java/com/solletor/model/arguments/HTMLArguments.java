/*
 * Arguments for a screen showing HTML: a title string resource id, the address of the HTML and an
 * onboarding flag.
 */
package com.solletor.model.arguments;

import unnamed.Arguments;

public class HTMLArguments extends Arguments {

    private final int titleResId;

    private final String htmlAddress;

    /**
     * This field is not final and defaults to false; only the three-argument constructor sets it.
     */
    private boolean isOnboarding = false;

    public HTMLArguments(int titleResId, String htmlAddress) {
        this.titleResId = titleResId;
        this.htmlAddress = htmlAddress;
    }

    public HTMLArguments(int titleResId, String htmlAddress, boolean isOnboarding) {
        this.titleResId = titleResId;
        this.htmlAddress = htmlAddress;
        this.isOnboarding = isOnboarding;
    }


    public String getHtmlAddress() {
        return htmlAddress;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public boolean isOnboarding() {
        return isOnboarding;
    }
}
