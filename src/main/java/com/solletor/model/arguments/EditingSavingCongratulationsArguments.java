/*
 * Holds the text for a congratulations screen: a title, content and a button label, all final.
 */
package com.solletor.model.arguments;

import unnamed.Arguments;

public class EditingSavingCongratulationsArguments extends Arguments {

    private final String buttonText;
    private final String content;
    private final String title;

    /**
     * The parameter order is title, content, buttonText, and the builder passes them in that same
     * order.
     */
    public EditingSavingCongratulationsArguments(String title, String content, String buttonText) {
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A builder with the same three values, all taken in its constructor. build only forwards
     * them, so each call returns a new instance with identical text.
     */
    public static class EditingSavingCongratulationsArgumentsBuilder {

        private final String title;
        private final String content;
        private final String buttonText;

        public EditingSavingCongratulationsArgumentsBuilder(String title, String content,
                String buttonText) {
            this.title = title;
            this.content = content;
            this.buttonText = buttonText;
        }

        public EditingSavingCongratulationsArguments build() {
            return new EditingSavingCongratulationsArguments(title, content, buttonText);
        }
    }
}
