/*
 * Adapts DigitalApplication.setUserDetailsString to RxJava's two-argument function type as a
 * stateless singleton, and returns the string unchanged as the result.
 */
package com.solletor.core;

import com.solletor.model.user.UserDetails;

import rx.functions.Func2;
public final class UserDetailsStringSetter implements Func2 {
    public static final UserDetailsStringSetter INSTANCE = new UserDetailsStringSetter();

    private UserDetailsStringSetter() {
    }

    @Override
    final public Object a(final Object obj, final Object obj2) {
        final UserDetails u = (UserDetails) obj;
        final String s = (String) obj2;
        DigitalApplication.setUserDetailsString(u, s);
        return s;
    }
}
