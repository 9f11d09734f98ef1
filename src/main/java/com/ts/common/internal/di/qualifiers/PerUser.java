package com.ts.common.internal.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope for single User - Dependencies are preserved during user lifecycle but destroyed when User logout.
 *
 */

@Scope
@Retention (RetentionPolicy.RUNTIME)
public @interface PerUser {
}
