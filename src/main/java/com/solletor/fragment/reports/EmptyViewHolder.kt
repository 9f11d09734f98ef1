/*
 * Report row holder adding nothing to the shared base holder.
 */
package com.solletor.fragment.reports

import android.view.View

class EmptyViewHolder(itemView: View) : ReportsAdapter.ReportViewHolder(itemView)
