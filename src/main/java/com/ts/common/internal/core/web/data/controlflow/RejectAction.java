/*
 * Information action with the same fields and behaviour, reported as a rejection instead.
 */
package com.ts.common.internal.core.web.data.controlflow;

public class RejectAction extends InformationAction
{
    @Override
    public Type
    getType()
    {
        return Type.REJECTION;
    }
}
