/*
 * Holds the API version as a string constant.
 */
package com.ts.common.internal.core.web;

public interface ApiVersion
{
	public final String VERSION = "2";
}
