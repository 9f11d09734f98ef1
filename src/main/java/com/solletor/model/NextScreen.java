/*
 * Maps each follow-up choice to the Screen it opens; callers get a new Screen object on every
 * getScreen call that returns one.
 */
package com.solletor.model;

import com.solletor.screen.MainTabsScreen;
import com.solletor.screen.contactUs.ContactUsScreen;

import unnamed.Screen;

public enum NextScreen {
    Feed {
        @Override
        public Screen getScreen() {
            return new MainTabsScreen();
        }
    },
    Help {
        @Override
        public Screen getScreen() {
            return new ContactUsScreen("GENERAL_ERROR");
        }
    },
    CallHelp {
        @Override
        public Screen getScreen() {
            // CallHelp and GoToSettings return null, so callers must handle them without a Screen.
            return null;
        }
    },
    GoToSettings {
        @Override
        public Screen getScreen() {
            return null;
        }
    },
    HelpOptional {
        @Override
        public Screen getScreen() {
            // Same destination as Help.
            return new ContactUsScreen("GENERAL_ERROR");
        }
    };

    public abstract Screen getScreen();
}
