/*
 * Drives the home feed screen: it binds the header, toolbar and a paged list of feed items, and
 * turns scroll, pull and popup events into calls on injected stores, presenters and endpoints.
 * createView wires everything in a fixed order: views are bound, the list and its animator set up,
 * store streams subscribed, the presenter attached and reset, and the deep link handled last;
 * onDestroyView undoes it. Feed pages arrive through showFeedItems, while scrolling asks for
 * further pages and reports which items are at least 60% on screen. At most one popup is held in
 * the dialog field: while the screen is resumed, each user-details emission may pick the next one,
 * and the button callbacks clear the field, store the choice in preferences and analytics and open
 * follow-up screens. A completed pull, a feed older than three hours and a finished deposit all
 * run the same full refresh.
 */
package com.solletor.fragment.feed

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.AppBarLayout
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.TooltipCompat
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.activity.ReferralActivity
import com.solletor.adapter.FeedAdapter
import com.solletor.adapter.HorizontalCirclesAdapter
import com.solletor.analytics.FeedEvent
import com.solletor.analytics.FeedEventFactory
import com.solletor.analytics.FeedItemGenericEvent
import com.solletor.analytics.MarketingPopupEvent
import com.solletor.analytics.OverdraftEvent
import com.solletor.analytics.PrivacyEvent
import com.solletor.analytics.PromptStoreRatingEvent
import com.solletor.analytics.PromptStoreRatingEventFactory
import com.solletor.analytics.ReferralEvent
import com.solletor.analytics.ReferralEventFactory
import com.solletor.analytics.SearchEvent
import com.solletor.analytics.SearchEventFactory
import com.solletor.analytics.SecurityQuestionsEvent
import com.solletor.analytics.UnsupportedOSEvent
import com.solletor.core.BaseScreenFragment
import com.solletor.core.BankAccountsStore
import com.solletor.core.CreditCardsStore
import com.solletor.core.FeedPresenter
import com.solletor.core.FeedAnalyticsTracker
import com.solletor.core.HelpIconController
import com.solletor.core.ReferralsStore
import com.solletor.core.SavingsStore
import com.solletor.core.ToolbarAction
import com.solletor.core.UserDetailsStore
import com.solletor.core.UserSession
import com.solletor.dialogs.HorizontalListBottomDialog
import com.solletor.dialogs.PepperAdvancedDialog
import com.solletor.feature.tabs.TabItem
import com.solletor.feature.tabs.TabsBackHandler
import com.solletor.feature.tabs.TabsVisibilityListener
import com.solletor.fragment.profileAndSettings.PushSettingsFragment
import com.solletor.fragment.promptStoreRating.PromptStoreRatingFrequency
import com.solletor.model.BankAccountDetails
import com.solletor.model.CreditCardDetails
import com.solletor.model.OnboardingData
import com.solletor.model.arguments.MainTabArguments
import com.solletor.model.creditCard.CreditCardUtils
import com.solletor.model.feed.FeedAction
import com.solletor.model.feed.FeedActionManager
import com.solletor.model.feed.FeedBalancePresenter
import com.solletor.model.feed.FeedItem
import com.solletor.model.savings.SavingSummary
import com.solletor.model.savings.SavingType
import com.solletor.network.endpoint.AccountSettingsEndpoint
import com.solletor.network.endpoint.NotificationEndpoint
import com.solletor.network.endpoint.SavingsEndpoint
import com.solletor.presenter.feed.FeedHeaderPresenter
import com.solletor.screen.FedexWrapperScreen
import com.solletor.screen.HTMLScreen
import com.solletor.screen.OverdraftScreen
import com.solletor.screen.PromptStoreRatingFeedbackOptionsScreen
import com.solletor.screen.SearchScreen
import com.solletor.screen.TabsWelcomeScreen
import com.solletor.screen.YoungAdultWelcomeScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.screen.profileAndSettings.SettingsAuthenticationContainerScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.PreferencesStore
import com.solletor.model.user.UserDetails
import com.solletor.util.RemoteConfig
import com.solletor.util.SearchMapper
import com.solletor.util.ThemeBitmapManager
import com.solletor.util.getScreenSize
import com.solletor.widget.PepperPtrLoaderIndicator
import com.solletor.widget.PepperPullToRefreshLayout
import com.telreto.common.util.ScreenUtils
import com.telreto.common.widget.PepperToolbar
import java.util.ArrayList
import java.util.LinkedHashMap
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.ScreenLockSettings
import unnamed.CombinedItemsDividerDrawable
import android.support.v4.util.ArrayMap
import org.joda.time.DateTime
import unnamed.DeepLinkParser
import unnamed.ApplicationComponent
import unnamed.FragmentTransactionBuilder
import rx.android.schedulers.AndroidSchedulers
import unnamed.ManagerCombiner
import rx.Observable
import unnamed.OverdraftInfoType
import unnamed.PepperAdvancedDialogSelector
import unnamed.PepperNotifier
import unnamed.ScreenNavigator
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import unnamed.Identifiable
import unnamed.toGone
import unnamed.toVisible

/**
 * Acts as the callback target for the toolbar, app bar, pull-to-refresh layout, feed adapter,
 * popups and the saving bottom sheet, so each user event on the feed ends in one of the overrides
 * below. Bound view fields stay null until ButterKnife binds them in createView, which is why they
 * are read through safe calls or local copies throughout.
 */
class FeedFragment : BaseScreenFragment(), PepperToolbar.ActionListener, AppBarLayout.OnOffsetChangedListener,
    FeedAdapter.FeedItemListener, PepperPullToRefreshLayout.RefreshListener, TabsBackHandler, FeedPresenter.FeedView,
    PepperAdvancedDialog.Callback, TabsVisibilityListener, HorizontalListBottomDialog.Callback2 {

    /**
     * Bound to the toolbar in createView and unbound in onDestroyView.
     */
    @Inject lateinit var toolbarChatManager: HelpIconController
    @Inject lateinit var preferences: PreferencesStore
    @Inject lateinit var onboardingData: OnboardingData
    /**
     * Receives insight views, clicks and CTAs together with their adapter positions; its pending
     * actions are flushed at the start of every full refresh.
     */
    @Inject lateinit var actionDataHelper: FeedAnalyticsTracker
    @Inject lateinit var searchMapper: SearchMapper
    @Inject lateinit var pepperNotifier: PepperNotifier
    @Inject lateinit var referralsManager: ReferralsStore
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var dialogManager: PepperAdvancedDialogSelector
    @Inject lateinit var userEndpoint: AccountSettingsEndpoint
    @Inject lateinit var savingsEndpoint: SavingsEndpoint
    @Inject lateinit var creditCardUtils: CreditCardUtils
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var notificationEndpoint: NotificationEndpoint
    @Inject lateinit var navigator: ScreenNavigator
    @Inject lateinit var headerPresenter: FeedHeaderPresenter
    @Inject lateinit var bankAccountsManager: BankAccountsStore
    @Inject lateinit var userDetailsManager: UserDetailsStore
    @Inject lateinit var creditCardsManager: CreditCardsStore
    @Inject lateinit var savingsManger: SavingsStore
    @Inject lateinit var feedActionManager: FeedActionManager
    /**
     * Paging presenter for the list: attached and reset in createView, asked for further pages by
     * the scroll listener, reset again on every full refresh and detached in onDestroyView; pages
     * come back through showFeedItems.
     */
    @Inject lateinit var feedItemsManager: FeedPresenter
    /**
     * Initialized with the balance view and tab controller in createView, then fed balances from
     * the combined accounts, cards and user-details stream.
     */
    @Inject lateinit var feedBalancePresenter: FeedBalancePresenter
    /**
     * syncUser is the last step of every full refresh.
     */
    @Inject lateinit var dataManager: UserSession
    @Inject lateinit var themeManager: ThemeBitmapManager
    @Inject lateinit var analytics: AnalyticsManager

    /**
     * Null until createView binds the layout, so every reader must cope with null.
     */
    @JvmField @BindView(R.id.appbar) var appBarLayout: AppBarLayout? = null
    @JvmField @BindView(R.id.feed_loader_indicator) var loaderIndicator: PepperPtrLoaderIndicator? = null
    @JvmField @BindView(R.id.feed_loader_wrapper) var loaderIndicatorWrapper: View? = null
    @JvmField @BindView(R.id.feed_pull_refresh) var pullRefreshLayout: PepperPullToRefreshLayout? = null
    @JvmField @BindView(R.id.feed_recycler_view) var recyclerView: RecyclerView? = null
    @JvmField @BindView(R.id.toolbar) var toolbar: PepperToolbar? = null
    @JvmField @BindView(R.id.feed_header_invite_friend_button) var inviteFriendButton: View? = null
    @JvmField @BindView(R.id.feed_header_background_image) var headerBackgroundImageView: ImageView? = null
    @JvmField @BindView(R.id.feed_header_background_image_overlay) var headerBackgroundOverlayImageView: ImageView? = null
    @JvmField @BindView(R.id.feed_header_layout) var headerLayout: View? = null
    @JvmField @BindView(R.id.feed_header_balance_layout) var balanceView: View? = null

    private lateinit var mainTabArguments: MainTabArguments

    /**
     * Every PepperAdvancedDialog is shown under this tag; createView looks the fragment up by it,
     * so a popup shown before the view was recreated is found again.
     */
    private val feedDialogTag: String = "feed_dialog"
    /**
     * Tag of the saving bottom sheet, used both when showing it and when createView restores the
     * reference.
     */
    private val listDialogTag: String = "list_dialog"

    /**
     * The one popup this screen owns. While it is non-null, showDialogFor picks no new popup; the
     * three button callbacks set it back to null, whereas onPause only dismisses it so onResume
     * can show the same popup again.
     */
    private var dialog: PepperAdvancedDialog? = null
    /**
     * Saving bottom sheet from onInteractiveSaving; onResult reports progress, retries and the
     * finished deposit through it.
     */
    internal var bottomDialog: HorizontalListBottomDialog? = null
    /**
     * Latest account list from the combined store stream.
     */
    private var bankAccounts: List<BankAccountDetails>? = null
    /**
     * First account of the latest emission; onResult deposits from it and fetches its available
     * savings.
     */
    private var selectedAccount: BankAccountDetails? = null
    /**
     * Subscriptions tied to the view's lifetime. onDestroyView calls clear, which in RxJava 1
     * unsubscribes them but leaves the composite usable for the next createView.
     */
    private val disposables: CompositeSubscription = CompositeSubscription()
    /**
     * First card of the latest emission; passed to the balance presenter.
     */
    private var selectedCard: CreditCardDetails? = null
    private var feedAdapter: FeedAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var itemAnimator: DefaultItemAnimator? = null
    /**
     * Latest mapping from searchMapper, starting empty; a snapshot is handed to the search screen
     * when it opens.
     */
    private var searchTerms: Map<String, String> = ArrayMap<String, String>()
    /**
     * Remaining referrals, shown through the invite button together with referralEnabled.
     */
    private var referralCount: Int = 0
    private var referralEnabled: Boolean = false
    /**
     * Scratch rectangle reused by isMostlyVisible so each check does not allocate; it is only
     * touched from main-thread callbacks.
     */
    private val visibleRect: Rect = Rect()
    /**
     * Time the view was created or items last landed; refreshIfStale compares it against three
     * hours.
     */
    private var reminderSchedule: DateTime? = null
    /**
     * Kept apart from disposables because it lives only from onResume to onPause, so popups are
     * chosen only while the screen is in front.
     */
    private var userDetailsSubscription: Subscription? = null

    /**
     * Added to the list in createView; it drives paging and out-of-screen notices on each scroll
     * step, and view tracking once scrolling stops.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as LinearLayoutManager
            // lastVisible counts the items up to and including the last visible one. With 50
            // items, showing the 46th gives 46 > 45 and a page is requested; with 10 items the 90%
            // test would need 10, but the second test already fires at 8 >= 8.
            val lastVisible = manager.findLastVisibleItemPosition() + 1
            val itemCount = manager.itemCount
            // Load the next page when the user gets close to the end of the list
            if (lastVisible > itemCount * 0.9) {
                feedItemsManager.loadNextPage()
            } else if (lastVisible >= itemCount - 2) {
                feedItemsManager.loadNextPage()
            }
            // Runs on every scroll step, so items sliding under 60% visibility are told at once
            // rather than when scrolling ends.
            notifyItemsOutOfScreen()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // 0 is RecyclerView's idle state; views are recorded only then, so items merely passed
            // over during a fling are not counted.
            if (newState == 0) {
                reportVisibleItems(true)
            }
        }
    }

    /**
     * Tracks the heart icon tap, then opens ReferralActivity; context!! throws if the fragment is
     * not attached.
     */
    @OnClick(R.id.feed_header_invite_friend_button)
    internal fun onClickInviteFriends() {
        analytics.track(ReferralEventFactory.create(ReferralEvent.AnalyticsName.REFERRAL_HEART_ICON))
        context!!.startActivity(Intent(context, ReferralActivity::class.java))
    }

    @OnClick(R.id.feed_past_transactions_layout)
    internal fun onClickToolbarLogo() {
        scrollToTop()
    }

    /**
     * Takes the visible range, drops an edge item from either end when less than 60% of it shows,
     * and for each remaining holder optionally records a view and then calls onScrollStateIdle.
     * For example, positions 3 to 7 with 3 at 40% and 7 at 80% become 4 to 7. trackViews is true
     * only from the idle-scroll callback; after new items or an animation the holders are woken
     * without recording views.
     */
    private fun reportVisibleItems(trackViews: Boolean) {
        val manager = layoutManager
        if (manager != null) {
            val list = recyclerView
            if (list != null) {
                var first = manager.findFirstVisibleItemPosition()
                if (!isMostlyVisible(first)) {
                    // Only one item is trimmed per end; the item next to a trimmed one is not
                    // checked again.
                    first++
                }
                var last = manager.findLastVisibleItemPosition()
                if (!isMostlyVisible(last)) {
                    last--
                }
                // With one partly shown item the range can cross, e.g. first 5 becomes 6 and last
                // 5 becomes 4, and the loop is skipped.
                if (first <= last) {
                    for (position in first..last) {
                        val holder = list.findViewHolderForAdapterPosition(position) as? FeedAdapter.FeedViewHolder
                        if (holder != null) {
                            val feedItemId = holder.feedItemId
                            val insightName = holder.insightName
                            // Holders without a feed item id are still woken but not tracked; a
                            // tracked view goes both to the insight tracker and to the generic
                            // analytics event.
                            if (trackViews && !TextUtils.isEmpty(feedItemId)) {
                                actionDataHelper.trackInsightViewed(feedItemId, insightName, position)
                                analytics.track(
                                    FeedItemGenericEvent.Builder(FeedItemGenericEvent.AnalyticsName.FEED_VIEW, insightName)
                                        .feedActionInteractionType(FeedItemGenericEvent.InteractionType.VIEW)
                                        .build()
                                )
                            }
                            holder.onScrollStateIdle()
                        }
                    }
                }
                // The adapter receives the trimmed bounds as they are, including crossed ones.
                feedAdapter?.notifyVisibleItemsIdle(first, last)
            }
        }
    }

    /**
     * Returns the list at once, still empty; the circles are added later, when the savings store's
     * first emission arrives on the main thread. The first circle has a null id and stands for a
     * new saving, and onResult treats a null id as that choice; it is followed by one circle per
     * FLEXIBLE saving with its id, name and balance as text. An error leaves the list empty, and
     * the subscription is cleared with the others in onDestroyView.
     */
    private fun buildSavingItems(): MutableList<HorizontalCirclesAdapter.CircleItem> {
        val items = ArrayList<HorizontalCirclesAdapter.CircleItem>()
        disposables.add(
            savingsManger.createObservable().first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ summaries: List<SavingSummary> ->
                    items.add(
                        HorizontalCirclesAdapter.CircleItem(
                            null,
                            R.drawable.ic_interactive_saving_new,
                            getString(R.string.dialog_interactive_saving_new),
                            null
                        )
                    )
                    for (summary in summaries) {
                        // Only FLEXIBLE savings are offered as deposit targets; other types are
                        // skipped.
                        if (summary.productType == SavingType.FLEXIBLE) {
                            items.add(
                                HorizontalCirclesAdapter.CircleItem(
                                    summary.savingId,
                                    R.drawable.ic_interactive_saving_existing,
                                    summary.savingName,
                                    summary.savingBalance.toString()
                                )
                            )
                        }
                    }
                }, { _: Throwable -> })
        )
        return items
    }

    /**
     * Unlike reportVisibleItems it applies no 60% trimming: every holder in the visible range is
     * woken or told it is off screen. It runs with false from onPause and with true from onResume,
     * and with whatever setTabsVisible passes in.
     */
    private fun updateVisibleItemsState(visible: Boolean) {
        val manager = layoutManager
        if (manager != null) {
            val list = recyclerView
            if (list != null) {
                val first = manager.findFirstVisibleItemPosition()
                val last = manager.findLastVisibleItemPosition()
                if (first <= last) {
                    for (position in first..last) {
                        val holder = list.findViewHolderForAdapterPosition(position) as? FeedAdapter.FeedViewHolder
                        if (visible) {
                            holder?.onScrollStateIdle()
                        } else {
                            holder?.onViewHolderOutOfScreen()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false when the list is already at offset 0, after only expanding the app bar, and
     * true when it had to scroll; onTabReselected passes this value on.
     */
    private fun scrollToTop(): Boolean {
        val list = recyclerView
        // With no list bound, the scroll path runs, its safe calls do nothing and true is still
        // returned.
        if (list != null && list.computeVerticalScrollOffset() == 0) {
            appBarLayout?.setExpanded(true, true)
            return false
        }
        // Expand the header once the smooth scroll has settled
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // A one-shot listener: each call adds its own, and each expands the header and removes
            // itself at the first idle state, so repeated taps leave none behind.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == 0) {
                    appBarLayout?.setExpanded(true, true)
                    recyclerView.removeOnScrollListener(this)
                }
            }
        })
        recyclerView?.smoothScrollToPosition(0)
        return true
    }

    /**
     * Sets the email and SMS topics to the same value in one request. Success is ignored; a
     * failure is logged and reported as an approval or a decline failure depending on allow.
     */
    private fun updateMarketingPreference(allow: Boolean) {
        // LinkedHashMap keeps insertion order, email first, then SMS.
        val settings: MutableMap<String, Boolean> = LinkedHashMap()
        val emailTopic = PushSettingsFragment.PushTopic.EMAIL.toString()
        val smsTopic = PushSettingsFragment.PushTopic.SMS.toString()
        settings[emailTopic] = allow
        settings[smsTopic] = allow
        if (!settings.isEmpty()) {
            notificationEndpoint.updatePushSettings(settings)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _: Any? -> }, { error: Throwable ->
                    Timber.e(error, "failed updating settings")
                    if (allow) {
                        analytics.track(
                            MarketingPopupEvent.Builder(MarketingPopupEvent.AnalyticsName.POPUP_MARKETING_CONTENT_APPROVEL_FAILURE)
                                .build()
                        )
                    } else if (!allow) {
                        analytics.track(
                            MarketingPopupEvent.Builder(MarketingPopupEvent.AnalyticsName.POPUP_MARKETING_CONTENT_DECLINE_FAILURE)
                                .build()
                        )
                    }
                })
        }
    }

    /**
     * Reads the deep-link action parsed in createView and pushes the matching screen: contact us
     * opens with source "PUSH", and both the schedule and reschedule actions open the same wrapper
     * screen. Any other or missing action is only logged. resetArguments runs in every case, so a
     * recreated view, which parses the arguments again, does not replay the link.
     */
    private fun handleDeepLink() {
        val destination = mainTabArguments.deepLinkExtra?.deepLinkActionType
        when (destination) {
            DeepLinkParser.DeepLinkActionType.FEED_CONTACT_US -> navigator.pushScreen(ContactUsScreen("PUSH"))
            DeepLinkParser.DeepLinkActionType.FEED_FEDEX_SCHEDULE -> navigator.pushScreen(FedexWrapperScreen())
            DeepLinkParser.DeepLinkActionType.FEED_FEDEX_RESCHEDULE -> navigator.pushScreen(FedexWrapperScreen())
            DeepLinkParser.DeepLinkActionType.OVERDRAFT -> navigator.pushScreen(OverdraftScreen(OverdraftInfoType.EXPLANATION))
            else -> Timber.d("Deeplink not associated with Feed Tab")
        }
        resetArguments()
    }

    /**
     * Checks every visible position, not just the ends, and tells each holder under 60% visible
     * that it is off screen. Nothing tells a holder it is back in view until scrolling stops and
     * reportVisibleItems runs.
     */
    private fun notifyItemsOutOfScreen() {
        val manager = layoutManager
        if (manager != null) {
            val list = recyclerView
            if (list != null) {
                val first = manager.findFirstVisibleItemPosition()
                val last = manager.findLastVisibleItemPosition()
                if (first <= last) {
                    for (position in first..last) {
                        if (!isMostlyVisible(position)) {
                            val holder = list.findViewHolderForAdapterPosition(position) as? FeedAdapter.FeedViewHolder
                            holder?.onViewHolderOutOfScreen()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs from onResume. When the stamp is more than three hours old, e.g. 3 h 5 min, the same
     * full refresh as a pull runs; at 2 h 59 min, or with no stamp, nothing happens. showFeedItems
     * renews the stamp once new items land.
     */
    private fun refreshIfStale() {
        if (reminderSchedule?.plusHours(3)?.isBeforeNow() == true) {
            onPullThresholdReached()
        }
    }

    /**
     * Undoes the pull feedback: the loader is reset, the header overlay faded, toolbar items
     * restored and the invite button animated back to full opacity over 500 ms from whatever alpha
     * onPullProgress left. Called from onPullReset and from showFeedItems.
     */
    private fun hideLoadingState() {
        loaderIndicator?.resetPull()
        headerPresenter.fadeOutPtrOverlay()
        toolbar?.restoreMenuItems()
        val button = inviteFriendButton
        if (button != null) {
            ObjectAnimator.ofFloat(button, View.ALPHA, 1.0f).setDuration(500L).start()
        }
    }

    /**
     * Like the other popups it is built only when a fragment manager exists, stored in dialog,
     * targeted at this fragment so its buttons call back here, and shown under feedDialogTag. It
     * cannot be dismissed by back or outside taps. Consent for email and SMS is sent as granted as
     * soon as it shows; only the extra action sends it as declined, while the main action only
     * records a close.
     */
    private fun showMarketingDialog() {
        val manager = fragmentManager
        if (manager != null) {
            val builder = PepperAdvancedDialog.Builder(
                PepperAdvancedDialog.DialogType.MARKETING,
                R.string.marketing_approval_dialog_close_btn
            )
            builder.setTitleRes(R.string.marketing_approval_dialog_title)
            builder.setMessageRes(R.string.marketing_approval_dialog_description)
            builder.setExtraActionRes(R.string.marketing_approval_dialog_remove_btn)
            builder.setIconRes(R.drawable.ic_document)
            dialog = builder.build()
            dialog?.isCancelable = false
            dialog?.setTargetFragment(this, 0)
            dialog?.show(manager, feedDialogTag)
            updateMarketingPreference(true)
            analytics.track(
                MarketingPopupEvent.Builder(MarketingPopupEvent.AnalyticsName.POPUP_MARKETING_CONTENT_APPROVEL_VIEW).build()
            )
        }
    }

    /**
     * Not cancelable. Either button stores the current time as the last overdraft notice; only the
     * main button goes on to the explanation screen.
     */
    private fun showOverdraftDialog() {
        val manager = fragmentManager
        if (manager != null) {
            val builder = PepperAdvancedDialog.Builder(
                PepperAdvancedDialog.DialogType.OVERDRAFT,
                R.string.overdraft_dialog_more_info_text
            )
            builder.setTitleRes(R.string.overdraft_dialog_title)
            builder.setMessageRes(R.string.overdraft_dialog_message)
            builder.setExtraActionRes(R.string.overdraft_dialog_not_now_text)
            dialog = builder.build()
            dialog?.isCancelable = false
            dialog?.setTargetFragment(this, 0)
            dialog?.show(manager, feedDialogTag)
            analytics.track(OverdraftEvent.Builder(OverdraftEvent.AnalyticsName.ACCOUNT_ALERT_POPUP_VIEW).build())
        }
    }

    /**
     * Start of the rating flow: liking leads to the store popup, disliking to the feedback popup,
     * and not now or cancel set the prompt to TIME_BASED. The trigger is tracked and rating turned
     * off in the selector before the fragment-manager check, so both happen even when no popup can
     * be shown. This popup stays cancelable, so cancelling goes through onDialogCancelled.
     */
    private fun showStoreRatingDialog() {
        analytics.track(
            PromptStoreRatingEventFactory.create(PromptStoreRatingEvent.AnalyticsName.PROMPT_STORE_RATING_TRIGGERED)
        )
        dialogManager.setStoreRatingEnabled(false)
        val manager = fragmentManager
        if (manager != null) {
            val builder = PepperAdvancedDialog.Builder(
                PepperAdvancedDialog.DialogType.STORE_RATING_BASE,
                R.string.prompt_store_rating_dialog_base_positive_cta
            )
            builder.setIconRes(R.drawable.ic_heart)
            builder.setTitleRes(R.string.prompt_store_rating_dialog_base_title)
            builder.setMessageRes(R.string.prompt_store_rating_dialog_base_message)
            builder.setExtraActionRes(R.string.prompt_store_rating_dialog_not_now)
            builder.setOppositeRes(R.string.prompt_store_rating_dialog_base_negative_cta)
            dialog = builder.build()
            dialog?.setTargetFragment(this, 0)
            dialog?.show(manager, feedDialogTag)
        }
    }

    /**
     * Follow-up to a dislike: its main button sets TIME_BASED and opens the feedback options
     * screen, and not now also sets TIME_BASED.
     */
    private fun showStoreRatingFeedbackDialog() {
        analytics.track(
            PromptStoreRatingEventFactory.create(PromptStoreRatingEvent.AnalyticsName.PROMPT_STORE_RATING_CHOOSE_DISLIKE)
        )
        val manager = fragmentManager
        if (manager != null) {
            val builder = PepperAdvancedDialog.Builder(
                PepperAdvancedDialog.DialogType.STORE_RATING_REDIRECT_TO_FEEDBACK,
                R.string.prompt_store_rating_dialog_send_feedback_cta
            )
            builder.setIconRes(R.drawable.ic_done)
            builder.setTitleRes(R.string.prompt_store_rating_dialog_send_feedback_title)
            builder.setMessageRes(R.string.prompt_store_rating_dialog_send_feedback_message)
            builder.setExtraActionRes(R.string.prompt_store_rating_dialog_not_now)
            dialog = builder.build()
            dialog?.setTargetFragment(this, 0)
            dialog?.show(manager, feedDialogTag)
        }
    }

    /**
     * Follow-up to a like: confirming sets the prompt to NEVER and opens the store page through a
     * VIEW intent, while not now sets TIME_BASED.
     */
    private fun showStoreRatingGoogleDialog() {
        analytics.track(
            PromptStoreRatingEventFactory.create(PromptStoreRatingEvent.AnalyticsName.PROMPT_STORE_RATING_CHOOSE_LIKE)
        )
        val manager = fragmentManager
        if (manager != null) {
            val builder = PepperAdvancedDialog.Builder(
                PepperAdvancedDialog.DialogType.STORE_RATING_REDIRECT_TO_GOOGLE,
                R.string.prompt_store_rating_dialog_go_to_store_cta
            )
            builder.setIconRes(R.drawable.ic_heart)
            builder.setTitleRes(R.string.prompt_store_rating_dialog_go_to_store_title)
            builder.setMessageRes(R.string.prompt_store_rating_dialog_go_to_store_message)
            builder.setExtraActionRes(R.string.prompt_store_rating_dialog_not_now)
            dialog = builder.build()
            dialog?.setTargetFragment(this, 0)
            dialog?.show(manager, feedDialogTag)
        }
    }

    /**
     * Not a popup: it stores the show date and opens ReferralActivity, leaving dialog null, so
     * showDialogFor may choose again on the next user-details emission.
     */
    private fun showReferralDialog() {
        preferences.updateReferralShowDate()
        analytics.track(ReferralEventFactory.create(ReferralEvent.AnalyticsName.REFERRAL_SHOULD_SHOW))
        context!!.startActivity(Intent(context, ReferralActivity::class.java))
    }

    /**
     * The security popup targets password authentication; the show counter and date are saved
     * before show is called.
     */
    private fun showSecurityQuestionsDialog() {
        val manager = fragmentManager
        if (manager != null) {
            analytics.track(
                SecurityQuestionsEvent.Builder(SecurityQuestionsEvent.AnalyticsName.SECURITY_QUESTIONS_VIEW).build()
            )
            val builder = PepperAdvancedDialog.Builder(
                PepperAdvancedDialog.DialogType.SECURITY,
                R.string.security_questions_dialog_positive_button_text
            )
            builder.setIconRes(R.drawable.icon_id_questions_popup)
            builder.setTitleRes(R.string.security_questions_dialog_title_text)
            builder.setMessageRes(R.string.security_questions_dialog_text)
            builder.setExtraActionRes(R.string.security_questions_dialog_negative_button_text)
            dialog = builder.build()
            dialog?.setTargetFragment(this, 0)
            // The counter is read before it is incremented, so the first three showings (counts 0,
            // 1 and 2) can be cancelled, and from the fourth (count 3) on the popup must be
            // answered with a button.
            if (preferences.getSecurityQuestionsDialogShowCount() >= 3) {
                dialog?.isCancelable = false
            }
            preferences.incrementSecurityQuestionsDialogShowCount()
            preferences.updateSecurityQuestionsDialogShowDate()
            dialog?.show(manager, feedDialogTag)
        }
    }

    /**
     * Opened as a screen on the tab controller rather than as a popup, with a fade on enter and on
     * pop exit and no other animation; dialog stays null. Without a tab controller nothing
     * happens.
     */
    private fun showTabsWelcome() {
        val router = tabController
        if (router != null) {
            val transaction = router.createScreen(TabsWelcomeScreen())
            transaction.setEnterAnim(R.anim.fade_in)
            transaction.setExitAnim(0)
            transaction.setPopEnterAnim(0)
            transaction.setPopExitAnim(R.anim.fade_out)
            router.showScreen(transaction)
        }
    }

    private fun showTermsDialog() {
        val manager = fragmentManager
        if (manager != null) {
            val builder = PepperAdvancedDialog.Builder(
                PepperAdvancedDialog.DialogType.TERMS,
                R.string.terms_dialog_done_button_text
            )
            builder.setIconRes(R.drawable.privacy_popup_icon)
            builder.setTitleRes(R.string.terms_dialog_title)
            builder.setMessageRes(R.string.terms_dialog_message)
            builder.setExtraActionRes(R.string.terms_dialog_action_title)
            dialog = builder.build()
            dialog?.isCancelable = false
            dialog?.setTargetFragment(this, 0)
            dialog?.show(manager, feedDialogTag)
            analytics.track(PrivacyEvent.Builder(PrivacyEvent.AnalyticsName.PRIVACY_POPUP_VIEW).build())
        }
    }

    /**
     * The only popup without a fragment-manager check: requireFragmentManager throws if the
     * fragment is not attached. The seen flag is saved before showing, the popup is not
     * cancelable, and its single button is only tracked.
     */
    private fun showUnsupportedOsDialog() {
        analytics.track(UnsupportedOSEvent.Builder(UnsupportedOSEvent.AnalyticsName.POPUP_UPGRADE_VIEW).build())
        val builder = PepperAdvancedDialog.Builder(
            PepperAdvancedDialog.DialogType.UNSUPPORTED_OS,
            R.string.unsupported_os_dialog_cta
        )
        builder.setIconRes(R.drawable.ic_unsupported_version_dialog)
        builder.setTitleRes(R.string.unsupported_os_dialog_title)
        builder.setMessageRes(R.string.unsupported_os_dialog_content)
        dialog = builder.build()
        preferences.isUnsupportedOsPopupSeen = true
        dialog?.isCancelable = false
        dialog?.setTargetFragment(this, 0)
        dialog?.show(requireFragmentManager(), feedDialogTag)
    }

    /**
     * Same screen transaction as showTabsWelcome, but pushed through the navigator and with no
     * null check.
     */
    private fun showYoungAdultWelcome() {
        val transaction = navigator.createScreen(YoungAdultWelcomeScreen())
        transaction.setEnterAnim(R.anim.fade_in)
        transaction.setExitAnim(0)
        transaction.setPopEnterAnim(0)
        transaction.setPopExitAnim(R.anim.fade_out)
        navigator.showScreen(transaction)
    }

    // An item counts as visible when at least 60% of its height is on screen
    private fun isMostlyVisible(position: Int): Boolean {
        // Returns false for a position without a laid-out view. getGlobalVisibleRect clips to the
        // screen, so a 200 px item with 130 px showing gives 0.65 and counts, while one with 110
        // px showing gives 0.55 and does not.
        val view = layoutManager?.findViewByPosition(position)
        var visible = false
        if (view != null) {
            view.getGlobalVisibleRect(visibleRect)
            if (visibleRect.height().toFloat() / view.height >= 0.6f) {
                visible = true
            }
        }
        return visible
    }

    override fun setTabsVisible(visible: Boolean) {
        // Forwards the visibility reported by the tab container to every holder in view.
        updateVisibleItemsState(visible)
    }

    override fun onPullReset() {
        hideLoadingState()
    }

    /**
     * The full refresh used by a completed pull, refreshIfStale and a successful deposit. Pending
     * insight actions are flushed before the adapter is emptied; then the dots animation starts,
     * the presenter is reset and the user synced. The dots and the dimmed toolbar stay until
     * showFeedItems calls hideLoadingState.
     */
    override fun onPullThresholdReached() {
        actionDataHelper.sendPendingActions()
        feedAdapter?.clearItems()
        loaderIndicator?.startDotsAnimation()
        feedItemsManager.reset()
        dataManager.syncUser()
    }

    /**
     * True means the list had to scroll to reach the top.
     */
    fun onTabReselected(): Boolean {
        return scrollToTop()
    }

    /**
     * Undoes createView before the base class tears the view down: the action manager drops the
     * activity, the presenter is detached, toolbar and header are released, and view-scoped
     * subscriptions are cleared.
     */
    override fun onDestroyView() {
        feedActionManager.activity = null
        feedItemsManager.detach()
        toolbarChatManager.unbind()
        headerPresenter.release()
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Dismisses popups but keeps their references, so onResume can show the same dialog again;
     * bottomDialog is not reshown there. Holders are told they are off screen, and the
     * user-details stream stops so no popup is chosen while paused.
     */
    override fun onPause() {
        dialog?.dismiss()
        bottomDialog?.dismiss()
        updateVisibleItemsState(false)
        userDetailsSubscription?.unsubscribe()
        super.onPause()
    }

    /**
     * Order matters: a kept popup is reshown first, so dialog is already set when the user-details
     * stream emits and showDialogFor leaves it alone. isRemoving skips the choice while the
     * fragment is being removed, and the stale check comes last.
     */
    override fun onResume() {
        super.onResume()
        updateVisibleItemsState(true)
        val currentDialog = dialog
        if (currentDialog != null) {
            val manager = fragmentManager
            if (manager != null) {
                dialog?.setTargetFragment(this, 0)
                currentDialog.show(manager, feedDialogTag)
            }
        }
        userDetailsSubscription = userDetailsManager.createObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { details ->
                if (!isRemoving) {
                    showDialogFor(details)
                }
            }
        refreshIfStale()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked on every view creation, including after recreation.
        analytics.track(FeedEventFactory.create(FeedEvent.AnalyticsName.FEED_REACHED))
    }

    /**
     * FeedView callback with the items to show. Spinner and pull feedback are reset at once, but
     * the swap waits: isRunning with a listener calls it immediately when no animation runs, or
     * when running ones finish. Before createView sets itemAnimator, nothing is swapped.
     */
    override fun showFeedItems(items: List<FeedItem>) {
        pullRefreshLayout?.setRefreshing(false)
        hideLoadingState()
        // Swap the items only after running animations are done
        itemAnimator?.isRunning {
            // The post defers to the list's next message; there the stamp for refreshIfStale is
            // renewed, the adapter's items replaced and visible holders woken without recording
            // views.
            recyclerView?.post {
                reminderSchedule = DateTime.now()
                feedAdapter?.setItems(items)
                reportVisibleItems(false)
            }
        }
    }

    /**
     * Asks the selector which popup the user details call for and opens it, but only when no popup
     * is held; otherwise the emission is ignored. The referral, tabs and young-adult choices open
     * screens or an activity instead, and types without a branch are only logged.
     */
    private fun showDialogFor(details: UserDetails) {
        if (dialog == null) {
            when (dialogManager.getDialogToShow(details)) {
                PepperAdvancedDialog.DialogType.TERMS -> showTermsDialog()
                PepperAdvancedDialog.DialogType.REFERRAL -> showReferralDialog()
                PepperAdvancedDialog.DialogType.SECURITY -> showSecurityQuestionsDialog()
                PepperAdvancedDialog.DialogType.STORE_RATING_BASE -> showStoreRatingDialog()
                PepperAdvancedDialog.DialogType.TABS -> showTabsWelcome()
                PepperAdvancedDialog.DialogType.YOUNG_TO_ADULT -> showYoungAdultWelcome()
                PepperAdvancedDialog.DialogType.OVERDRAFT -> showOverdraftDialog()
                PepperAdvancedDialog.DialogType.MARKETING -> showMarketingDialog()
                PepperAdvancedDialog.DialogType.UNSUPPORTED_OS -> showUnsupportedOsDialog()
                else -> Timber.d("No need to show popup")
            }
        }
    }

    /**
     * Only the base rating popup has a handled negative button: the dislike opens the feedback
     * popup. dialog is cleared before the branch so the follow-up popup can store itself; clearing
     * it afterwards would drop the new reference.
     */
    override fun onDialogOpposingAction(dialogType: PepperAdvancedDialog.DialogType) {
        dialog?.dismiss()
        dialog = null
        when (dialogType) {
            PepperAdvancedDialog.DialogType.STORE_RATING_BASE -> {
                analytics.track(
                    PromptStoreRatingEventFactory.create(PromptStoreRatingEvent.AnalyticsName.PROMPT_STORE_RATING_CHOOSE_DISLIKE)
                )
                showStoreRatingFeedbackDialog()
            }
            else -> {
            }
        }
    }

    /**
     * Handles the main button of each type. The reference is cleared first for the same reason as
     * in onDialogOpposingAction, which also lets showDialogFor choose again on the next emission.
     */
    override fun onDialogMainAction(dialogType: PepperAdvancedDialog.DialogType) {
        dialog?.dismiss()
        dialog = null
        when (dialogType) {
            PepperAdvancedDialog.DialogType.SECURITY -> {
                analytics.track(
                    SecurityQuestionsEvent.Builder(SecurityQuestionsEvent.AnalyticsName.SECURITY_QUESTIONS_CONFIRM_CLICK)
                        .build()
                )
                // Confirming the security popup opens password authentication settings.
                navigator.pushScreen(SettingsAuthenticationContainerScreen(ScreenLockSettings.AuthType.Password, true, true))
            }
            PepperAdvancedDialog.DialogType.TERMS -> {
                analytics.track(PrivacyEvent.Builder(PrivacyEvent.AnalyticsName.PRIVACY_POPUP_VIEW).build())
                // Stores the current terms version as signed; the result and errors are ignored,
                // and the subscription is cleared with the view.
                disposables.add(
                    userEndpoint.updateTermsSignedVersion(remoteConfig.getConfig().currentTermsVersion)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ _: Any? -> }, { _: Throwable -> })
                )
            }
            PepperAdvancedDialog.DialogType.STORE_RATING_BASE -> {
                analytics.track(
                    PromptStoreRatingEventFactory.create(PromptStoreRatingEvent.AnalyticsName.PROMPT_STORE_RATING_CHOOSE_LIKE)
                )
                showStoreRatingGoogleDialog()
            }
            PepperAdvancedDialog.DialogType.STORE_RATING_REDIRECT_TO_GOOGLE -> {
                analytics.track(
                    PromptStoreRatingEventFactory.create(PromptStoreRatingEvent.AnalyticsName.PROMPT_STORE_RATING_LIKES_CONFIRM)
                )
                // NEVER only after going to the store; every other exit from the rating flow sets
                // TIME_BASED.
                preferences.promptStoreRatingFrequency = PromptStoreRatingFrequency.NEVER
                val intent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.mobilebank")
                )
                activity?.startActivity(intent)
            }
            PepperAdvancedDialog.DialogType.STORE_RATING_REDIRECT_TO_FEEDBACK -> {
                analytics.track(
                    PromptStoreRatingEventFactory.create(PromptStoreRatingEvent.AnalyticsName.PROMPT_STORE_RATING_DISLIKES_CONFIRM)
                )
                preferences.promptStoreRatingFrequency = PromptStoreRatingFrequency.TIME_BASED
                navigator.pushScreen(PromptStoreRatingFeedbackOptionsScreen())
            }
            PepperAdvancedDialog.DialogType.OVERDRAFT -> {
                analytics.track(
                    OverdraftEvent.Builder(OverdraftEvent.AnalyticsName.ACCOUNT_ALERT_POPUP_CLICK_DETAILS).build()
                )
                // Both overdraft buttons store the current time in milliseconds; only this one
                // opens the explanation screen.
                preferences.overdraftLastNoticePopupTime = DateTime().millis
                navigator.pushScreen(OverdraftScreen(OverdraftInfoType.EXPLANATION))
            }
            PepperAdvancedDialog.DialogType.MARKETING -> {
                // Only a close is tracked here, since consent was already sent as granted when the
                // popup was shown.
                analytics.track(
                    MarketingPopupEvent.Builder(MarketingPopupEvent.AnalyticsName.POPUP_MARKETING_CONTENT_CLOSE).build()
                )
            }
            PepperAdvancedDialog.DialogType.UNSUPPORTED_OS -> {
                // Only tracked; no screen or intent is opened.
                analytics.track(UnsupportedOSEvent.Builder(UnsupportedOSEvent.AnalyticsName.POPUP_UPGRADE_CLICK).build())
            }
            else -> {
            }
        }
    }

    /**
     * Replaces the arguments with the home tab and no deep link, both in the saved arguments and
     * in the field, so neither a recreated view nor later code sees the old link.
     */
    fun resetArguments() {
        val newArguments = MainTabArguments(TabItem.HOME, null)
        setArgumentsData(newArguments.serialize())
        mainTabArguments = newArguments
    }

    /**
     * Callback from the saving bottom sheet. A null savingId is the new-saving circle: with an
     * account selected, its available savings are fetched and handed, with the working balance and
     * amount, to FlexibleSavingCallback; without one nothing happens. A non-null id deposits the
     * amount into that saving from the selected account.
     */
    override fun onResult(savingId: String?, amount: Float) {
        if (savingId == null) {
            analytics.track(FeedEventFactory.create(FeedEvent.AnalyticsName.SAVING_DIALOG_NEW_CLICK))
            val details = selectedAccount
            if (details != null) {
                bottomDialog?.setProgressVisible(true)
                disposables.add(
                    savingsEndpoint.getAvailableSavings(selectedAccount!!.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(FlexibleSavingCallback(details.workingBalance, this, amount), { _: Throwable ->
                            bottomDialog?.setProgressVisible(false)
                            // On failure the progress is hidden and the sheet offers a retry.
                            Timber.e("failed loading available savings")
                            bottomDialog?.showTryAgain()
                            analytics.track(FeedEventFactory.create(FeedEvent.AnalyticsName.SAVING_DIALOG_EXISTING_ERR))
                        })
                )
            }
        } else {
            bottomDialog?.setProgressVisible(true)
            analytics.track(FeedEventFactory.create(FeedEvent.AnalyticsName.SAVING_DIALOG_EXISTING_CLICK))
            // The amount goes as Float.toString, so 25f is sent as "25.0", and the account id as
            // its string form.
            val account = selectedAccount
            disposables.add(
                savingsEndpoint.depositToSaving(savingId, (account?.id).toString(), amount.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ _: Any? ->
                        bottomDialog?.setProgressVisible(false)
                        // A deposit changes balances and feed items, so the whole feed is reloaded
                        // before the sheet is told the saving finished.
                        onPullThresholdReached()
                        bottomDialog?.finishSaving(true)
                    }, { error: Throwable ->
                        bottomDialog?.setProgressVisible(false)
                        Timber.e(error, "Deposit request failed")
                        bottomDialog?.showTryAgain()
                        analytics.track(FeedEventFactory.create(FeedEvent.AnalyticsName.SAVING_DIALOG_EXISTING_ERR))
                    })
            )
        }
    }

    /**
     * ButterKnife binding comes first, since every later step uses bound views, and the arguments
     * are parsed before handleDeepLink reads them at the end. The non-null asserts on the invite
     * button, balance view and tab controller make the view throw at once if any is missing.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_feed, container, false)
        unbinder = ButterKnife.bind(this, view)
        mainTabArguments = argumentsAs(MainTabArguments::class.java)
        // Keep the loader indicator centered in the toolbar
        toolbar?.addOnLayoutChangeListener { layoutView, _, _, _, _, _, _, _, _ ->
            val wrapper = loaderIndicatorWrapper
            if (wrapper != null) {
                // For a 1080 px toolbar and a 200 px wrapper, centeredX is 540 - 100 = 440. x is
                // written only when it differs, so repeated layouts of the same size leave the
                // view untouched.
                val centeredX = (layoutView.width / 2.0 - wrapper.width / 2.0).toInt()
                val targetX = centeredX.toFloat()
                if (wrapper.x != targetX) {
                    wrapper.x = targetX
                }
            }
        }
        TooltipCompat.setTooltipText(inviteFriendButton!!, getString(R.string.referral_invite_button_description))
        feedBalancePresenter.initialize(balanceView!!, tabController!!)
        toolbar?.setActions(arrayOf(ToolbarAction.Search, ToolbarAction.Help), this)
        headerPresenter.bind(headerLayout)
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            resources.getIntArray(R.array.feed_header_dark_overlay)
        )
        headerBackgroundOverlayImageView?.setImageDrawable(drawable)
        layoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = layoutManager
        feedAdapter = FeedAdapter(this)
        recyclerView?.adapter = feedAdapter
        // While animations run, item decorations are invalidated on every main-loop turn, because
        // onDrawOver places dividers from each child's translation and alpha and would otherwise
        // lag behind moving or fading items.
        itemAnimator = object : DefaultItemAnimator() {
            // Set when any holder's animation starts and cleared when one finishes; while true,
            // invalidateRunnable keeps reposting itself.
            var animating = false
                private set
            // Created on the thread running createView, the main thread, so the runnable runs
            // there.
            val handler = Handler()
            // Keeps the item decorations in sync with items while they animate
            private val invalidateRunnable = object : Runnable {
                override fun run() {
                    recyclerView?.invalidateItemDecorations()
                    // Reposting gives one invalidation per message-loop turn until animating turns
                    // false.
                    if (animating) {
                        handler.post(this)
                    }
                }
            }

            // Skipped entirely while the list computes its layout, when invalidateItemDecorations
            // throws; animating then stays true and the runnable keeps going until a later finish
            // clears it. Otherwise visible holders are woken without recording views.
            override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
                super.onAnimationFinished(viewHolder)
                val list = recyclerView
                if (list != null && !list.isComputingLayout) {
                    reportVisibleItems(false)
                    animating = false
                    try {
                        recyclerView?.invalidateItemDecorations()
                    } catch (e: Exception) {
                        // Invalidation failures after the animation are ignored
                    }
                }
            }

            override fun onAnimationStarted(viewHolder: RecyclerView.ViewHolder) {
                super.onAnimationStarted(viewHolder)
                animating = true
                // The first invalidation happens at once; the posted runnable takes over from the
                // next loop turn.
                handler.post(invalidateRunnable)
                recyclerView?.invalidateItemDecorations()
            }
        }
        recyclerView?.itemAnimator = itemAnimator
        // Spacing, divider drawable and the two divider heights are read from resources;
        // FeedItemDecoration reserves and draws the divider gaps.
        recyclerView?.addItemDecoration(
            FeedItemDecoration(
                resources.getDimensionPixelSize(R.dimen.feed_items_bottom_margin),
                CombinedItemsDividerDrawable(activity),
                resources.getDimensionPixelSize(R.dimen.combined_divider_stroke_width),
                resources.getDimensionPixelSize(R.dimen.combined_divider_with_text_height)
            )
        )
        pullRefreshLayout?.setCallback(this)
        appBarLayout?.addOnOffsetChangedListener(this)
        recyclerView?.addOnScrollListener(scrollListener)
        // After recreation the fragment manager still holds popups shown under these tags; looking
        // them up restores the references so the button callbacks and the dialog == null check see
        // them.
        dialog = fragmentManager?.findFragmentByTag(feedDialogTag) as PepperAdvancedDialog?
        bottomDialog = fragmentManager?.findFragmentByTag(listDialogTag) as HorizontalListBottomDialog?
        disposables.add(
            ManagerCombiner.combineLatest(bankAccountsManager, creditCardsManager, userDetailsManager)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    bankAccounts = data.first
                    // Emits accounts, cards and user details together whenever any store changes.
                    // The first account is selected and supplies the working balance; the first
                    // card is selected, and only when it is active is the aggregated balance of
                    // all cards shown. Missing balances become 0.0, e.g. no accounts and one
                    // inactive card give updateData(0.0, 0.0, card, userType).
                    val accounts = bankAccounts
                    var workingBalance: Double? = null
                    if (accounts != null && !accounts.isEmpty()) {
                        selectedAccount = data.first[0]
                        workingBalance = selectedAccount?.workingBalance
                    }
                    var cardsBalance: Double? = null
                    val cards = data.second
                    if (!cards.isEmpty()) {
                        selectedCard = cards.first()
                        val card = selectedCard
                        if (card != null && creditCardUtils.isCardActive(card)) {
                            cardsBalance = creditCardUtils.getAggregatedBalance(cards)
                        }
                    }
                    val userType = data.third.userType
                    feedBalancePresenter.updateData(
                        workingBalance ?: 0.0,
                        cardsBalance ?: 0.0,
                        selectedCard,
                        userType
                    )
                    // A birthday header image replaces the theme bitmap, which is requested at the
                    // screen width; activity!! throws when not attached.
                    if (data.third.isShowingBirthdayHeader()) {
                        headerBackgroundImageView?.setImageResource(R.drawable.bg_birthday_header)
                    } else {
                        val bitmap = themeManager.getBitmap(
                            ThemeBitmapManager.Theme.FeedHeader,
                            getScreenSize(activity!!).x
                        )
                        headerBackgroundImageView?.setImageBitmap(bitmap)
                    }
                }
        )
        disposables.add(
            searchMapper.observeSearchTerms()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { wrapper -> searchTerms = wrapper.mapper }
        )
        // The pair is (remaining referrals, enabled). The invite button shows only when referrals
        // are enabled and at least one remains: enabled with 0 left, or disabled with 5 left,
        // hides it.
        val referralEnabledObservable = remoteConfig.observeConfig().map { it.isReferralsEnabled }
        disposables.add(
            Observable.combineLatest(referralEnabledObservable, referralsManager.createObservable().map { it.remainingReferrals }) { enabled, count ->
                Pair(count, enabled)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    referralCount = state.first
                    referralEnabled = state.second
                    if (referralEnabled && referralCount > 0) {
                        val button = inviteFriendButton
                        if (button != null) {
                            toVisible(button)
                        }
                    } else {
                        val button = inviteFriendButton
                        if (button != null) {
                            toGone(button)
                        }
                    }
                }
        )
        val currentToolbar = toolbar
        if (currentToolbar != null) {
            toolbarChatManager.bindToolbar(currentToolbar)
        }
        // Stamped before the first load, so refreshIfStale measures from view creation until items
        // arrive.
        reminderSchedule = DateTime.now()
        // Attach comes before reset, and onDestroyView detaches again.
        feedItemsManager.attach(this)
        feedItemsManager.reset()
        val currentActivity = activity
        if (currentActivity != null) {
            // A full refresh needs a drag of 60 dp, converted to pixels for this screen.
            val dragDistance = ScreenUtils.dpToPx(currentActivity, 60)
            pullRefreshLayout?.setTotalDragDistance(dragDistance)
        }
        // The onboarding token is cleared each time the feed view is built.
        onboardingData.token = null
        // Item actions need the current activity; onDestroyView sets it back to null.
        feedActionManager.activity = activity
        // Runs last, after the view, streams and presenter are set up.
        handleDeepLink()
        return view
    }

    /**
     * ratio drives the loader and header overlay; toolbar icons and the invite button fade
     * linearly from 1.0 at ratio 0 to 0.3 at ratio 1, e.g. 0.65 at 0.5. hideLoadingState restores
     * them.
     */
    override fun onPullProgress(ratio: Float) {
        loaderIndicator?.setPullAnimationRatio(ratio)
        headerPresenter.setPtrOverlayAlpha(ratio)
        val alpha = (1.0f - ratio) * 0.7f + 0.3f
        toolbar?.setMenuItemsAlpha(alpha)
        inviteFriendButton?.alpha = alpha
    }

    /**
     * Second button. TERMS signs the current terms version like the main button and then opens the
     * privacy policy page; the rating popups set TIME_BASED; overdraft stamps the notice time
     * without navigating; marketing sends the decline.
     */
    override fun onDialogExtraAction(dialogType: PepperAdvancedDialog.DialogType) {
        dialog?.dismiss()
        dialog = null
        when (dialogType) {
            PepperAdvancedDialog.DialogType.TERMS -> {
                analytics.track(PrivacyEvent.Builder(PrivacyEvent.AnalyticsName.PRIVACY_POPUP_ALL_TERMS_CLICK).build())
                disposables.add(
                    userEndpoint.updateTermsSignedVersion(remoteConfig.getConfig().currentTermsVersion)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ _: Any? -> }, { _: Throwable -> })
                )
                navigator.pushScreen(
                    HTMLScreen(
                        R.string.about_us_item_privacy_policy,
                        getString(R.string.file_address_privacy_policy_html)
                    )
                )
            }
            PepperAdvancedDialog.DialogType.STORE_RATING_BASE -> {
                analytics.track(
                    PromptStoreRatingEventFactory.create(PromptStoreRatingEvent.AnalyticsName.PROMPT_STORE_RATING_NOT_NOW)
                )
                preferences.promptStoreRatingFrequency = PromptStoreRatingFrequency.TIME_BASED
            }
            PepperAdvancedDialog.DialogType.STORE_RATING_REDIRECT_TO_GOOGLE -> {
                analytics.track(
                    PromptStoreRatingEventFactory.create(PromptStoreRatingEvent.AnalyticsName.PROMPT_STORE_RATING_LIKES_NOT_NOW)
                )
                preferences.promptStoreRatingFrequency = PromptStoreRatingFrequency.TIME_BASED
            }
            PepperAdvancedDialog.DialogType.STORE_RATING_REDIRECT_TO_FEEDBACK -> {
                analytics.track(
                    PromptStoreRatingEventFactory.create(PromptStoreRatingEvent.AnalyticsName.PROMPT_STORE_RATING_DISLIKES_NOT_NOW)
                )
                preferences.promptStoreRatingFrequency = PromptStoreRatingFrequency.TIME_BASED
            }
            PepperAdvancedDialog.DialogType.OVERDRAFT -> {
                analytics.track(OverdraftEvent.Builder(OverdraftEvent.AnalyticsName.ACCOUNT_ALERT_POPUP_CLICK_SKIP).build())
                preferences.overdraftLastNoticePopupTime = DateTime().millis
            }
            PepperAdvancedDialog.DialogType.MARKETING -> {
                analytics.track(
                    MarketingPopupEvent.Builder(MarketingPopupEvent.AnalyticsName.POPUP_MARKETING_CONTENT_DECLINE).build()
                )
                updateMarketingPreference(false)
            }
            else -> {
            }
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        // Help and HelpNewMessage both open contact us, Search opens search, and any other action
        // returns false so it is left unhandled.
        if (action != ToolbarAction.Help && action != ToolbarAction.HelpNewMessage) {
            if (action == ToolbarAction.Search) {
                onSearchActionPressed()
                return true
            }
            return false
        }
        onHelpActionPressed()
        return true
    }

    private fun onHelpActionPressed() {
        // Opened with source "FEED", where the deep link uses "PUSH".
        navigator.pushScreen(ContactUsScreen("FEED"))
    }

    private fun onSearchActionPressed() {
        analytics.track(SearchEventFactory.create(SearchEvent.AnalyticsName.SEARCH_OPEN))
        // The search screen gets the terms cached at this moment; later updates do not reach an
        // open screen through this call.
        val screen = SearchScreen(searchTerms)
        val transaction = navigator.createScreen(screen, true)
        transaction.setAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
        navigator.showScreen(transaction)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val totalScrollRange = appBarLayout.totalScrollRange
        // collapseRatio is the fraction of the header scrolled away: range 300 and offset -150
        // give 0.5.
        val collapseRatio = Math.abs(verticalOffset).toFloat() / totalScrollRange
        // Pull-to-refresh is enabled only at exactly 0, when the header is fully expanded, so a
        // pull cannot start while it is partly collapsed.
        pullRefreshLayout?.isEnabled = collapseRatio == 0.0f
        headerPresenter.applyScrollOffset(verticalOffset, collapseRatio)
    }

    override fun onFeedItemAction(action: FeedAction, itemId: String, position: Int) {
        val insightName = action.insightName
        // Tracking runs only for actions with an insight name; the action itself is dispatched
        // only while attached to an activity.
        if (insightName != null) {
            actionDataHelper.trackInsightCta(itemId, insightName, position)
            analytics.track(
                FeedItemGenericEvent.Builder(FeedItemGenericEvent.AnalyticsName.FEED_CLICK, insightName)
                    .feedActionInteractionType(FeedItemGenericEvent.InteractionType.CLICK)
                    .build()
            )
        }
        val currentActivity = activity
        if (currentActivity != null) {
            feedActionManager.onAction(currentActivity, action, itemId, position)
        }
    }

    override fun onFeedItemClicked(itemId: String, insightName: String, position: Int) {
        // Only tracked; the item's own handling stays in the adapter.
        actionDataHelper.trackInsightClicked(itemId, insightName, position)
    }

    override fun onQuizAnswer(answer: Boolean, quizId: String, position: Int) {
        // The quiz item is removed after a delay rather than at once; the answer itself is only
        // logged.
        feedAdapter?.removeItemDelayed(position)
        Timber.i("Quiz id %s pressed %s", quizId, if (answer) "yes" else "no")
    }

    override fun onInteractiveSaving(amount: Float) {
        // This fragment is both target and callback, so the chosen circle and amount arrive in
        // onResult. The circles list is handed over still empty and filled when savings arrive. It
        // is shown under listDialogTag so createView can find it after recreation;
        // requireFragmentManager throws when not attached.
        val newDialog = HorizontalListBottomDialog()
        val title = getString(R.string.feed_item_interactive_saving)
        bottomDialog = newDialog.newInstance(amount, title)
        bottomDialog?.setTargetFragment(this, 0)
        bottomDialog?.setCallback(this)
        bottomDialog?.setCircleItems(buildSavingItems())
        bottomDialog?.show(requireFragmentManager(), listDialogTag)
    }

    override fun onDialogCancelled(dialogType: PepperAdvancedDialog.DialogType) {
        // Called when a cancelable popup is dismissed without a button: the rating popups record
        // not now and set TIME_BASED, while security and terms are only tracked.
        when (dialogType) {
            PepperAdvancedDialog.DialogType.STORE_RATING_BASE,
            PepperAdvancedDialog.DialogType.STORE_RATING_REDIRECT_TO_GOOGLE,
            PepperAdvancedDialog.DialogType.STORE_RATING_REDIRECT_TO_FEEDBACK -> {
                analytics.track(
                    PromptStoreRatingEventFactory.create(PromptStoreRatingEvent.AnalyticsName.PROMPT_STORE_RATING_NOT_NOW)
                )
                preferences.promptStoreRatingFrequency = PromptStoreRatingFrequency.TIME_BASED
            }
            PepperAdvancedDialog.DialogType.SECURITY -> {
                analytics.track(
                    SecurityQuestionsEvent.Builder(SecurityQuestionsEvent.AnalyticsName.SECURITY_QUESTIONS_NOT_NOW_CLICK)
                        .build()
                )
            }
            PepperAdvancedDialog.DialogType.TERMS -> {
                analytics.track(PrivacyEvent.Builder(PrivacyEvent.AnalyticsName.PRIVACY_POPUP_SKIP_CLICK).build())
            }
            else -> {
            }
        }
    }

    override fun isBackHandled(): Boolean {
        // Back presses are never consumed by the feed.
        return false
    }

    // Adds spacing between feed items and draws the attachment divider above items that have one
    private class FeedItemDecoration(
        private val itemSpacing: Int,
        private val combinedItemsDivider: CombinedItemsDividerDrawable,
        private val dividerHeight: Int,
        private val dividerWithTextHeight: Int
    ) : RecyclerView.ItemDecoration() {

        /**
         * Adds a top gap for every item after the first: the short divider height when the holder
         * has attachment data without text, the taller one with text, otherwise the normal
         * spacing; the last item also gets spacing below. When no holder is found for the
         * position, no top gap is set.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position > 0) {
                val holder = parent.findViewHolderForAdapterPosition(position) as? FeedAdapter.FeedViewHolder
                if (holder != null) {
                    val topAttachmentData = holder.topAttachmentData
                    if (topAttachmentData != null) {
                        outRect.top = if (TextUtils.isEmpty(topAttachmentData.text)) dividerHeight else dividerWithTextHeight
                    } else {
                        outRect.top = itemSpacing
                    }
                }
            }
            val adapter = parent.adapter!!
            if (position == adapter.itemCount - 1) {
                outRect.bottom = itemSpacing
            }
        }

        /**
         * Draws each attachment divider in the gap getItemOffsets reserved above the child, across
         * the full width. The bottom follows the child's translationY so the divider moves with
         * animations, and the child's alpha is carried over, e.g. 0.5 gives 127. One drawable
         * serves all children because bounds, data and alpha are reset before each draw.
         */
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val viewHolder = parent.findContainingViewHolder(child) ?: continue
                val holder = viewHolder as? FeedAdapter.FeedViewHolder
                val data = holder?.topAttachmentData
                if (data != null) {
                    val bottom = child.top + Math.round(child.translationY)
                    val top = bottom - if (TextUtils.isEmpty(data.text)) dividerHeight else dividerWithTextHeight
                    combinedItemsDivider.setBounds(0, top, parent.width, bottom)
                    combinedItemsDivider.setAttachmentData(data)
                    combinedItemsDivider.setAlpha((child.alpha * 255).toInt())
                    combinedItemsDivider.draw(canvas)
                }
            }
        }
    }
}
