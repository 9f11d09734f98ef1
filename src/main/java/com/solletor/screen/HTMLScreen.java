/*
 * Screen that passes a title resource and a string to HTMLArguments and shows them in a new
 * HTMLFragment.
 */
package com.solletor.screen;

import com.solletor.fragment.HTMLFragment;
import com.solletor.model.arguments.HTMLArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class HTMLScreen extends Screen {

    public HTMLScreen(int titleRes, String html) {
        super(new HTMLArguments(titleRes, html));
    }

    @Override
    protected ArgumentsFragment create() {
        return new HTMLFragment();
    }

    /**
     * Also forwards a showToolbar flag along with the title and string.
     */
    public HTMLScreen(int titleRes, String name, boolean showToolbar) {
        super(new HTMLArguments(titleRes, name, showToolbar));
    }
}
