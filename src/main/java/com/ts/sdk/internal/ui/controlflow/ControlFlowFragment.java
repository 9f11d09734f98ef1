/*
 * Marker type for the fragment that hosts control-flow action views; it declares no methods.
 */
package com.ts.sdk.internal.ui.controlflow;

public interface ControlFlowFragment {
}
