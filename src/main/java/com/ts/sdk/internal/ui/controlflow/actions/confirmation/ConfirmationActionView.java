/*
 * Marker type with no methods; it is the view type the confirmation presenter binds to.
 */
package com.ts.sdk.internal.ui.controlflow.actions.confirmation;

public interface ConfirmationActionView {
}
