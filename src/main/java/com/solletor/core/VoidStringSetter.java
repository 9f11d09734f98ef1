/*
 * Stateless singleton that adapts DigitalApplication.setVoidString to RxJava's Func2 and returns
 * the string argument unchanged.
 */
package com.solletor.core;

import rx.functions.Func2;
public final class VoidStringSetter implements Func2 {
    public static final VoidStringSetter INSTANCE = new VoidStringSetter();

    private VoidStringSetter() {
    }

    @Override
    final public Object a(final Object obj, final Object ignoredVoid) {
        final String s = (String) obj;
        DigitalApplication.setVoidString(s, (Void) ignoredVoid);
        return s;
    }
}
