/*
 * Lists the toolbar buttons the app can show. Each one carries a label string resource, an enabled
 * flag and a drawable resource, and exposes them through the Identifiable interface.
 */
package com.solletor.core;

import com.solletor.R;

import unnamed.Identifiable;

public enum ToolbarAction implements Identifiable {
    /**
     * The constructor arguments are, in order, the label string resource, the enabled flag and the
     * drawable resource. Several constants share a label and differ only in icon, such as Help and
     * HelpGrey.
     */
    Back(R.string.action_back, true, R.drawable.back),
    BackBlack(R.string.action_back, true, R.drawable.ic_icon_back_black),
    Cancel(R.string.action_cancel, true, R.drawable.icon_close),
    CancelBlack(R.string.action_cancel, true, R.drawable.icon_toolbar_close_black),
    CloseBlack(R.string.action_close, true, R.drawable.icon_toolbar_close_black),
    CancelText(R.string.action_cancel, true, R.drawable.icon_toolbar_cancel_text),
    Help(R.string.action_help, false, R.drawable.ic_chat_icon),
    HelpNewMessage(R.string.action_help, false, R.drawable.ic_chat_icon_notification),
    HelpGrey(R.string.action_help, false, R.drawable.ic_chat_icon_grey),
    HelpNewMessageGrey(R.string.action_help, false, R.drawable.ic_chat_icon_grey_notification),
    CallWhite(R.string.action_call, false, R.drawable.ic_icon_dial_white),
    CallBlack(R.string.action_call, false, R.drawable.ic_icon_dial_black),
    Message(R.string.action_message, false, R.drawable.message),
    Screenshot(R.string.action_screenshot, false, R.drawable.icon_screenshot),
    List(R.string.action_list, false, R.drawable.ic_list),
    ChangeEnvironment(R.string.action_change_environment, false, R.drawable.icon_arrow_up),
    Share(R.string.action_share, false, R.drawable.ic_share_android),
    Search(R.string.action_search, true, R.drawable.ic_search),
    /**
     * Placeholder and NavigationPlaceholder share the empty label and the same icon and differ
     * only in the enabled flag.
     */
    Placeholder(R.string.empty_string, false, R.drawable.ic_empty_action),
    NavigationPlaceholder(R.string.empty_string, true, R.drawable.ic_empty_action),
    Faq(R.string.action_faq, false, R.drawable.ic_faq);

    /**
     * Holds the label string resource passed as the first argument.
     */
    private final int id;
    private final boolean enabled;
    /**
     * Holds the drawable resource passed as the third argument, which getSize returns.
     */
    private final int level;

    ToolbarAction(int id, boolean enabled, int level) {
        this.id = id;
        this.enabled = enabled;
        this.level = level;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int getSize() {
        return level;
    }
}
