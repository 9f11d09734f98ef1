/*
 * Shows three expandable commission tables built from parallel string-array resources, plus a
 * toolbar and a button that opens a web page. createView binds the views with ButterKnife, then
 * sets up the toolbar and fills the three ExpandableCommissionItem views. Each builder turns
 * resource rows into CommissionEntry objects, and the price column of each row goes through
 * formatCommissionPrice. Toolbar taps come back through onToolbarAction, and the help controller
 * bound in setupToolbar is released in onDestroyView.
 */
package com.solletor.fragment.aboutUs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.CommisionsArguments
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.parseDoubleOrNull
import com.solletor.widget.ExpandableCommissionItem
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.DrawableHelper
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator

class CommissionsFragment : BaseScreenFragment(),
	PepperToolbar.ActionListener {

	@Inject
	lateinit var navigator: ScreenNavigator

	@Inject
	lateinit var toolbarChatManager: HelpIconController

	/**
	 * Null until ButterKnife.bind runs in createView, so every use is null-guarded.
	 */
	@BindView(R.id.toolbar) @JvmField var toolbar: PepperToolbar? = null

	@BindView(R.id.commissions_view_normal) @JvmField var commissionsViewNormal: ExpandableCommissionItem? = null
	@BindView(R.id.commissions_view_exceptions) @JvmField var commissionsViewExceptions: ExpandableCommissionItem? = null
	@BindView(R.id.commissions_view_leumi_card) @JvmField var commissionsViewLeumiCard: ExpandableCommissionItem? = null

	/**
	 * Every normal commission gets the same price, "0" formatted as a price, and has no subtitle
	 * or price subtitle.
	 */
	private fun buildNormalCommissions(): List<ExpandableCommissionItem.CommissionEntry> {
		return resources.getStringArray(R.array.normal_commissions)
			.map { ExpandableCommissionItem.CommissionEntry(it, formatCommissionPrice("0"), null, null) }
	}

	private fun buildExceptionalCommissions(): List<ExpandableCommissionItem.CommissionEntry> {
		val exceptionalCommissionTitles = resources.getStringArray(R.array.exceptional_commissions_titles)
		val exceptionalCommissionPrices = resources.getStringArray(R.array.exceptional_commission_prices)
		val subtitles = resources.getStringArray(R.array.exceptional_commission_subtitles)

		// The titles array sets the row count. The prices and subtitles arrays need at least as
		// many entries, or indexing throws ArrayIndexOutOfBoundsException; any extra entries are
		// ignored.
		return exceptionalCommissionTitles.indices.map {
			ExpandableCommissionItem.CommissionEntry(
				exceptionalCommissionTitles[it],
				formatCommissionPrice(exceptionalCommissionPrices[it]),
				subtitles[it],
				null
			)
		}
	}

	private fun buildLeumiCardCommissions(): List<ExpandableCommissionItem.CommissionEntry> {
		val leumiCardCommissionTitles = resources.getStringArray(R.array.leumi_card_commission_titles)
		val leumiCardCommissionPrices = resources.getStringArray(R.array.leumi_card_commission_prices)
		val subtitles = resources.getStringArray(R.array.leumi_card_commission_subtitles)
		val pricesSubtitles = resources.getStringArray(R.array.leumi_card_commission_prices_subtitles)

		// Same parallel-array rule as the exceptional list, with a fourth array that supplies the
		// price subtitle for each row.
		return leumiCardCommissionTitles.indices.map {
			ExpandableCommissionItem.CommissionEntry(
				leumiCardCommissionTitles[it],
				formatCommissionPrice(leumiCardCommissionPrices[it]),
				subtitles[it],
				pricesSubtitles[it]
			)
		}
	}

	private fun setupToolbar() {
		// Without a bound toolbar the method returns early, so the help controller is not bound
		// either.
		val toolbar = toolbar ?: return

		toolbar.setTitle(R.string.commissions_title)
		toolbar.setTitleContentDescription(getString(R.string.commissions_title_content_description))

		// The Help action appears only when the screen's arguments ask for it; Back is always
		// present.
		val showChatAction = argumentsAs(CommisionsArguments::class.java).isShowChatAction

		if (showChatAction) {
			toolbar.setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this)
		} else {
			toolbar.setActions(arrayOf(ToolbarAction.Back), this)
		}
		toolbarChatManager.bindToolbar(toolbar)
	}

	private fun populateCommissionViews() {
		// With no attached context, none of the three views is populated.
		val context = context ?: return

		commissionsViewNormal?.populate(
			buildNormalCommissions(),
			getString(R.string.commissions_normal_title),
			DrawableHelper.getDrawable(context, R.drawable.icon_commissions_01)
		)
		commissionsViewExceptions?.populate(
			buildExceptionalCommissions(),
			getString(R.string.commissions_exceptional_title),
			DrawableHelper.getDrawable(context, R.drawable.icon_commissions_02)
		)
		commissionsViewLeumiCard?.populate(
			buildLeumiCardCommissions(),
			getString(R.string.commissions_leumi_card_title),
			DrawableHelper.getDrawable(context, R.drawable.icon_commissions_03)
		)
	}

	override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.fragment_commissions, container, false)
		// Binding must come before setupToolbar and populateCommissionViews, because the bound
		// fields stay null until then and both methods would silently do nothing.
		unbinder = ButterKnife.bind(this, view)

		setupToolbar()
		populateCommissionViews()

		return view
	}

	@OnClick(R.id.see_all_button)
	fun onAllActionsButtonClicked() {
		// Opens the site URL from a string resource in whatever app handles ACTION_VIEW. If no app
		// can handle it, startActivity throws ActivityNotFoundException.
		startActivity(
			Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.pepper_website)))
		)
	}

	override fun onDestroyView() {
		// Releases the toolbar binding before the base class tears the view down.
		toolbarChatManager.unbind()
		super.onDestroyView()
	}

	// Percentage values are shown as written, other values are formatted as prices
	private fun formatCommissionPrice(price: String): String {
		// For example, "5%" is returned unchanged, while "12.5" is parsed to a double and
		// formatted as a price. If parseDoubleOrNull returns null, the !! throws.
		return if (price.contains("%"))
			price
		else
			PriceFormatter.formatPrice(price.parseDoubleOrNull()!!, .8f).toString()
	}

	override fun injectComponent(component: ApplicationComponent) {
		component.visit(this)
	}

	/**
	 * Returns true when the action was handled and false for any other action.
	 */
	override fun onToolbarAction(action: Identifiable): Boolean {
		when (action) {
			ToolbarAction.Back -> {
				activity?.onBackPressed()
			}
			// Both help variants open the contact screen, tagged with this screen's name.
			ToolbarAction.Help,
			ToolbarAction.HelpNewMessage -> {
				navigator.pushScreen(ContactUsScreen("COMMISSIONS"))
			}
			else -> return false
		}
		return true
	}

}
