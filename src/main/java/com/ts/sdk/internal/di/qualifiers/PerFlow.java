/*
 * Runtime-retained injection scope; bindings marked with it keep one instance per scoped
 * component.
 */
package com.ts.sdk.internal.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFlow { }
