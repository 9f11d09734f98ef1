package com.ts.policy_sdk.api.no_ui;

/**
 * An interface for callback methods to be invoked by multistep registration operation without UI.
 */
@SuppressWarnings("unused")
public interface MultistepRegObjectListener extends RegistrationObjectListener {


    /**
     * wizardStep tells the caller which registration step is being performed.
     */
    void performRegistrationStep(int wizardStep);
}
