/*
 * Popup screen with one or two buttons, built from PopupArguments and shown in a new
 * PopupFragment. The constructors differ in button count and in whether they pass a Screen
 * instance or a Screen class.
 */
package com.solletor.screen;

import com.solletor.fragment.PopupFragment;
import com.solletor.model.arguments.PopupArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class PopupScreen extends Screen {

    public PopupScreen(String title, String body, String buttonText, PopupArguments.ButtonType type) {
        super(new PopupArguments(title, body, buttonText, type));
    }

    @Override
    protected ArgumentsFragment create() {
        return new PopupFragment();
    }

    /**
     * Also hands the popup the last Screen instance.
     */
    public PopupScreen(String title, String body, String buttonText, PopupArguments.ButtonType type, Screen lastScreen) {
        super(new PopupArguments(title, body, buttonText, type, lastScreen));
    }

    /**
     * Two-button form. Both button texts go to PopupArguments in order, together with the last
     * Screen instance.
     */
    public PopupScreen(String title, String body, String firstButton, String secondButton, PopupArguments.ButtonType type, Screen lastScreen) {
        super(new PopupArguments(title, body, firstButton, secondButton, type, lastScreen));
    }

    /**
     * Passes a Screen class instead of an instance, so PopupArguments receives a type rather than
     * an existing screen.
     */
    public PopupScreen(String title, String body, String buttonText, PopupArguments.ButtonType buttonType, Class<? extends Screen> screen) {
        super(new PopupArguments(title, body, buttonText, buttonType, screen));
    }

    /**
     * Two-button form that takes a Screen class.
     */
    public PopupScreen(String title, String text, String firstButton, String secondButton, PopupArguments.ButtonType buttonType, Class<? extends Screen> screen) {
        super(new PopupArguments(title, text, firstButton, secondButton, buttonType, screen));
    }
}
