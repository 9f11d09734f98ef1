/*
 * Screen that records whether fingerprint setup was opened from settings and shows it in a new
 * SetFingerPrintFragment.
 */
package com.solletor.screen.authentication;

import com.solletor.fragment.authentication.SetFingerPrintFragment;
import com.solletor.model.arguments.SetFingerprintArguments;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class SetFingerprintScreen extends Screen {
    /**
     * The fromSettings flag is the only value passed to SetFingerprintArguments.
     */
    public SetFingerprintScreen(boolean fromSettings) {
        super(new SetFingerprintArguments(fromSettings));
    }

    @Override
    protected ArgumentsFragment create() {
        return new SetFingerPrintFragment();
    }
}
