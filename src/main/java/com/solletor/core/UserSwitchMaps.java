/*
 * Holds two ordinal-indexed lookup tables that map UserType and UserDto.AccountTypeDto constants
 * to fixed integers.
 */
package com.solletor.core;

import com.solletor.model.user.UserDto;
import com.solletor.model.user.UserType;

public final class UserSwitchMaps {
    public static final int[] $SwitchMap$com$digital$model$user$UserType = new int[UserType.values().length];
    /**
     * This field has no initializer; the static block creates it after the UserType table is
     * filled.
     */
    public static final int[] $SwitchMap$com$digital$model$user$UserDto$AccountTypeDto;

    static {
        // Only the listed constants get non-zero entries. NORMAL maps to 1 and YOUNG to 2; in the
        // account-type table YOUNG maps to 1 and ADULT to 2.
        $SwitchMap$com$digital$model$user$UserType[UserType.NORMAL.ordinal()] = 1;
        $SwitchMap$com$digital$model$user$UserType[UserType.YOUNG.ordinal()] = 2;
        $SwitchMap$com$digital$model$user$UserDto$AccountTypeDto = new int[UserDto.AccountTypeDto.values().length];
        $SwitchMap$com$digital$model$user$UserDto$AccountTypeDto[UserDto.AccountTypeDto.YOUNG.ordinal()] = 1;
        $SwitchMap$com$digital$model$user$UserDto$AccountTypeDto[UserDto.AccountTypeDto.ADULT.ordinal()] = 2;
    }
}
