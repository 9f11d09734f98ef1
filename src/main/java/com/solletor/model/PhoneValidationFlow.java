/*
 * Distinguishes phone validation during onboarding from login on a new device.
 */
package com.solletor.model;

public enum PhoneValidationFlow {
    Onboarding, LoginFromNewDevice
}
