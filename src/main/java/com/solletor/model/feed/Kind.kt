/*
 * Maps each feed item kind to the two things the feed needs to show it: a model object built from
 * a FeedItemDto, and a view holder that wraps a view inflated from the matching layout. Every
 * constant overrides both abstract factories. Once a kind is known, it drives creation of the item
 * and, separately, of its row view for FeedAdapter. The two stay paired because each constant
 * returns the ViewHolder nested in the same feed item class it creates. Constants without the
 * KIND_ prefix build Old* item classes from old_ layouts, next to a prefixed set that builds the
 * newer classes.
 */
package com.solletor.model.feed

import android.os.Bundle
import android.support.annotation.Keep
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletor.R
import com.solletor.adapter.FeedAdapter

@Keep
enum class Kind {
    /**
     * PROGRESS ignores all three arguments and returns a new ProgressViewFeedItem on every call,
     * so the dto's content has no effect on this row; it is the only constant whose item is built
     * without the dto.
     */
    PROGRESS {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return ProgressViewFeedItem()
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            // The false flag keeps the inflated view detached: parent is used only to resolve the
            // root element's layout parameters, and the view is returned unattached for the holder
            // to wrap.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_progress_view, parent, false)
            return ProgressViewFeedItem.ViewHolder(view)
        }
    },
    /**
     * BASIC, CELEBRATION, GRAPH_BAR, QUIZ and TRANSACTION build the Old* classes with
     * old_feed_item_* layouts, while the KIND_ constants of the same names build the unprefixed
     * classes. A dto tagged BASIC therefore renders as OldBasicFeedItem, not BasicFeedItem.
     */
    BASIC {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            // The dto and topAttachmentData go straight into the item constructor unchanged; any
            // reading of their fields or handling of a null attachment happens inside the item
            // class, not here.
            return OldBasicFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.old_feed_item_basic, parent, false)
            return OldBasicFeedItem.ViewHolder(view)
        }
    },
    CELEBRATION {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return OldCelebrationFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.old_feed_item_celebration, parent, false)
            return OldCelebrationFeedItem.ViewHolder(view)
        }
    },
    GRAPH_BAR {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return OldGraphBarFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.old_feed_item_graph_bar, parent, false)
            return OldGraphBarFeedItem.ViewHolder(view)
        }
    },
    QUIZ {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return OldQuizFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.old_feed_item_quiz, parent, false)
            return OldQuizFeedItem.ViewHolder(view)
        }
    },
    TRANSACTION {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return OldTransactionFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.old_feed_item_transaction, parent, false)
            return OldTransactionFeedItem.ViewHolder(view)
        }
    },
    /**
     * KIND_TRANSACTION_ALERT, KIND_TRANSACTION_DUAL, KIND_TRANSACTION and
     * KIND_TRANSACTION_INPUT_OUTPUT are four separate transaction rows, each with its own item
     * class and layout; the constant alone decides which one a transaction dto becomes.
     */
    KIND_TRANSACTION_ALERT {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return TransactionAlertFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_transaction_alert, parent, false)
            return TransactionAlertFeedItem.ViewHolder(view)
        }
    },
    KIND_TRANSACTION_DUAL {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return TransactionDualFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_transaction_dual, parent, false)
            return TransactionDualFeedItem.ViewHolder(view)
        }
    },
    /**
     * Every constant from here on is prefixed KIND_ and builds a newer item class. Each passes dto
     * and topAttachmentData through unchanged, and each inflates a feed_item_* layout except
     * KIND_QUIZ.
     */
    KIND_BASIC {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return BasicFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_basic, parent, false)
            return BasicFeedItem.ViewHolder(view)
        }
    },
    KIND_CELEBRATION {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return CelebrationFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_celebration, parent, false)
            return CelebrationFeedItem.ViewHolder(view)
        }
    },
    /**
     * The _1 suffix appears only in the constant name: this kind builds GraphPieFeedItem from
     * feed_item_graph_pie, and no class or layout carries the suffix.
     */
    KIND_GRAPH_PIE_1 {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return GraphPieFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_graph_pie, parent, false)
            return GraphPieFeedItem.ViewHolder(view)
        }
    },
    KIND_GRAPH_PIE_SMALL {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return GraphPieSmallFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_graph_pie_small, parent, false)
            return GraphPieSmallFeedItem.ViewHolder(view)
        }
    },
    KIND_GRAPH_BAR {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return GraphBarFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_graph_bar, parent, false)
            return GraphBarFeedItem.ViewHolder(view)
        }
    },
    KIND_GRAPH_BAR_VERTICAL {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return VerticalGraphBarFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_vertical_graph_bar, parent, false)
            return VerticalGraphBarFeedItem.ViewHolder(view)
        }
    },
    KIND_GRAPH_TIMELINE {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return GraphTimelineFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_graph_timeline, parent, false)
            return GraphTimelineFeedItem.ViewHolder(view)
        }
    },
    /**
     * KIND_GRAPH_TIMELINE and KIND_GRAPH_TIMELINE_1 are separate kinds: the first builds
     * GraphTimelineFeedItem from feed_item_graph_timeline, this one builds GraphTimelineFeedItemV1
     * from feed_item_graph_timeline_1.
     */
    KIND_GRAPH_TIMELINE_1 {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return GraphTimelineFeedItemV1(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_graph_timeline_1, parent, false)
            return GraphTimelineFeedItemV1.ViewHolder(view)
        }
    },
    KIND_QUIZ {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return QuizFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            // This inflates old_feed_item_quiz, the same layout QUIZ uses, and wraps it in
            // QuizFeedItem.ViewHolder. An edit to that layout therefore affects both quiz kinds,
            // and any view ids that QuizFeedItem.ViewHolder looks up must exist in the old layout.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.old_feed_item_quiz, parent, false)
            return QuizFeedItem.ViewHolder(view)
        }
    },
    KIND_TRANSACTION {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return TransactionFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_transaction, parent, false)
            return TransactionFeedItem.ViewHolder(view)
        }
    },
    KIND_PEPTALK_TIP {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return PeptalkTipFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_peptalk_tip, parent, false)
            return PeptalkTipFeedItem.ViewHolder(view)
        }
    },
    KIND_TRANSACTION_INPUT_OUTPUT {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return TransactionIncomingOutgoingFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_transaction_incoming_outgoing, parent, false)
            return TransactionIncomingOutgoingFeedItem.ViewHolder(view)
        }
    },
    KIND_SUMMARY_TEXT {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return SummaryTextFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_summary_text, parent, false)
            return SummaryTextFeedItem.ViewHolder(view)
        }
    },
    KIND_MEET_THE_TEAM {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return MeetTheTeamFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_meet_the_team, parent, false)
            return MeetTheTeamFeedItem.ViewHolder(view)
        }
    },
    KIND_SUMMARY_CELEBRATION {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return SummaryCelebrationFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_summary_celebration, parent, false)
            return SummaryCelebrationFeedItem.ViewHolder(view)
        }
    },
    KIND_CALENDAR {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return CalendarFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_calendar, parent, false)
            return CalendarFeedItem.ViewHolder(view)
        }
    },
    KIND_SAVINGS_SIMULATOR {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return SavingsSimulatorFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_savings_simulator, parent, false)
            return SavingsSimulatorFeedItem.ViewHolder(view)
        }
    },
    /**
     * Several constant names differ from the class they build: KIND_FOUR_BUBBLES gives
     * CirclesComparisonFeedItem, KIND_LIST gives BasicComparisonFeedItem, KIND_ACCOUNT_DETAILS
     * gives AccountNumberFeedItem, and KIND_TRANSACTION_INPUT_OUTPUT gives
     * TransactionIncomingOutgoingFeedItem. Each of these layouts is named after the class, not the
     * constant.
     */
    KIND_FOUR_BUBBLES {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return CirclesComparisonFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_circles_comparison, parent, false)
            return CirclesComparisonFeedItem.ViewHolder(view)
        }
    },
    KIND_COVER {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return CoverFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_cover, parent, false)
            return CoverFeedItem.ViewHolder(view)
        }
    },
    KIND_EXPENSES_DISTRIBUTION {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return ExpensesDistributionFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_expenses_distribution, parent, false)
            return ExpensesDistributionFeedItem.ViewHolder(view)
        }
    },
    KIND_LIST {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return BasicComparisonFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_basic_comparison, parent, false)
            return BasicComparisonFeedItem.ViewHolder(view)
        }
    },
    KIND_ARTICLE {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return ArticleFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_article, parent, false)
            return ArticleFeedItem.ViewHolder(view)
        }
    },
    KIND_ACCOUNT_DETAILS {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return AccountNumberFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_account_number, parent, false)
            return AccountNumberFeedItem.ViewHolder(view)
        }
    },
    KIND_CAMPAIGN {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return CampaignFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_campaign, parent, false)
            return CampaignFeedItem.ViewHolder(view)
        }
    },
    KIND_HINT {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return HintFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_hint, parent, false)
            return HintFeedItem.ViewHolder(view)
        }
    },
    KIND_VIDEO {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return VideoFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_video, parent, false)
            return VideoFeedItem.ViewHolder(view)
        }
    },
    /**
     * KIND_SAVINGS_SLIDER is the only constant that forwards ldbIDataBundle. When a caller omits
     * the argument and relies on the null default, SavingsSliderFeedItem receives a null bundle.
     */
    KIND_SAVINGS_SLIDER {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return SavingsSliderFeedItem(dto, topAttachmentData, ldbIDataBundle)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_savings_slider, parent, false)
            return SavingsSliderFeedItem.ViewHolder(view)
        }
    },
    /**
     * KIND_GAUGE is the last constant. A kind appended after it gets the next ordinal and leaves
     * existing ordinals unchanged, unlike a kind inserted earlier in the list.
     */
    KIND_GAUGE {
        override fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle?): FeedItem {
            return GaugeFeedItem(dto, topAttachmentData)
        }

        override fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_item_gauge, parent, false)
            return GaugeFeedItem.ViewHolder(view)
        }
    };

    /**
     * Builds the model for one feed row from its dto and optional top attachment. The null default
     * for ldbIDataBundle is declared only here; overriding constants inherit it and, under Kotlin
     * rules, cannot restate it. So a call such as kind.createFeedItem(dto, null) compiles for
     * every constant and passes a null bundle.
     */
    abstract fun createFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?, ldbIDataBundle: Bundle? = null): FeedItem

    /**
     * Inflates this kind's layout and wraps it in the matching holder. Each call inflates a new
     * view; nothing here caches or reuses views, and the holder type must belong to the same item
     * class that createFeedItem returns for this kind.
     */
    abstract fun createViewHolder(parent: ViewGroup): FeedAdapter.FeedViewHolder


    /**
     * KIND_COMBINED is a plain string, not an enum constant, so Kind.valueOf("KIND_COMBINED")
     * throws IllegalArgumentException. Code that holds this value has to handle it before
     * converting a kind string into a Kind.
     */
    companion object {
        const val KIND_COMBINED = "KIND_COMBINED"
    }
}
