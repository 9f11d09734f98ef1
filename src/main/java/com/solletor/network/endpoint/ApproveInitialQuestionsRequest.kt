/*
 * Request body carrying one InitialQuestionApproval per question version approved.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class ApproveInitialQuestionsRequest(val questionVersions: List<InitialQuestionApproval>) {
}
