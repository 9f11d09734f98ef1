/*
 * A report-list row that offers to create a new document of one NewDocumentType. bindViewHolder
 * passes the type to the ViewHolder. The holder sets the title from the type's string resource and
 * shows either the pdf icon or the arrow, as showsPdfIcon decides. It also stores the type so a
 * click can pass it to notifyReportTypeSelected. Each enum constant supplies its own label, title
 * resource and icon choice.
 */
package com.solletor.fragment.reports

import android.view.View
import android.widget.TextView
import butterknife.ButterKnife
import com.solletor.R
import unnamed.toInvisible
import unnamed.toVisible

data class NewDocumentReportItem(val type: NewDocumentType) : ReportItem(ReportItemKind.NEW_DOCUMENT) {

    /**
     * The enum constant's name, for example "BALANCES", rather than its readable label.
     */
    override val text: String
        get() = type.name

    override fun bindViewHolder(holder: ReportsAdapter.ReportViewHolder, payloads: MutableList<Any>?) {
        castHolder(holder, ViewHolder::class.java).bindType(type)
    }

    class ViewHolder(itemView: View) : ReportsAdapter.ReportViewHolder(itemView) {
        @JvmField
        var title: TextView? = null

        @JvmField
        var arrow: View? = null

        /**
         * arrow and pdf may stay null when the layout lacks them, hence the null-safe calls below.
         */
        @JvmField
        var pdf: View? = null

        /**
         * Assigned in bindType, so onClickItem must not run before the first bind.
         */
        private lateinit var type: NewDocumentType

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bindType(type: NewDocumentType) {
            this.type = type

            title?.setText(type.titleRes)
            // ACCOUNT_APPROVAL hides the arrow and shows the pdf icon, and BALANCES and OPERATIONS
            // do the reverse. Both branches set both views, so a recycled holder never keeps the
            // icons of its previous type.
            if (type.showsPdfIcon()) {
                arrow?.toInvisible()
                pdf?.toVisible()
            } else {
                arrow?.toVisible()
                pdf?.toInvisible()
            }
        }

        fun onClickItem() {
            notifyReportTypeSelected(type)
        }
    }

    enum class NewDocumentType {
        ACCOUNT_APPROVAL {
            override val label: String
                get() = "Account Approval"

            override fun showsPdfIcon(): Boolean = true

            override val titleRes: Int
                get() = R.string.reports_new_document_account_approval
        },
        BALANCES {
            override val label: String
                get() = "Balance Sheet"

            override fun showsPdfIcon(): Boolean = false

            override val titleRes: Int
                get() = R.string.reports_new_document_balances
        },
        OPERATIONS {
            override val label: String
                get() = "Account Activity"

            override fun showsPdfIcon(): Boolean = false

            override val titleRes: Int
                get() = R.string.reports_new_document_operations
        };

        /**
         * Each constant overrides all three members, so a new constant must supply a label, an
         * icon choice and a title resource.
         */
        abstract val label: String
        abstract fun showsPdfIcon(): Boolean

        abstract val titleRes: Int
    }
}
