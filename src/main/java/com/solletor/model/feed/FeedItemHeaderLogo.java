/*
 * Maps each header logo constant to its drawable resource through a package-private override of
 * getLogoResId.
 */
package com.solletor.model.feed;

import android.support.annotation.Keep;

import com.solletor.R;

@Keep
public enum FeedItemHeaderLogo {
    PEPTALK {
        int getLogoResId() {
            return R.drawable.peptalk_logo;
        }
    },
    PEPPER_PAY {
        int getLogoResId() {
            return R.drawable.pepper_pay_logo;
        }
    };

    abstract int getLogoResId();
}
