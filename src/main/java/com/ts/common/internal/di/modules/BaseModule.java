/*
 * Stores the Context passed to the constructor and returns that same reference from
 * provideContext, where injection factories read it.
 */
package com.ts.common.internal.di.modules;

import android.content.Context;

/**
 * Module that provides common dependencies.
 */

public class BaseModule {

    private final Context mContext;

    public BaseModule(Context context) {
        mContext = context;
    }

    Context provideContext() {
        return mContext;
    }

}
