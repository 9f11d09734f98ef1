package com.ts.common.internal.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope for single Activity - Dependencies are preserved during Activity lifecycle but destroyed when Activity is destroyed.
 *
 */

@Scope
@Retention (RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
