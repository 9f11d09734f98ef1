/*
 * Turns a feed entry whose JSON holds dated values into a bar graph of one week, or of several
 * weeks split into selectable seven-day blocks. The content is parsed on construction. preProcess
 * then rejects bad entries and loads the weekday labels, and binding must come after it because
 * binding reads those labels. The ViewHolder builds graph entries from the items, and week picks
 * flow back through its callback into selectedWeek, so a rebind restores them.
 */
package com.solletor.model.feed

import android.content.Context
import android.support.annotation.Keep
import android.support.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.adapter.FeedAdapter
import com.solletor.widget.PepperGraphV1
import com.google.gson.annotations.SerializedName
import com.telreto.common.widget.PepperTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.joda.time.Days
import org.joda.time.DateTime
import org.joda.time.Interval

class GraphTimelineFeedItemV1(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) :
    FeedItem(dto, topAttachmentData), PepperGraphV1.WeekSelectListener {

    /**
     * Parsed once from the raw JSON; equals and hashCode compare items by this value plus the base
     * fields.
     */
    private var content: GraphTimelineFeedItemV1.Content =
        FeedItem.getGson().fromJson(dto.content, GraphTimelineFeedItemV1.Content::class.java)

    private val useLettersKeys: Boolean

    /**
     * -1 means no week is selected; a seven-item graph starts on week 0 because it has only that
     * one week.
     */
    private var selectedWeek = if (content.items.size == 7) 0 else -1

    private lateinit var weekDays: List<String>

    /**
     * Letter keys need seven items and an age of at most seven days. An item created three days
     * ago gives 3 and gets letters; one created eight days ago gives 8, which is greater than
     * SEVEN, so it gets day-of-month keys. Exactly seven days still counts as recent.
     */
    init {
        val length = DateTime(dto.createdAt.toLong())
        val now = DateTime.now()
        val createdInterval = Interval(length, now)
        val weeksInterval = Days.daysIn(createdInterval)
        val isOlderThan7Days = weeksInterval.isGreaterThan(Days.SEVEN)

        useLettersKeys = content.items.size == 7 && !isOlderThan7Days
    }

    /**
     * setActionButtonState runs before drawChart because drawChart ends in updateViews, which
     * reads the action validity to show or hide the action button. weekDays must come from a
     * successful preProcess, or reading it here throws.
     */
    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        val vh = castViewHolder(viewHolder, ViewHolder::class.java)

        vh.wasAnimated = wasAlreadySeen()
        vh.applyAction(content.actionDto)
        vh.setActionButtonState(content.actionDto)
        vh.title = content.title.evaluate()
        vh.callback = this
        vh.drawChart(content.items, content.valType, selectedWeek, useLettersKeys, weekDays)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        other as GraphTimelineFeedItemV1

        if (content != other.content) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    /**
     * Stored so the next bind passes the same week back to the graph.
     */
    override fun onSelectedWeek(weekNum: Int) {
        selectedWeek = weekNum
    }

    /**
     * Returns false if any entry lacks a number or a date, before weekDays is loaded. Otherwise it
     * accepts exactly 7 items or 28 and more, and only with DATE keys: 10 items gives false, 30
     * gives true.
     */
    override fun preProcess(context: Context): Boolean {
        val hasErrors = content.items.any {
            (it.value.number == null) || (it.key.date == null)
        }
        if (hasErrors){
            return false
        }

        val numberOfDays = content.items.size
        val sixDaysDates = context.resources.getStringArray(R.array.week_days).toList()
        // Each weekday name gets an apostrophe appended before it is used as a letter key.
        weekDays = sixDaysDates.map { it + '\'' }

        return (numberOfDays == 7 || numberOfDays >= 4 * 7) && content.keyType == FeedKeyType.DATE
    }

    class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView), PepperGraphV1.WeekSelectListener {

        // Assigned and cleared by the generated view binding; read through the throwing getters below.
        @JvmField
        var backButton: PepperTextView? = null

        @JvmField
        var titleTextView: PepperTextView? = null

        @JvmField
        var graph: PepperGraphV1? = null

        @JvmField
        var wrapper: ViewGroup? = null


        val context: Context = itemView.context.applicationContext

        /**
         * Two-digit day of month, so a date on the 5th is labelled 05.
         */
        private val outputFormat = SimpleDateFormat("dd", Locale.getDefault())

        internal var wasAnimated = false

        var title: CharSequence? = null

        private var isActionValid = false

        var callback: PepperGraphV1.WeekSelectListener? = null

        private lateinit var entries: MutableList<PepperGraphV1.GraphEntry>

        private val isSingleWeek get() = entries.size == 7

        init {
            ButterKnife.bind(this, itemView)

            // Needs the binding above to have set graph; the graph then reports week picks to
            // onSelectedWeek.
            getGraph().setCallback(this)
        }

        fun getBackButton(): PepperTextView = backButton ?: throw UninitializedPropertyAccessException("backButton")

        fun setBackButton(backButton: PepperTextView) {
            this.backButton = backButton
        }

        fun getTitleTextView(): PepperTextView =
            titleTextView ?: throw UninitializedPropertyAccessException("titleTextView")

        fun setTitleTextView(titleTextView: PepperTextView) {
            this.titleTextView = titleTextView
        }

        fun getGraph(): PepperGraphV1 = graph ?: throw UninitializedPropertyAccessException("graph")

        fun setGraph(graph: PepperGraphV1) {
            this.graph = graph
        }

        fun getWrapper(): ViewGroup = wrapper ?: throw UninitializedPropertyAccessException("wrapper")

        fun setWrapper(wrapper: ViewGroup) {
            this.wrapper = wrapper
        }

        /**
         * With showTime the time view is shown and the back button hidden, and the reverse
         * otherwise.
         */
        private fun updateTopBar(showTime: Boolean) {
            timeView?.visibility = if (showTime) View.VISIBLE else View.GONE
            getBackButton().visibility = if (showTime) View.GONE else View.VISIBLE
        }

        /**
         * Resets the item's stored week, the graph and the views to the all-weeks state, -1.
         */
        internal fun onClickBackButton() {
            callback?.onSelectedWeek(-1)
            getGraph().setWeek(-1, true)
            updateViews(-1)
        }

        internal fun drawChart(items: List<GraphTimelineFeedItemV1.Item>,
                      valType: FeedValType,
                      selectedWeek: Int,
                      useLettersKeys: Boolean,
                      weekDays: List<String>) {
            entries = mutableListOf()

            val calendar = Calendar.getInstance()

            for (item in items) {
                val amount = FeedUtil.evaluateNumber(item.value.number, item.value.symbol, valType)

                val date = item.key.date ?: continue

                // DAY_OF_WEEK gives 1 for Sunday, so a Sunday date reads weekDays[0]; the array
                // needs at least seven entries.
                val key = if (useLettersKeys) {
                    calendar.time = date
                    // minus one because days of weeks start from 1
                    weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]
                } else {
                    outputFormat.format(date)
                }

                val value = item.value.number
                entries.add(PepperGraphV1.GraphEntry(key, value, amount.toString()))
            }

            getGraph().setData(entries, wasAnimated, selectedWeek)
            updateViews(selectedWeek)
        }

        private fun updateViews(weekNum: Int) {

            val titleSequence = if (weekNum != -1 && !isSingleWeek) {

                // Week blocks are 1-based day ranges. Week 4 of 30 entries gives firstIndex 29 and
                // lastIndex min(35, 30) = 30, so the last block can be shorter than seven days.
                val firstIndex = weekNum * 7 + 1
                val lastIndex = Math.min(firstIndex + 6, entries.size)

                val weekTitle = context.getString(R.string.timeline_graph_week_title, firstIndex, lastIndex)

                String.format("%s %s", title, weekTitle)

            } else {

                title
            }

            // Started before the text and visibility changes so that those changes animate within
            // the wrapper.
            TransitionManager.beginDelayedTransition(getWrapper())

            getTitleTextView().text = titleSequence

            // With a week selected, a single-week graph keeps the time view while a multi-week
            // graph shows the back button, and a valid action is shown. With no week selected, a
            // valid action stays INVISIBLE so it keeps its space.
            if (weekNum != -1) {

                updateTopBar(isSingleWeek)
                if (isActionValid) {
                    actionButton4?.visibility = View.VISIBLE
                } else {
                    actionButton4?.visibility = View.GONE
                }

            } else {

                if (isActionValid) {
                    actionButton4?.visibility = View.INVISIBLE
                } else {
                    actionButton4?.visibility = View.GONE
                }

                updateTopBar(true)
            }
        }

        override fun onSelectedWeek(weekNum: Int) {
            callback?.onSelectedWeek(weekNum)
            updateViews(weekNum)
        }

        override fun onScrollStateIdle() {
            getGraph().animateData()
        }

        fun setActionButtonState(actionDto: FeedActionDto?) {
            isActionValid = FeedUtil.isActionDtoValid(actionDto)
        }

        override fun unbind() {
            getGraph().reset()
        }
    }

    @Keep
    data class Content(val title: FeedText,
                       val items: List<Item>,
                       @SerializedName("action")
                       val actionDto: FeedActionDto?,
                       val keyType: FeedKeyType,
                       val valType: FeedValType) : FeedItem.Content

    @Keep
    data class Item(val key: FeedGraphKey,
                    @SerializedName("val")
                    val value: FeedGraphValue)
}
