package com.ts.common.internal.core.web.data;

/**
 * Represents a unified basic structure header of the API responses
 */
public abstract class ApiResponseBase {
    //region Members
    private Integer mErrorCode;
    /**
     * Both fields stay null when the response leaves them out.
     */
    private String mErrorMessage;

    /**
     * Gets the error code.
     *
     * @return the error code
     */
    public Integer getErrorCode() {
        return mErrorCode;
    }

    /**
     * Gets the error description
     *
     * @return the error description
     */
    public String getErrorMessage() {
        return mErrorMessage;
    }
    //endregion
    //region Public

    //region Setters
    void setErrorCode(Integer errorCode) {
        // The setters are package-private, so only the readers in this package fill in the error
        // fields.
        mErrorCode = errorCode;
    }

    void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }
    //endregion

    //endregion
}
