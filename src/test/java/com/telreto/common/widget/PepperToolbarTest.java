/*
 * Builds the toolbar in an AppCompat theme and gives it Help and Back actions with one listener.
 * Back becomes the navigation button, and Help becomes the only menu item. Taps on both reach the
 * listener in the order made. replaceItem then swaps Help for HelpNewMessage at the same index,
 * and the new item reports itself when tapped.
 */
package com.telreto.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.solletor.core.ToolbarAction;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Identifiable;

@RunWith(RobolectricTestRunner.class)
public class PepperToolbarTest {

    /**
     * The first ImageButton child is taken as the navigation button; if none exists the
     * AssertionError fails the test.
     */
    private static View navigationButton(PepperToolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void backTakesTheNavigationPlaceHelpAMenuItemAndTapsReachTheListener() {
        // The AppCompat theme wrapper supplies the theme attributes the toolbar reads when
        // inflating.
        PepperToolbar toolbar = new PepperToolbar(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        List<Identifiable> tapped = new ArrayList<>();
        toolbar.setTitle("Loans");
        toolbar.setActions(new ToolbarAction[]{ToolbarAction.Help, ToolbarAction.Back}, action -> tapped.add(action));

        assertEquals("Loans", toolbar.getTitle().toString());
        // Only Help is a menu item; Back is not counted here.
        assertEquals(1, toolbar.getMenu().size());
        MenuItem help = toolbar.getMenu().getItem(0);
        // The menu title is the string resource behind Help's id.
        assertEquals(toolbar.getContext().getString(ToolbarAction.Help.getId()), help.getTitle().toString());

        // performIdentifierAction returns true only when the item's action was handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(help.getItemId(), 0));
        navigationButton(toolbar).performClick();
        assertEquals(java.util.Arrays.asList(ToolbarAction.Help, ToolbarAction.Back), tapped);

        // The unread-message icon takes Help's place and reports itself.
        toolbar.replaceItem(toolbar.findItemIndex(ToolbarAction.Help), ToolbarAction.HelpNewMessage);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        // Index 2 follows Help and Back from the earlier taps.
        assertEquals(ToolbarAction.HelpNewMessage, tapped.get(2));
    }
}
