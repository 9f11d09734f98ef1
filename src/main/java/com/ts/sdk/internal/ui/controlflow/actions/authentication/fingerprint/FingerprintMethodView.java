package com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodView;

/**
 * Fingerprint Method View
 */
public interface FingerprintMethodView
        extends MethodView {}
