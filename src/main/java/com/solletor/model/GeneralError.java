/*
 * Maps two general error kinds to the resource ids of their title, button text and image, so a
 * screen renders either one by calling the three getters on the constant.
 */
package com.solletor.model;

import com.solletor.R;

public enum GeneralError {
    TRY_AGAIN {
        @Override
        public int getTitleTextResId() {
            return R.string.fragment_general_error_try_again_title;
        }

        @Override
        public int getButtonTextResId() {
            return R.string.fragment_general_error_try_again_button_text;
        }

        @Override
        public int getImageResId() {
            return R.drawable.icon_error_01;
        }
    },
    TALK_TO_US {
        @Override
        public int getTitleTextResId() {
            return R.string.fragment_general_error_talk_to_us_title;
        }

        @Override
        public int getButtonTextResId() {
            return R.string.fragment_general_error_talk_to_us_button_text;
        }

        @Override
        public int getImageResId() {
            return R.drawable.icon_error_02;
        }
    };

    /**
     * Returns an R string id, not text; resolve it through Android resources before display.
     */
    public abstract int getTitleTextResId();

    public abstract int getButtonTextResId();

    public abstract int getImageResId();
}
