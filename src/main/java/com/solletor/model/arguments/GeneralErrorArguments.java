/*
 * Arguments for a general error screen: the error, whether to drop the screen from the back stack,
 * the next screen and a screen class to return to. The screen and the class are stored as strings,
 * a serialized screen and a canonical class name, and the getters turn them back into objects.
 */
package com.solletor.model.arguments;

import android.text.TextUtils;

import com.solletor.model.GeneralError;

import unnamed.Arguments;
import unnamed.Screen;

public class GeneralErrorArguments extends Arguments {

    private final GeneralError error;
    private final boolean removeFromBackStack;
    private final String nextScreen;
    private final String goBackTo;

    public GeneralErrorArguments(GeneralError error, boolean removeFromBackStack,
            Screen nextScreen, Class<? extends Screen> goBackTo) {
        // A null nextScreen or goBackTo stays null instead of being converted.
        this(error, removeFromBackStack, nextScreen == null ? null : nextScreen.serialize(),
                goBackTo != null ? goBackTo.getCanonicalName() : null);
    }

    public GeneralErrorArguments(GeneralError error, boolean removeFromBackStack,
            String nextScreen, String goBackTo) {
        this.error = error;
        this.removeFromBackStack = removeFromBackStack;
        this.nextScreen = nextScreen;
        this.goBackTo = goBackTo;
    }

    public GeneralError getError() {
        return error;
    }

    /**
     * A null or empty name gives null. Otherwise the class is loaded by name and must be a Screen
     * subtype. A class that is not a Screen, or one that cannot be found, ends in
     * IllegalArgumentException.
     */
    public Class<? extends Screen> getGoBackTo() {
        try {
            if (TextUtils.isEmpty(goBackTo)) {
                return null;
            } else {
                Class<Screen> screenClass = Screen.class;
                Class goBackClass = Class.forName(goBackTo);
                if (screenClass.isAssignableFrom(goBackClass)) {
                    //noinspection RedundantCast
                    return (Class<? extends Screen>) goBackClass.asSubclass(Screen.class);
                } else {
                    throw new IllegalArgumentException(
                            String.format("Class %s does not extend Screen", goBackTo));
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(
                    String.format("Cannot instantiate class %s", goBackTo));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Screen> T getNextScreen() {
        return Screen.<T>deserialize(nextScreen);
    }

    public boolean isRemoveFromBackStack() {
        return removeFromBackStack;
    }
}
