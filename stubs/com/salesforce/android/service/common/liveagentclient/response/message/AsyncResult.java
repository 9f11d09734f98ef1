/*
 * Stand-in for the Salesforce service-common library (not served by any registry): the pod's report
 * on a request it finished later ("AsyncResult" message).
 */
package com.salesforce.android.service.common.liveagentclient.response.message;

import com.google.gson.annotations.SerializedName;

public class AsyncResult {
    @SerializedName("isSuccess")
    private boolean mIsSuccess = true;

    @SerializedName("errorMessage")
    private String mErrorMessage;

    public boolean isError() {
        return !mIsSuccess;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
