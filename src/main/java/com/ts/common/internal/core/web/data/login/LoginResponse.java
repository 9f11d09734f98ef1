/*
 * A login response type that adds no fields to its service response base.
 */
package com.ts.common.internal.core.web.data.login;

import com.ts.common.internal.core.web.data.ServiceResponseBase;

public class LoginResponse extends ServiceResponseBase {
}
