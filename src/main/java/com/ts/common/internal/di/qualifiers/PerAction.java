package com.ts.common.internal.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope for authentication policy actions.
 *
 */

@Scope
@Retention (RetentionPolicy.RUNTIME)
public @interface PerAction {
}
