/*
 * Lists loan types. Gson reads and writes each constant as the string in its SerializedName, and
 * Keep keeps shrinking tools from removing or renaming them.
 */
package com.solletor.fragment.loans

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class LoanType {

    @SerializedName("ALLPURPOSEPL")
    REGULAR,

    @SerializedName("STUDENT.LOAN")
    STUDENT_UNSUBSIDIZED,

    @SerializedName("STUDENT.UPFRONT.INT")
    STUDENT_SUBSIDIZED,

    @SerializedName("BLM.MARKETING.LOAN")
    MICRO,

    @SerializedName("BLM.FACULTY.LOAN")
    MALAM,

    @SerializedName("BLM.ALTSHULER.REGULAR")
    ALTSHULER_REGULAR,

    @SerializedName("BLM.ALTSHULER.BULLET")
    ALTSHULER_BULLET
}
