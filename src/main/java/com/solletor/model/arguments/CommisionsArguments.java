/*
 * Carries one final flag that says whether to show a chat action.
 */
package com.solletor.model.arguments;

import unnamed.Arguments;

public class CommisionsArguments extends Arguments {

    private final boolean showChatAction;

    public CommisionsArguments(boolean showChatAction) {
        this.showChatAction = showChatAction;
    }

    public boolean isShowChatAction() {
        return showChatAction;
    }
}
