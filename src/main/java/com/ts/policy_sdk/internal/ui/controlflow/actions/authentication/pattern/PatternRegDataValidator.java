/*
 * Checks a candidate pattern secret, in its encoded row-and-column string form, against a
 * blacklist, the base class's history check and a minimum cell count, and returns an Error code.
 * The blacklist is read once per process from a string-array resource into a static array shared
 * by all instances. With no validation rules, every secret passes.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern;

import android.content.Context;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticatorValidationRules;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodRegDataValidatorBase;
import com.ts.sdk.R;

public class PatternRegDataValidator extends MethodRegDataValidatorBase
{
    // region 'static' fields
    private static final String BLACKLIST_RESOURCE_NAME = "_TS_patternauth_blacklist";
    private static final String TAG = PatternRegDataValidator.class.getName() ;
    private static String[] sBlacklist ;
    // endregion


    // region instance fields
    AuthenticatorValidationRules mRules ;
    // endregion

    // region constructor
    public PatternRegDataValidator(Context context, AuthenticatorValidationRules rules, boolean validateFormat)
    {
        mRules = rules ;

        // The class lock makes the blacklist load happen once even when validators are built on
        // several threads; only the first construction's context and validateFormat flag take
        // effect.
        synchronized(PatternRegDataValidator.class)
        {
            if( sBlacklist == null )
            {
                try
                {
                    sBlacklist = context.getResources().getStringArray(R.array._TS_patternauth_blacklist) ;
                    // An empty blacklist is only logged, and validation then proceeds with nothing
                    // forbidden.
                    if( sBlacklist.length <= 0 )
                        Log.e(TAG, "'_TS_patternauth_blacklist' is empty (can be ignored if not required)");
                    else if( validateFormat )
                    {
                        for (String pattern : sBlacklist)
                            validateDataFormat(pattern);
                    }
                }
                catch( Throwable e )
                {
                    // Any failure while loading, including a format error from validateDataFormat,
                    // comes out of the constructor as IllegalArgumentException.
                    throw new IllegalArgumentException("Failed to parse '_TS_patternauth_blacklist'", e);
                }
            }
        }
    }
    //endregion

    private boolean isValidForBlacklist(String pattern)
    {
        for( String blacklistedPattern : sBlacklist )
        {
            // The match is exact string equality, so an entry blocks only the identical encoded
            // cell sequence.
            if( blacklistedPattern.equals(pattern) )
            {
                Log.e(TAG, "pattern is forbidden");
                return false ;
            }
        }

        return true ;
    }


    @Override
    protected AuthenticatorValidationRules getValidationRules() {
         return mRules;
    }



    /**
     * Returns NO_ERROR when valid, SECRET_FORBIDDEN if blacklisted, SECRET_ALREADY_USED if it
     * fails the history check, SECRET_TOO_SHORT if too short. The first failing check wins. With
     * no rules it always returns NO_ERROR.
     */
    @Override
    public int validateData(String data)
    {
        if( mRules == null )
            return Error.NO_ERROR;

        if( !isValidForBlacklist(data))
            return Error.SECRET_FORBIDDEN;

        if( ! isValidForHistory(data) )
            return Error.SECRET_ALREADY_USED;

        // each cell is encoded as "r:<row>,c:<column>" (7 characters)
        int length = data.length() / 7;
        if( ! isValidForMinLength(length))
            return Error.SECRET_TOO_SHORT;

        return Error.NO_ERROR;

    }

    public void validateDataFormat(String data)
    {
        // matches requires the whole string to be one or more cells with a single-digit row and
        // column; "r:1,c:2r:0,c:0" passes and "r:10,c:2" fails.
        if( ! data.matches("(r:\\d,c:\\d)+")  )

                throw new IllegalArgumentException("illegal pattern format: "+data) ;
    }


}
