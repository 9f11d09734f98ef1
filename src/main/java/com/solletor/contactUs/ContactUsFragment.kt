/*
 * Shows a contact screen whose header displays a randomly chosen agent, and hosts chat, topic, FAQ
 * and call screens in its child fragment manager through fragmentNavigator. When the view is
 * created it subscribes to the conversation list, which toggles the history entry, and to the
 * latest conversation, which commits a chat screen; notifications trigger a conversation reload.
 * Moving into a child screen animates the header out and sets atRoot to false, while onBackPressed
 * animates the header back in and pops the child. fragmentNavigator is attached to the child
 * fragment manager in onResume and cleared in onPause, and the subscriptions are cleared when the
 * view is destroyed.
 */
package com.solletor.contactUs

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.analytics.ContactUsEvent
import com.solletor.analytics.ContactUsEventFactory
import com.solletor.contactUs.faq.FaqCategoriesFragment
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.fragment.tips.TipItem
import com.solletor.model.arguments.ContactUsArguments
import com.solletor.model.chat.Conversation
import com.solletor.screen.CallCenterClosedScreen
import com.solletor.screen.CallToAgentScreen
import com.solletor.screen.ChatHistoryListScreen
import com.solletor.screen.ChatScreen
import com.solletor.screen.FaqCategoriesScreen
import com.solletor.screen.ReportsScreen
import com.solletor.screen.TipsScreen
import com.solletor.screen.contactUs.ContactUsProblemSolvingScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.PreferencesStore
import com.telreto.common.util.SimpleAnimationListener
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.util.ViewAnimations
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import rx.functions.Action1
import unnamed.ScreenNavigator
import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import rx.subscriptions.CompositeSubscription
import unnamed.DocumentRepository
import rx.android.schedulers.AndroidSchedulers
import unnamed.FragmentRouter
import unnamed.PepperNotifier
import bolts.Task
import bolts.Continuation
import unnamed.BackPressHandler
import unnamed.Identifiable
import unnamed.setVisible
class ContactUsFragment : BaseScreenFragment(), ContactUsView,
    PepperToolbar.ActionListener, OnTopicClickedListener, BackPressHandler, OnTopicSelectedListener {
    /**
     * Id of the conversation whose chat screen was last committed or opened through
     * openConversation.
     */
    private var conversationId: String? = null

    /**
     * Set from ContactUsArguments in createView; onViewCreated reads it for analytics, so it
     * relies on createView having run first.
     */
    private lateinit var originName: String

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var analytics: AnalyticsManager

    @BindView(R.id.cover)
    @JvmField
    var cover: ImageView? = null

    @Inject
    lateinit var conversationsManager: ConversationRepository

    @Inject
    lateinit var notificationManager: PepperNotifier

    @BindView(R.id.fa_documents)
    @JvmField
    var history: View? = null

    @BindView(R.id.fa_contact_us_historyDivider)
    @JvmField
    var historySeparator: View? = null

    @BindView(R.id.fa_contact_us_leader_name)
    @JvmField
    var name: TextView? = null

    @Inject
    lateinit var preferences: PreferencesStore

    @BindView(R.id.progress_view)
    @JvmField
    var progressView: PepperProgressView? = null

    @BindView(R.id.fa_general_details_body)
    @JvmField
    var header: ViewGroup? = null
    @Inject
    lateinit var documentsManager: DocumentRepository

    @Inject
    lateinit var fragmentNavigator: FragmentRouter

    @BindView(R.id.fa_contact_us_leader_title)
    @JvmField
    var title1: TextView? = null

    @BindView(R.id.fa_status_detail_date)
    @JvmField
    var title2: TextView? = null

    @BindView(R.id.fa_class_name)
    @JvmField
    var toolbar: PepperToolbar? = null

    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper

    /**
     * Holds the three subscriptions made in createView; clear in onDestroyView unsubscribes them
     * but leaves the composite usable, so the next created view can add new ones.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * True while the header is shown with no child screen over it, and onBackPressed returns false
     * only in this state. Most moves set it false only when the header's out-animation ends, so a
     * back press during that animation still sees true.
     */
    private var atRoot = true

    /**
     * Picks a new random agent each time the view is created, so the image, both titles and the
     * name can differ between views; any unbound view is skipped.
     */
    private fun bindHeaderContent() {
        val agent = ContactAgent.randomAgent()
        cover?.setImageResource(agent.image)
        val pair = agent.randomTitle()
        title1?.setText(pair.first)
        title2?.setText(pair.second)
        name?.setText(agent.agentName)
    }

    /**
     * Shows or hides the history entry and its divider together; a view that is not bound is
     * skipped.
     */
    private fun setHistoryVisible(visible: Boolean) {
        if (visible) {
            history?.let {
                setVisible(it, true)
            }
            historySeparator?.let {
                setVisible(it, true)
            }
        } else {
            history?.let {
                setVisible(it, false)
            }
            historySeparator?.let {
                setVisible(it, false)
            }
        }
    }

    /**
     * Waits for the navigator's fragment task and, on the UI thread, starts a problem chat only
     * when the result is a ChatFragment; for any other fragment or a null result nothing happens.
     */
    private fun routeProblem(problemType: ContactTopic, subject: String?) {
        fragmentNavigator.getFragmentTask().continueWith(object : Continuation<Fragment, Void?> {
            override fun then(task: Task<Fragment>): Void? {
                val fragment = task.result as Fragment?
                if (fragment is ChatFragment) {
                    fragment.startProblemChat(problemType, subject)
                }
                return null
            }
        }, Task.UI_THREAD_EXECUTOR)
    }

    /**
     * Runs the callback only after the header's out-animation ends. If header is null the callback
     * never runs, so the screen it would show is not shown and atRoot is left unchanged.
     */
    private fun animateOutThen(onAnimationEnd: (() -> Unit)?) {
        header?.let {
            ViewAnimations.animateOut(it, 600, 400, object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    // Gone, not just unseen: the child screen takes the header's room.
                    it.visibility = View.GONE
                    onAnimationEnd?.invoke()
                }
            })
        }
    }

    /**
     * Unlike animateOutThen, skips the callback when the fragment is no longer added by the time
     * the animation ends, since the callbacks passed here use childFragmentManager or the chat
     * fragment. A null header also means no callback.
     */
    private fun animateInThen(onAnimationEnd: (() -> Unit)?) {
        header?.let {
            ViewAnimations.animateIn(it, 600, 400, object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    if (isAdded) {
                        onAnimationEnd?.invoke()
                    }
                }
            })
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val apply = inflater.inflate(R.layout.fragment_contact_us, container, false).apply {
            originName = argumentsAs(ContactUsArguments::class.java).originScreen
            // All the steps below read the views bound here.
            unbinder = ButterKnife.bind(this@ContactUsFragment, this)
            toolbar?.setActions(arrayOf(ToolbarAction.CallWhite, ToolbarAction.Cancel), this@ContactUsFragment)
            bindHeaderContent()
            // An empty list hides the history entry and divider, and any conversation shows them;
            // emissions are moved to the main thread because they change views.
            subscriptions.add(conversationsManager.observeConversations().observeOn(AndroidSchedulers.mainThread()).subscribe(object : Action1<List<Conversation>> {
                override fun call(conversations: List<Conversation>) {
                    setHistoryVisible(!conversations.isEmpty())
                }
            }))
            // Example: emissions A, A, B commit chat screens for A and B only, since the second A
            // matches conversationId. A null emission commits a NewChat screen every time and
            // leaves conversationId unchanged.
            subscriptions.add(conversationsManager.observeLatestConversation().observeOn(AndroidSchedulers.mainThread()).subscribe(object : Action1<Conversation?> {
                override fun call(latestConversation: Conversation?) {
                    if (latestConversation != null) {
                        if (latestConversation.conversationId != conversationId) {
                            conversationId = latestConversation.conversationId
                            val screen = ChatScreen(latestConversation, null, ChatFragment.ChatType.Conversation, true)
                            val transaction = fragmentNavigator.createScreen(screen)
                            transaction.setEnterAnim(R.anim.do_nothing)
                            transaction.commit()
                        }
                    } else {
                        val screen = ChatScreen(null, null, ChatFragment.ChatType.NewChat, true)
                        val transaction = fragmentNavigator.createScreen(screen)
                        transaction.setEnterAnim(R.anim.do_nothing)
                        transaction.commit()
                    }
                }
            }))
            documentsManager.refreshDocuments()
            // This subscription has no observeOn, so loadConversations runs on whatever thread
            // emits the notification.
            subscriptions.add(notificationManager.observeNotifications().subscribe(object : Action1<Void?> {
                override fun call(v: Void?) {
                    conversationsManager.loadConversations()
                }
            }))
        }
        return apply
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * showEmptyState, onChatClosed and showTopics differ only in the topic passed: FAQ,
     * BANKING_OPERATIONS and FAULT_HANDLING respectively.
     */
    override fun showEmptyState() {
        animateOutThen {
            fragmentNavigator.showScreenWithBackStack(ContactUsProblemSolvingScreen(ContactTopic.FAQ, true))
            atRoot = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.track(ContactUsEventFactory.create(ContactUsEvent.AnalyticsName.CONTACT_SCREEN_REACHED, originName))
        preferences.checkingAccountTransactionsFetchedSuccess = false
    }

    override fun onChatClosed() {
        animateOutThen {
            fragmentNavigator.showScreenWithBackStack(ContactUsProblemSolvingScreen(ContactTopic.BANKING_OPERATIONS, true))
            atRoot = false
        }
    }

    override fun showTopics() {
        animateOutThen {
            fragmentNavigator.showScreenWithBackStack(ContactUsProblemSolvingScreen(ContactTopic.FAULT_HANDLING, true))
            atRoot = false
        }
    }

    /**
     * Clears the navigator stack before the base pause runs; onResume attaches the navigator to
     * the child fragment manager again.
     */
    override fun onPause() {
        fragmentNavigator.clearStack()
        super.onPause()
    }

    @OnClick(R.id.fa_back_card_info)
    internal fun onClickDocuments() {
        analytics.track(ContactUsEventFactory.create(ContactUsEvent.AnalyticsName.CONTACT_DOCUMENTS))
        navigator.pushScreen(ReportsScreen())
    }

    @OnClick(R.id.fa_barcode_image)
    internal fun onClickFaq() {
        analytics.track(ContactUsEventFactory.create(ContactUsEvent.AnalyticsName.CONTACT_FAQ))
        navigator.pushScreen(FaqCategoriesScreen(ContactTopic.FAQ, false))
    }

    @OnClick(R.id.fa_history)
    internal fun onClickHistory() {
        analytics.track(ContactUsEventFactory.create(ContactUsEvent.AnalyticsName.CONTACT_HISTORY))
        navigator.pushScreen(ChatHistoryListScreen())
    }

    @OnClick(R.id.fa_class_money)
    internal fun onClickTips() {
        analytics.track(ContactUsEventFactory.create(ContactUsEvent.AnalyticsName.CONTACT_TIPS))
        navigator.pushScreen(TipsScreen(TipItem.Feed))
    }

    override fun onResume() {
        super.onResume()
        val childFragmentManager = childFragmentManager
        fragmentNavigator.attachFragmentManager(childFragmentManager)
    }

    /**
     * Hides the header, then shows the chat toolbar with the input unfocused; onBackPressed
     * reverses this by hiding the toolbar and refocusing the input once the header is back.
     */
    override fun attachFragment(chatFragment: ChatFragment) {
        animateOutThen {
            chatFragment.setToolbarVisible(true)
            chatFragment.setInputFocused(false)
        }
        // Set at once, before the header animation ends, unlike the other moves, which set it
        // inside the callback.
        atRoot = false
    }

    /**
     * When isWithinChatHours returns true, the CallCenterClosed screen is pushed with the topic
     * and subject; otherwise one back-stack entry is popped immediately and the problem is routed
     * to the current chat.
     */
    override fun onTopicClicked(problemType: ContactTopic, subject: String?) {
        if (conversationsManager.isWithinChatHours()) {
            fragmentNavigator.showScreenWithBackStack(CallCenterClosedScreen(problemType, subject))
        } else {
            childFragmentManager.popBackStackImmediate()
            routeProblem(problemType, subject)
        }
    }

    /**
     * Pops two entries, not one as in onTopicClicked; popBackStackImmediate completes each pop
     * before returning, so routeProblem looks at the stack after both are gone.
     */
    override fun onTopicSelected(problemType: ContactTopic, subject: String?) {
        childFragmentManager.popBackStackImmediate()
        childFragmentManager.popBackStackImmediate()
        routeProblem(problemType, subject)
    }

    /**
     * Actions are compared by identity. The call action hides the header before showing
     * CallToAgentScreen, cancel hands the press to the activity's onBackPressed, and any other
     * action returns false.
     */
    override fun onToolbarAction(action: Identifiable) = when {
        action === ToolbarAction.CallWhite -> {
            analytics.track(ContactUsEventFactory.create(ContactUsEvent.AnalyticsName.CONTACT_CALL))
            animateOutThen {
                fragmentNavigator.showScreenWithBackStack(CallToAgentScreen())
                atRoot = false
            }
            true
        }
        action === ToolbarAction.Cancel -> {
            analytics.track(ContactUsEventFactory.create(ContactUsEvent.AnalyticsName.CONTACT_US_CLOSE))
            activity?.onBackPressed()
            true
        }
        else -> false
    }

    /**
     * Hides the soft keyboard first, using header as the view. At root it returns false and does
     * nothing else; otherwise it returns true at once, while the per-fragment handling runs later
     * on the UI thread when the fragment task completes.
     */
    override fun onBackPressed(): Boolean {
        softKeyboard.hide(header)
        return if (atRoot) {
            false
        } else {
            fragmentNavigator.getFragmentTask().continueWith(object : Continuation<Fragment, Void?> {
                override fun then(task: Task<Fragment>): Void? {
                    val current = task.result as Fragment?
                    if (current is ChatFragment) {
                        val fragment = current
                        // Both branches hide the chat toolbar and then bring the header back and
                        // refocus the input; the subject-visible branch also hides the subject
                        // input first. atRoot stays true from the assignment below.
                        if (fragment.isSubjectVisible()) {
                            fragment.hideSubjectInput()
                            fragment.setToolbarVisible(false, object : SimpleAnimationListener() {
                                override fun onAnimationEnd(animation: Animation) {
                                    animateInThen { fragment.setInputFocused(true) }
                                }
                            })
                        } else {
                            fragment.setToolbarVisible(false, object : SimpleAnimationListener() {
                                override fun onAnimationEnd(animation: Animation) {
                                    animateInThen { fragment.setInputFocused(true) }
                                }
                            })
                        }
                    } else if (current is ContactUsProblemSolvingFragment) {
                        // Problem-solving, FAQ and call screens are popped only after the header
                        // has animated back in, and only if the fragment is still added then.
                        animateInThen {
                            childFragmentManager.popBackStack()
                            atRoot = true
                        }
                    } else if (current is FaqCategoriesFragment) {
                        animateInThen {
                            childFragmentManager.popBackStack()
                            atRoot = true
                        }
                    } else if (current is CallToAgentFragment) {
                        animateInThen {
                            childFragmentManager.popBackStack()
                            atRoot = true
                        }
                    } else if (current is CallCenterClosedFragment) {
                        // Pops without animating the header in; the topic screen stays open, so
                        // atRoot is set back to false.
                        childFragmentManager.popBackStack()
                        atRoot = false
                    }
                    return null
                }
            }, Task.UI_THREAD_EXECUTOR)
            // Set before the continuation runs, so a second back press arriving before then
            // returns false.
            atRoot = true
            true
        }
    }

    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
    }

    /**
     * Records an id opened elsewhere, so a later latest-conversation emission with the same id
     * commits no second chat screen.
     */
    override fun openConversation(conversationId: String) {
        this.conversationId = conversationId
    }
}
