/*
 * Text for a limit popup: a title, a description, primary and secondary button labels, and the
 * next screen. The next screen is kept as a serialized string and getNextScreen rebuilds it.
 */
package com.solletor.model.arguments;

import unnamed.Arguments;
import unnamed.Screen;

public class LimitPopupArguments extends Arguments {

    private final String titleText;
    private final String descriptionText;
    private final String buttonText;
    private final String secondaryButtonText;
    private final String nextScreen;

    /**
     * This private constructor takes the screen already serialized. Its parameter order puts
     * nextScreen before secondaryButtonText.
     */
    private LimitPopupArguments(String titleText, String descriptionText, String buttonText,
            String nextScreen, String secondaryButtonText) {
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.buttonText = buttonText;
        this.secondaryButtonText = secondaryButtonText;
        this.nextScreen = nextScreen;
    }

    /**
     * nextScreen must be non-null, because serialize is called on it directly.
     */
    public LimitPopupArguments(String titleText, String descriptionText, String buttonText,
            Screen nextScreen, String secondaryButtonText) {
        this(titleText, descriptionText, buttonText, nextScreen.serialize(), secondaryButtonText);
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    @SuppressWarnings("unchecked")
    public <T extends Screen> T getNextScreen() {
        return Screen.<T>deserialize(nextScreen);
    }

    public String getSecondaryButtonText() {
        return secondaryButtonText;
    }

    public String getTitleText() {
        return titleText;
    }
}
