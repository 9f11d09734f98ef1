/*
 * Single-method callback for reacting to a call-to-action click.
 */
package com.solletor.fragment.onboarding;

public interface OnClickedCtaListener {
    void onClickedCta();
}
