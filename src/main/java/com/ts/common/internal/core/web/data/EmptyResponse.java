package com.ts.common.internal.core.web.data;

/**
 * Basic representation of a response without any custom properties
 */
public class EmptyResponse extends ApiResponseBase{}
