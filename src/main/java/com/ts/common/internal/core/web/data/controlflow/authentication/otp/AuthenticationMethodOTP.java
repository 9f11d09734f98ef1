/*
 * Extends the OTP authentication method with an ordered list of delivery channels, and treats the
 * first channel added as the default.
 */
package com.ts.common.internal.core.web.data.controlflow.authentication.otp;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class AuthenticationMethodOTP extends AuthenticationMethod {

    private List<OTPChannel> mChannels;

    public AuthenticationMethodOTP(String containingActionType) {
        super(AuthenticationMethodType.OTP, containingActionType);
        mChannels = new ArrayList<>();
    }

    public void addChannel(OTPChannel channel) {
        mChannels.add(channel);
    }

    public int getChannelsCount(){
        return mChannels.size();
    }

    public OTPChannel getDefaultChannel() {
        // The first channel added wins. With no channels the result is null, so callers must check
        // for null or call getChannelsCount first.
        return mChannels.isEmpty() ? null : mChannels.get(0);
    }
}
