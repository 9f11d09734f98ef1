/*
 * Picks the check-ordering screen from a validation response: a last order sent for printing or
 * issued leads to an action-choice screen built with the response, and anything else to a new
 * order screen.
 */
package unnamed

import com.solletor.network.endpoint.CardStatus
import com.solletor.network.endpoint.CheckValidateResponse
import com.solletor.screen.checks.order.OrderChecksActionChoiceScreen
import com.solletor.screen.checks.order.OrderChecksScreen
import javax.inject.Inject

class OrderChecksFactory @Inject constructor() {

    fun createScreen(validateResponse: CheckValidateResponse): Screen {
        // A null status, or any other status, falls through to OrderChecksScreen.
        if (validateResponse.lastOrderStatus != null && (validateResponse.lastOrderStatus == CardStatus.SENT_FOR_PRINTING
                || validateResponse.lastOrderStatus == CardStatus.ISSUED)) {
            return OrderChecksActionChoiceScreen(validateResponse)
        }
        return OrderChecksScreen()
    }
}
