/*
 * Empty marker type that the information presenter is parameterized with.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.information;

public interface InformationActionView {

}
