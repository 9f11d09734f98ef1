package com.ts.policy_sdk.internal.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dagger scope for per authentication method values. Those are values created just for the current authentication
 * method.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerMethod {
}
