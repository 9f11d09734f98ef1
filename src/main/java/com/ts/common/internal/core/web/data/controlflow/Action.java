/*
 * Common interface for server-driven steps in a control flow, each identified by one Type
 * constant.
 */
package com.ts.common.internal.core.web.data.controlflow;

public interface Action
{
    enum Type{
        AUTHENTICATION,
        INFORMATION,
        CONFIRMATION,
        REJECTION,

        REGISTRATION
    }

    public Type getType();
}
