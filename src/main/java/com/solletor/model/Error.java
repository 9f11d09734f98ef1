package com.solletor.model;

import com.solletor.R;

/**
 * Used to map specific error models to the text and image shown for them.
 */
public enum Error {
    SomeSpecificError {
        @Override
        public int getTextResId() {
            return R.string.some_specific_error_text;
        }

        @Override
        public int getImageResId() {
            // Both constants use the same drawable, so only the text tells them apart.
            return R.drawable.payments_bg;
        }
    },
    UnknownError {
        @Override
        public int getTextResId() {
            return R.string.unknown_error_text;
        }

        @Override
        public int getImageResId() {
            return R.drawable.payments_bg;
        }
    };

    /**
     * Both getters return Android resource ids.
     */
    public abstract int getTextResId();

    public abstract int getImageResId();
}
