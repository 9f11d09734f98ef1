/*
 * Contract the schedule presenter drives: progress visibility, the time-option list, the delivery
 * warning, the delivery time, and error-screen parameters built per failed request type.
 */
package com.solletor.fragment.fedex

import com.solletor.core.CoreMarker
import com.solletor.network.endpoint.TimeOption
import com.solletor.util.ErrorHandler
import org.joda.time.DateTime

interface FedexWrapperView : CoreMarker {
    fun setProgressVisible(visible: Boolean)
    fun showTimeOptions(timeOptionsList: MutableList<TimeOption>)
    fun showDeliveryWarning()
    fun showDeliveryDateTime(dateTime: DateTime)

    fun createErrorDialog(requestType: FedexDeliverySchedulePresenter.RequestType, throwable: Throwable): ErrorHandler.ErrorScreenParams
}
