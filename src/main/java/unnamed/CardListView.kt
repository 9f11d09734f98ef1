package unnamed

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler
import com.solletor.widget.ExpandableCard
import com.solletor.widget.MultipleListsCard

interface CardListView : CoreMarker {

    fun showExpandableCard(header: ExpandableCard.HeaderData, body: ExpandableCard.BodyData)
    /**
     * title may be null; data holds the entries shown in the card.
     */
    fun showExpandableCardWithItems(title: String?, header: ExpandableCard.HeaderData, body: ExpandableCard.BodyData, data: List<ExpandableCard.EntryData>)
    fun showStepType(type: SavingStepType, title: String?)
    fun showOtherMethodsCard(header: ExpandableCard.HeaderData, body: ExpandableCard.BodyData)
    fun setExpandableCardState(ifExpand: Boolean, header: ExpandableCard.HeaderData, body: ExpandableCard.BodyData)
    fun updateExpandableCardState(ifExpand: Boolean, header: ExpandableCard.HeaderData, body: ExpandableCard.BodyData)
    fun setLoading(ifLoading: Boolean)

    /**
     * May return null, unlike AuthView.mapError, so callers must handle a failure without error
     * screen parameters.
     */
    fun mapError(t: Throwable): ErrorHandler.ErrorScreenParams?
    fun showMultipleListsCard(header: MultipleListsCard.HeaderData, message: MultipleListsCard.MessageData, mData: List<MultipleListsCard.ListSectionData>)
    /**
     * Takes the same header and sections as showMultipleListsCard; the message may be absent.
     */
    fun showDetailedInfoCard(header: MultipleListsCard.HeaderData, message: MultipleListsCard.MessageData?, mData: List<MultipleListsCard.ListSectionData>)
    fun showMessage(title: String, message: String)
}
