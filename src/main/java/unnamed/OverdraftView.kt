/*
 * Declares what an overdraft info screen must render for its presenter. It covers expandable
 * cards, which can be plain, carry entry items or describe other methods, as well as multi-list
 * cards, a step type, a loading state and copying to the clipboard. Two methods take a visibility
 * flag together with a header and body for an expandable card.
 */
package unnamed

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler
import com.solletor.widget.ExpandableCard
import com.solletor.widget.MultipleListsCard

interface OverdraftView : CoreMarker {

    fun showExpandableCard(header: ExpandableCard.HeaderData, body: ExpandableCard.BodyData)
    /**
     * accountNumber may be null; data holds the entries shown in the card.
     */
    fun showExpandableCardWithItems(accountNumber: String?, header: ExpandableCard.HeaderData, body: ExpandableCard.BodyData, data: List<ExpandableCard.EntryData>)
    /**
     * Pairs an OverdraftInfoType with an account number that may be null, so implementations must
     * handle its absence.
     */
    fun showStepType(type: OverdraftInfoType, accountNumber: String?)
    fun showOtherMethodsCard(header: ExpandableCard.HeaderData, body: ExpandableCard.BodyData)
    fun setExpandableCardState(visible: Boolean, header: ExpandableCard.HeaderData, body: ExpandableCard.BodyData)
    fun updateExpandableCardState(visible: Boolean, header: ExpandableCard.HeaderData, body: ExpandableCard.BodyData)
    fun setLoading(loading: Boolean)

    /**
     * Unlike AuthView.mapError, this can return null, so callers must handle having no mapped
     * error screen.
     */
    fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams?
    fun showMultipleListsCard(header: MultipleListsCard.HeaderData, message: MultipleListsCard.MessageData, sections: List<MultipleListsCard.ListSectionData>)
    /**
     * Takes the same header and sections as showMultipleListsCard; the message may be absent.
     */
    fun showDetailedInfoCard(header: MultipleListsCard.HeaderData, message: MultipleListsCard.MessageData?, sections: List<MultipleListsCard.ListSectionData>)
    fun copyToClipboard(label: String, text: String)
}
