/*
 * A support-chat screen with several modes: an existing conversation, a read-only list of
 * documents or transactions, or a new chat that opens with an animated greeting and then asks for
 * a topic and subject. Views are bound in createView, which reads the arguments and calls
 * updateChatState to pick the mode. Messages go out through sendMessage, which adds them to the
 * list at once and then either posts them to the open conversation or creates a new one. Later
 * server changes come through the ConversationRepository stream in loadConversation and are drawn
 * by refreshConversationView. chatItems is the one list that every step rebuilds and hands to the
 * adapter.
 */
package com.solletor.contactUs

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.support.transition.TransitionManager
import android.support.transition.Slide
import android.support.v4.content.ContextCompat
import android.support.v4.content.FileProvider
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.adapter.ChatAdapter
import com.solletor.analytics.ContactUsEvent.AnalyticsName
import com.solletor.analytics.ContactUsEventFactory
import com.solletor.core.ToolbarAction
import com.solletor.core.UserDetailsStore
import com.solletor.fragment.TransitionFragment
import com.solletor.model.arguments.ChatArguments
import com.solletor.model.chat.ChatItem
import com.solletor.model.chat.ChatItemKind
import com.solletor.model.chat.ChatMessage
import com.solletor.model.chat.Conversation
import com.solletor.model.chat.DateChatItem
import com.solletor.model.chat.FileChatItem
import com.solletor.model.chat.InfoChatItem
import com.solletor.model.chat.MessageChatItem
import com.solletor.model.chat.TitleChatItem
import com.solletor.model.document.DocumentMetadata
import com.solletor.model.user.UserDetails
import com.solletor.network.endpoint.ConversationEndpoint
import com.solletor.network.endpoint.Document
import com.solletor.network.endpoint.DocumentEndpoint
import com.solletor.screen.ChatWrapperScreen
import com.solletor.util.BetweenItemsDividerDecoration
import com.solletor.util.BottomDividerDecoration
import com.solletor.util.ErrorHandler
import com.solletor.util.TopDividerDecoration
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.util.ToastUtils.showToast
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import com.tbruyelle.rxpermissions.RxPermissions
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.DeepLinkParser
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator
import android.support.v4.util.Pair
import rx.exceptions.Exceptions
import rx.schedulers.Schedulers
import org.joda.time.Hours
import rx.functions.Action1
import org.joda.time.Interval
import rx.subscriptions.CompositeSubscription
import rx.Observable
import unnamed.toGone
import unnamed.toVisible
import unnamed.smoothScrollToPosition
import rx.Subscription
import unnamed.FileUtils
import rx.functions.Func1
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import org.joda.time.DateTime

class ChatFragment : TransitionFragment(), PepperToolbar.ActionListener, ChatAdapter.ChatActionListener {

    /**
     * Documents and Transactions both show the documents from the arguments and differ only in
     * their toolbar title and empty text; NewChat makes buildChatItems put a title item at the
     * top.
     */
    enum class ChatType {
        Documents,
        Transactions,
        Conversation,
        NewChat
    }

    @Inject lateinit var navigator: ScreenNavigator
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var chatEndpoint: ConversationEndpoint
    @Inject lateinit var documentsEndpoint: DocumentEndpoint
    @Inject lateinit var analytics: AnalyticsManager
    @Inject lateinit var conversationsManager: ConversationRepository
    @Inject lateinit var softKeyboard: SoftKeyboardHelper
    @Inject lateinit var userDetailsManager: UserDetailsStore
    @Inject lateinit var deepLinkManager: DeepLinkParser

    /**
     * ButterKnife sets these bound views in createView; until then, and after it unbinds, each is
     * null, so they are all used through safe calls.
     */
    @JvmField
    @BindView(R.id.chat_buttons_wrapper)
    var buttonsWrapper: ViewGroup? = null
    @JvmField
    @BindView(R.id.chat_content)
    var content: ViewGroup? = null
    @JvmField
    @BindView(R.id.continue_button)
    var continueButton: Button? = null
    @JvmField
    @BindView(R.id.chat_empty_text)
    var emptyTextView: TextView? = null
    @JvmField
    @BindView(R.id.chat_input_edit_text)
    var inputEditText: EditText? = null
    @JvmField
    @BindView(R.id.chat_input_layout)
    var inputLayout: LinearLayout? = null
    @JvmField
    @BindView(R.id.chat_progress_view)
    var progressView: PepperProgressView? = null
    @JvmField
    @BindView(R.id.chat_items_recyclerView)
    var recyclerView: RecyclerView? = null
    @JvmField
    @BindView(R.id.send_button)
    var sendButton: Button? = null
    @JvmField
    @BindView(R.id.chat_start_message_layout)
    var startMessage: View? = null
    @JvmField
    @BindView(R.id.chat_subject_edit_text)
    var subjectEditText: EditText? = null
    @JvmField
    @BindView(R.id.chat_subject_toolbar)
    var subjectToolbar: PepperToolbar? = null
    @JvmField
    @BindView(R.id.chat_subject_layout)
    var subjectWrapper: View? = null
    @JvmField
    @BindView(R.id.chat_toolbar)
    var toolbar: PepperToolbar? = null

    /**
     * Set in createView before setupRecyclerView, which reads it through updateChatState; using it
     * earlier throws because it is lateinit.
     */
    private lateinit var arguments: ChatArguments
    private var adapter: ChatAdapter? = null
    /**
     * The parent fragment cast to ContactUsView; it handles closing, topic selection, attaching
     * and opening a conversation.
     */
    private var callback: ContactUsView? = null
    /**
     * True while createConversation is in flight, so that messages sent meanwhile are queued in
     * pendingMessages instead of creating a second conversation.
     */
    private var chatStartPending: Boolean = false
    private var conversation: Conversation? = null
    /**
     * The list the adapter shows; each refresh clears it and fills it again, so it must only
     * change on the main thread.
     */
    private val chatItems: ArrayList<ChatItem> = ArrayList()
    private var keyboardEventHandle: Unregistrar? = null
    /**
     * Set only in showNewChatGreeting's delayed callback and saved as the first message once a new
     * conversation is created.
     */
    private lateinit var greeting: String
    private var greetingTime: Long = 0L
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Stays false until the first scheduled refresh fires; it turns on the second info branch in
     * buildChatItems.
     */
    private var newChatInfoShown: Boolean = false
    private val pendingMessages: MutableList<String> = ArrayList()
    private var problemType: ContactTopic? = null
    /**
     * Kept apart from subscriptions so that a new send can cancel a waiting refresh without
     * touching the other streams.
     */
    private var refreshSubscription: Subscription? = null
    private var subject: String? = null
    private val subscriptions: CompositeSubscription = CompositeSubscription()

    /**
     * Inserts a DateChatItem before each message that starts a new calendar day, based on the day
     * of the last header. The list is assumed to be in time order.
     */
    private fun addDateHeaders(list: MutableList<ChatItem>) {
        var chatLastDate: DateTime? = null
        var headerIndex: Int = 0
        var offset: Int = 0
        // The walk starts at the first message: a new chat's title is added only after the
        // headers (buildChatItems), so it is never in this list.
        val headersToAdd: ArrayList<Pair<DateTime, Int>> = ArrayList()
        // Indexes are collected first and inserted later, because inserting while walking would
        // shift the positions still to be checked.
        var index = headerIndex
        while (index < list.size) {
            val time = list[index].time
            if (chatLastDate != null) {
                // The day is the half-open Joda interval from midnight to the next midnight, so a
                // message at 23:59 stays under the same header and one at 00:00 starts a new one.
                val fromDate = chatLastDate.withTimeAtStartOfDay()
                val toDate = chatLastDate.plusDays(1).withTimeAtStartOfDay()
                val interval = Interval(fromDate, toDate)
                if (!interval.contains(time)) {
                    headersToAdd.add(Pair.create(time, index))
                    chatLastDate = time
                }
            } else {
                headersToAdd.add(Pair.create(time, index))
                chatLastDate = time
            }
            index++
        }
        // offset makes up for headers already inserted. Example: messages at Mon 10:00, Mon 15:00
        // and Tue 09:00 give pairs (Mon,0) and (Tue,2). After the first insert the list is
        // [H,m0,m1,m2], and the second goes in at 2+1=3, giving [H,m0,m1,H,m2].
        for (headerToAdd in headersToAdd) {
            list.add(headerToAdd.second!! + offset, DateChatItem(headerToAdd.first!!))
            offset++
        }
    }

    /**
     * Keeps only message and file items, adds date headers, then appends at most one info item at
     * the end (the first branch wins) and, for a new chat, a title at index 0. The title goes in
     * after the headers, so header positions never count it.
     */
    private fun buildChatItems(chatItems: List<ChatItem>): Collection<ChatItem> {
        val messages = chatItems.filter { item ->
            item.kind == ChatItemKind.MESSAGE ||
            item.kind == ChatItemKind.FILE
        }.toMutableList()
        addDateHeaders(messages)
        val firstName = userDetailsManager.getCurrentDetails().firstNameHE
        // If isWithinChatHours is true, this info item is added on every rebuild, whatever
        // newChatInfoShown says.
        if (conversationsManager.isWithinChatHours()) {
            val infoMessage = getString(R.string.call_center_closed_new_chat_info, firstName)
            messages.add(InfoChatItem(infoMessage))
        } else if (newChatInfoShown && isLastMessageStale(chatItems)) {
            val infoMessage = getString(R.string.new_chat_info_8_seconds, firstName)
            messages.add(InfoChatItem(infoMessage))
        }
        if (arguments.chatType == ChatType.NewChat) {
            messages.add(0, TitleChatItem(getString(R.string.contact_us_we_are_here_for_you)))
        }
        return messages
    }

    /**
     * True when the latest message that is not from the client and is not a typing-dots item is at
     * least 24 whole hours old, and also when there is no such message. Hours.hoursBetween drops
     * partial hours, so a reply 23h59m old counts as 23 and gives false.
     */
    private fun isLastMessageStale(chatItems: List<ChatItem>): Boolean {
        return chatItems
            .asSequence()
            .filterIsInstance<MessageChatItem>()
            .filter { item ->
                !item.message.isClientMessage && !item.isAnimatingDots
            }
            .map { it.message.getTime() }
            .max()
            ?.let { time ->
                val now: DateTime = DateTime.now()
                val hours = Hours.hoursBetween(
                        time.toLocalDateTime(),
                        now.toLocalDateTime())
                hours.hours >= 24
            } ?: true
    }

    internal fun onClickAccountAction() {
        analytics.track(ContactUsEventFactory.create(AnalyticsName.CONTACT_FAQ_ACTION, subject))
        callback?.onChatClosed()
    }

    /**
     * Takes the trimmed subject, shows it as the toolbar title, hides the subject entry and sends
     * "label - subject" as the first message. problemType must have been set by startProblemChat,
     * or the !! throws.
     */
    internal fun onClickContinueSubject() {
        analytics.track(ContactUsEventFactory.create(AnalyticsName.CONTACT_US_CHAT_SUBJECT, subject))
        subject = subjectEditText?.text.toString().trim { it <= ' ' }
        softKeyboard.hide(subjectEditText)
        toolbar?.setTitle(subject)
        subjectWrapper?.visibility = View.GONE
        val title: String = getString(problemType!!.getLabelRes())
        sendMessage("$title - $subject")
    }

    internal fun onClickNotWorking() {
        analytics.track(ContactUsEventFactory.create(AnalyticsName.CONTACT_FAQ_PROBLEM, subject))
        callback?.showTopics()
    }

    internal fun onClickQuestion() {
        analytics.track(ContactUsEventFactory.create(AnalyticsName.CONTACT_FAQ_QUESTION, subject))
        callback?.showEmptyState()
    }

    /**
     * The continue button is enabled only while the trimmed subject is not empty; trim with it <=
     * ' ' also removes control characters.
     */
    internal fun onSubjectTextChanged() {
        var changed = false
        val text = subjectEditText?.text.toString().trim { it <= ' ' }
        if (!TextUtils.isEmpty(text)) {
            changed = true
        }
        continueButton?.setEnabled(changed)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setInputFocused(focused: Boolean) {
        if (focused) {
            inputEditText?.let { editText ->
                editText.text = null
                editText.clearFocus()
                editText.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                        if (motionEvent.action == MotionEvent.ACTION_UP) {
                            callback?.attachFragment(this@ChatFragment)
                        }
                        return true
                    }
                })
                scrollToLastItem()
            }
        } else {
            inputEditText?.let { editText ->
                editText.setOnTouchListener(null as View.OnTouchListener?)
                editText.requestFocus()
                softKeyboard.show(editText)
            }
        }
    }

    /**
     * With no subject, it shows the subject entry and stops; onClickContinueSubject then finishes
     * the start. With a subject, the first message "label - subject" is sent at once. In both
     * cases problemType is kept for the title and stops showNewChatGreeting from sliding the
     * buttons in.
     */
    fun startProblemChat(problemType: ContactTopic, subject: String?) {
        this.problemType = problemType
        inputLayout?.let { toVisible(it) }
        startMessage?.let { toGone(it) }
        buttonsWrapper?.let { toGone(it) }
        if (subject == null) {
            subjectWrapper?.let { toVisible(it) }
            toolbar?.let { toVisible(it) }
            subjectEditText?.requestFocus()
            softKeyboard.show(subjectEditText!!)
            return
        }
        this.subject = subject
        softKeyboard.hide(subjectEditText)
        toolbar?.setTitle(subject)
        sendMessage("${getString(problemType.getLabelRes())} - $subject")
    }

    fun isSubjectVisible(): Boolean {
        return subjectWrapper != null && subjectWrapper!!.visibility == View.VISIBLE
    }

    /**
     * Takes the screen back to the topic buttons: subject entry, input and start message hidden,
     * buttons shown.
     */
    fun hideSubjectInput() {
        softKeyboard.hide(subjectEditText!!)
        subjectWrapper?.let { toGone(it) }
        inputLayout?.let { toGone(it) }
        startMessage?.let { toGone(it) }
        buttonsWrapper?.let { toVisible(it) }
    }

    fun setToolbarVisible(visible: Boolean, listener: Animation.AnimationListener? = null) {
        toolbar?.let { toolbar ->
            if (visible) {
                toolbar.show(1000, 500, listener)
            } else {
                toolbar.hide(1000, 500, listener)
            }
        }
    }

    @OnClick(R.id.chat_start_message_layout)
    fun onStartMessageClick() {
        // Opens a new chat screen on the back stack, with no conversation and no documents.
        navigator.showScreenWithBackStack(ChatWrapperScreen(null, null, ChatType.NewChat))
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Any link with "http" in it opens in an outside viewer. Otherwise a link with one of the
     * app-link markers is parsed into a screen and shown on the back stack. Any other link is
     * ignored.
     */
    override fun onLinkClicked(urlString: String) {
        if (urlString.contains("http") || urlString.contains("https")) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
        } else if (urlString.contains("applinks.example") || urlString.contains("exampleapp")) {
            val uri: Uri = Uri.parse(urlString)
            val paginatedScreen = deepLinkManager.parseDeepLink(uri)
            navigator.showScreenWithBackStack(paginatedScreen)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // retry requested from the error screen of a failed message
            3 -> if (resultCode == Activity.RESULT_OK) {
                onSendClick()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Order matters: arguments and conversation must be set before setupRecyclerView, because that
     * ends in updateChatState, which reads both.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup,
                            savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_chat, container, false)
        unbinder = ButterKnife.bind(this, view)
        toolbar?.setActions(arrayOf(ToolbarAction.Back), this)
        arguments = argumentsAs(ChatArguments::class.java)
        conversation = arguments.conversation
        subjectToolbar?.setActions(arrayOf(ToolbarAction.Back), this)
        // On the keyboard's Done key, the subject is accepted only when the continue button is
        // enabled; otherwise only the keyboard is hidden. Returning true marks the action as
        // handled.
        subjectEditText?.setOnEditorActionListener(object : EditorActionListener(EditorActionListener.ActionType.Done) {
            override fun onAction(): Boolean {
                if (continueButton != null && continueButton!!.isEnabled) {
                    onClickContinueSubject()
                } else {
                    softKeyboard.hide(subjectEditText)
                }
                return true
            }
        })
        setupRecyclerView()
        // The parent fragment must implement ContactUsView, otherwise this cast throws.
        callback = parentFragment as ContactUsView
        if (arguments.isEmbedded) {
            toolbar?.let { toGone(it) }
            setInputFocused(true)
        }
        // The Send key acts like the send button only when that button is enabled, so blank text
        // is never sent from the keyboard.
        inputEditText?.setOnEditorActionListener(object : EditorActionListener(EditorActionListener.ActionType.Send) {
            override fun onAction(): Boolean {
                if (sendButton != null && sendButton!!.isEnabled) {
                    onSendClick()
                } else {
                    softKeyboard.hide(inputEditText)
                }
                return true
            }
        })
        // Any keyboard open or close scrolls to the newest item, so the last message is not hidden
        // behind the keyboard. The handle is kept to unregister it in onDestroyView.
        keyboardEventHandle = KeyboardVisibilityEvent.registerEventListener(activity,
                object : KeyboardVisibilityEventListener {
                    override fun onVisibilityChanged(isOpen: Boolean) {
                        scrollToLastItem()
                    }
                })
        return view
    }

    /**
     * clear() unsubscribes every stream but leaves the CompositeSubscription usable, which matters
     * if the view is created again. The refresh timer is cancelled on its own because it is not in
     * that set.
     */
    override fun onDestroyView() {
        subscriptions.clear()
        if (refreshSubscription != null) {
            refreshSubscription!!.unsubscribe()
        }
        keyboardEventHandle?.unregister()
        super.onDestroyView()
    }

    /**
     * The send button is enabled only while the input has text other than whitespace.
     */
    fun onInputTextChanged(editable: Editable) {
        if (sendButton != null) {
            sendButton?.isEnabled = editable.toString().trim { it <= ' ' }.isNotEmpty()
        }
    }

    /**
     * Also called for a retry from onActivityResult; it sends whatever the input holds at that
     * moment.
     */
    fun onSendClick() {
        val message = inputEditText?.text.toString().trim { it <= ' ' }
        sendMessage(message)
    }

    /**
     * Resizing the window for the keyboard keeps the input row above it while this screen is
     * shown; onPause puts the mode back to unspecified.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null) {
            val window = activity.window
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onPause() {
        val activity = activity
        if (activity != null) {
            val window = activity.window
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        }
        softKeyboard.hide(inputEditText)
        super.onPause()
    }

    /**
     * Asks for storage permission and, if it is granted, downloads the document, decodes it from
     * Base64 and writes it to the public Downloads folder as "<name>.<extension>". Then it offers
     * a chooser to open it. Denial or a missing context gives a null file, which only hides the
     * progress.
     */
    private fun openDocument(document: DocumentMetadata) {
        progressView?.show()
        if (activity != null) {
            // Permission, download and file write run on the io scheduler, and the result is
            // handled on the main thread. The whole chain is in subscriptions so that
            // onDestroyView cancels it.
            subscriptions.add(RxPermissions(activity!!).c(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).switchMap(Func1<Boolean, Observable<File?>> { isGranted ->
                if (isGranted) {
                    documentsEndpoint.getDocument(document.documentId)
                            .map(Func1<Document, File?> { response ->
                                val fileData: ByteArray
                                fileData = Base64.decode(response.fileData, Base64.DEFAULT)
                                var targetFile: File? = null
                                if (context != null) {
                                    val file = String.format("%s.%s",
                                            document.getDocumentName(context!!),
                                            response.extension)
                                    targetFile = File(Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_DOWNLOADS),
                                            file)
                                    try {
                                        FileUtils.copy(ByteArrayInputStream(fileData), targetFile)
                                    } catch (e: IOException) {
                                        // The IOException is turned into an unchecked error, so
                                        // the stream ends in the error handler below, which hides
                                        // the progress and logs.
                                        throw Exceptions.propagate(e)
                                    }
                                }
                                targetFile
                            })
                } else {
                    Observable.just(null as File?)
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Action1<File?> { file ->
                progressView?.hide()
                // The authority is "<package>.fileprovider". FileProvider.getUriForFile throws
                // unless a provider with that authority covers the file's folder. The read grant
                // lets the chosen app open the content URI.
                if (file != null && context != null && activity != null) {
                    val authority = String.format("%s.%s", context!!.packageName, "fileprovider")
                    val uriFromFile = FileProvider.getUriForFile(context!!, authority, file)
                    val intent = Intent(Intent.ACTION_VIEW, uriFromFile)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val chooser = Intent.createChooser(intent, getString(R.string.chat_open_file_with))
                    // The chooser starts only if some activity can view the file; otherwise a
                    // toast says no app is available.
                    if (intent.resolveActivity(activity!!.packageManager) != null) {
                        startActivity(chooser)
                        return@Action1
                    }
                    showToast(activity!!, R.string.chat_no_app_available)
                }
            }, Action1<Throwable> { err ->
                progressView?.hide()
                Timber.e(err, "Failed opening file")
            }))
        }
    }

    /**
     * Turns the argument documents into file items in one synchronous pass. An empty list shows
     * the empty text chosen by chatType. Otherwise the items are shown and the list scrolls to the
     * end.
     */
    private fun loadDocuments() {
        Observable.from(arguments.documents).map(Func1<DocumentMetadata, FileChatItem> { document -> FileChatItem(context!!, document) }).toList().subscribe(Action1<List<FileChatItem>> { documentsList ->
            if (documentsList.isEmpty()) {
                emptyTextView?.setText(if (arguments.chatType ==
                        ChatType.Transactions) R.string.chat_empty_transactions
                else R.string.chat_empty_documents)
                emptyTextView?.visibility = View.VISIBLE
                return@Action1
            }
            emptyTextView?.visibility = View.GONE
            // On the first fill the list jumps to the last item instead of scrolling smoothly; for
            // example, 4 new items into an empty adapter go straight to position 3.
            val shouldScrollToBottom = adapter != null && adapter!!.itemCount == 0
            adapter?.setItems(documentsList)
            if (shouldScrollToBottom) {
                recyclerView?.scrollToPosition((adapter?.itemCount ?: 1) - 1)
            } else {
                scrollToLastItem()
            }
        })
    }

    /**
     * Watches the repository's conversation stream for the one with this id. distinctUntilChanged
     * drops emissions equal to the last one, and a missing conversation is ignored. Each new value
     * replaces conversation and redraws the view.
     */
    private fun loadConversation(conversationId: String) {
        subscriptions.add(conversationsManager.observeConversations().map(Func1<List<Conversation>, Conversation?> { conversations ->
            conversations.firstOrNull { c ->
                c.conversationId == conversationId
            }
        }).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe(Action1<Conversation?> { conversation ->
            if (conversation != null) {
                this@ChatFragment.conversation = conversation
                refreshConversationView()
            }
        }, Action1<Throwable> { err ->
            Timber.e(err, "failed loading messages")
            errorHandler.handleError(ErrorHandler.ErrorScreenParams(this, err).apply {
                setAllowFeed(true)
            })
        }))
    }

    /**
     * A locked conversation hides the input and the keyboard and logs a closed-chat event; an open
     * one shows the input. The title falls back to a default when there is no subject.
     */
    private fun refreshConversationView() {
        if (conversation != null && conversation!!.isLocked()) {
            analytics.track(ContactUsEventFactory.create(AnalyticsName.CONTACT_US_CHAT_CLOSED))
            softKeyboard.hide(inputEditText)
            inputLayout?.let { toGone(it) }
        } else {
            inputLayout?.let { toVisible(it) }
        }
        toolbar?.setTitle(conversation?.subject ?: getString(R.string.contact_us_chat_with_banker))
        startMessage?.let { toGone(it) }
        // Messages are sorted by time, turned into items with headers and info, and put into
        // chatItems.
        Observable.from(conversation?.messages)
                .map(Func1<ChatMessage, MessageChatItem> { MessageChatItem(it) })
                .toSortedList(Func2<MessageChatItem, MessageChatItem, Int?> { a, b -> a.time?.compareTo(b.time) })
                .subscribe(Action1<List<MessageChatItem>> { sortedMessages ->
                    val oldMessages = ArrayList(chatItems)
                    val isFirstLoad = chatItems.isEmpty()
                    val messages = ArrayList<ChatItem>(sortedMessages)
                    chatItems.clear()
                    chatItems.addAll(buildChatItems(messages))
                    // chatItems is always replaced, but the adapter gets it only if it changed and
                    // did not shrink. For example, going from 6 items to 5 leaves the adapter
                    // showing the old 6.
                    if (oldMessages != chatItems && chatItems.size >= oldMessages.size) {
                        adapter?.setItems(chatItems)
                        // The first load jumps to the end; later loads scroll smoothly so new
                        // messages slide into view.
                        if (isFirstLoad) {
                            recyclerView?.scrollToPosition((adapter?.itemCount ?: 1) - 1)
                        } else {
                            scrollToLastItem()
                        }
                    }
                }, Action1<Throwable> { err -> Timber.e(err, "Show conversation failed") })
    }

    /**
     * Three 8dp transparent dividers space the items and pad the top and bottom. Fixed size is set
     * because the RecyclerView's size does not follow its content. Filling the list is left to
     * updateChatState at the end.
     */
    private fun setupRecyclerView() {
        val context = context
        layoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = layoutManager
        adapter = ChatAdapter(this)
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(BetweenItemsDividerDecoration(ContextCompat.getDrawable(activity!!,
                R.drawable.transparent_vertical_divider_8dp)))
        recyclerView?.addItemDecoration(TopDividerDecoration(ContextCompat.getDrawable(activity!!,
                R.drawable.transparent_vertical_divider_8dp)))
        recyclerView?.addItemDecoration(BottomDividerDecoration(ContextCompat.getDrawable(activity!!,
                R.drawable.transparent_vertical_divider_8dp)))
        recyclerView?.setHasFixedSize(true)
        recyclerView?.itemAnimator = MessageItemAnimator()
        updateChatState()
    }

    /**
     * Does nothing when there are no items or the list is not set up yet.
     */
    private fun scrollToLastItem() {
        if (adapter != null) {
            if (adapter!!.itemCount > 0 && layoutManager != null) {
                layoutManager!!.smoothScrollToPosition(activity!!, adapter!!.itemCount - 1)
            }
        }
    }

    /**
     * Back goes to the activity's back handling and returns true to mark it handled; any other
     * action returns false.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        if (action == ToolbarAction.Back) {
            activity!!.onBackPressed()
            return true
        }
        return false
    }

    override fun onFileClicked(file: DocumentMetadata) {
        analytics.track(ContactUsEventFactory.create(AnalyticsName.CONTACT_US_OPEN_PDF))
        openDocument(file)
    }

    /**
     * Picks the mode. An existing conversation is drawn at once from what the arguments hold, and
     * then watched for updates. A document list is read-only, so it hides the input and shows the
     * start-message prompt. If neither is given, a new chat starts with the greeting.
     */
    private fun updateChatState() {
        if (conversation != null) {
            refreshConversationView()
            loadConversation(conversation!!.conversationId)
            return
        }
        if (arguments.documents != null) {
            inputLayout?.let { toGone(it) }
            startMessage?.let { toVisible(it) }
            loadDocuments()
            toolbar?.setTitle(if (arguments.chatType ==
                    ChatType.Documents) R.string.chats_documents_title
            else R.string.chats_transactions_title)
        } else {
            showNewChatGreeting()
        }
    }

    /**
     * Adds one message at once, without waiting for the server, and rebuilds the whole list
     * through buildChatItems so headers and info items stay right.
     */
    private fun addMessage(message: ChatMessage) {
        val oldItems = chatItems.filter { chatItem -> chatItem.kind == ChatItemKind.MESSAGE || chatItem.kind == ChatItemKind.FILE }
        val newItems = ArrayList<ChatItem>(oldItems)
        newItems.add(MessageChatItem(message))
        addDateHeaders(newItems)
        this.chatItems.clear()
        chatItems.addAll(buildChatItems(newItems))
        adapter?.setItems(chatItems)
        scrollToLastItem()
    }

    /**
     * Cancels any waiting timer, so quick sends lead to one refresh 2 seconds after the last. When
     * it fires, it turns on newChatInfoShown, redraws the current conversation and asks the
     * repository to reload.
     */
    private fun scheduleRefresh() {
        refreshSubscription?.unsubscribe()
        refreshSubscription = Observable.timer(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<Long> {
            newChatInfoShown = true
            refreshConversationView()
            conversationsManager.loadConversations()
        })
    }

    /**
     * The message is shown and the input cleared before any network call. With a conversation, a
     * local copy holding the new message is selected in the repository right away and is replaced
     * by the server's copy on success. Failure opens an error screen with request code 3, which
     * onActivityResult turns into a retry.
     */
    private fun sendMessage(message: String) {
        val messgageItem = ChatMessage(message, true)
        addMessage(messgageItem)
        inputEditText?.setText("")
        if (conversation != null) {
            val conversationId = conversation!!.conversationId
            val messages = ArrayList(conversation!!.messages)
            messages.add(messgageItem)
            val newConversation = Conversation(conversationId, conversation!!.subject,
                    conversation!!.status, messgageItem, messages)
            conversationsManager.selectConversation(newConversation)
            subscriptions.add(chatEndpoint.sendMessage(conversationId, message)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1<Conversation> { chatInfo ->
                        scheduleRefresh()
                        conversationsManager.selectConversation(chatInfo)
                    }, Action1<Throwable> { error ->
                        analytics.track(ContactUsEventFactory
                                .create(AnalyticsName.CONTACT_US_CHAT_MESSAGE_FAIL))
                        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this@ChatFragment, error).apply {
                            setRequestCode(3)
                            setAllowFeed(true)
                            setPresentation(ErrorHandler.ScreenPresentation.OnTopOfCurrentScreen)
                        })
                        Timber.e(error, "failed to send chat message")
                    }))
            return
        }
        // While a conversation is being created, later messages wait here; sendPendingMessages
        // posts them once an id exists.
        if (chatStartPending) {
            pendingMessages.add(message)
            return
        }
        analytics.track(ContactUsEventFactory.create(AnalyticsName.CONTACT_START_CHAT))
        chatStartPending = true
        // subject must be set by then, since the !! throws otherwise; startProblemChat or
        // onClickContinueSubject sets it.
        subscriptions.add(chatEndpoint.createConversation(message, subject!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<Conversation> { conversation ->
                    this@ChatFragment.conversation = conversation
                    scheduleRefresh()
                    callback?.openConversation(conversation.conversationId)
                    conversationsManager.selectConversation(conversation)
                    conversationsManager.loadConversations()
                    chatStartPending = false
                    sendPendingMessages()
                    conversationsManager.saveFirstMessage(conversation.conversationId, greeting,
                            greetingTime)
                }, Action1<Throwable> { error ->
                    chatStartPending = false
                    errorHandler.handleError(ErrorHandler.ErrorScreenParams(this@ChatFragment, error).apply {
                        setRequestCode(3)
                    })
                    Timber.e(error, "failed to send chat message")
                }))
    }

    /**
     * Posts each queued message in order and ignores each success result. Each is added straight
     * to chatItems without headers, and then the queue is emptied. loadConversation then watches
     * the repository, and its next emission rebuilds the list in full.
     */
    private fun sendPendingMessages() {
        for (pendingMessage in pendingMessages) {
            subscriptions.add(chatEndpoint.sendMessage(conversation!!.conversationId,
                    pendingMessage)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1<Conversation> { }, Action1<Throwable> { err ->
                        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this@ChatFragment, err).apply {
                            setRequestCode(3)
                            setAllowFeed(true)
                        })
                        Timber.e(err, "failed to send chat message")
                    }))
            chatItems.add(MessageChatItem(ChatMessage(pendingMessage, true)))
        }
        pendingMessages.clear()
        loadConversation(conversation!!.conversationId)
    }

    /**
     * Shows the title at once with input and prompt hidden. 500 ms after the first user details
     * arrive, it shows one of the three greetings (Random index 0 to 2) with the user's first
     * name, with typing dots. 2000 ms later it replaces that with the plain message. 800 ms after
     * that, the topic buttons slide in over 1400 ms.
     */
    private fun showNewChatGreeting() {
        toolbar?.setTitle(R.string.new_chat_default_title)
        chatItems.clear()
        val title: TitleChatItem = TitleChatItem(getString(R.string.contact_us_we_are_here_for_you))
        chatItems.add(title)
        adapter?.setItems(chatItems)
        inputLayout?.let { toGone(it) }
        startMessage?.let { toGone(it) }
        subscriptions.add(userDetailsManager.createObservable().first().delay(500L,
                TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(Action1<UserDetails> { userDetails ->
            val name: String = userDetails.firstNameHE
            chatItems.clear()
            chatItems.add(title)
            // greeting and greetingTime are kept because sendMessage saves them as the first
            // message of a new conversation.
            greeting = getString(greetingIds[Random().nextInt(greetingIds.size)], name)
            greetingTime = Date().time
            val messageObject = ChatMessage(greeting, false, greetingTime)
            // shown with the typing dots first, then replaced by the plain message
            chatItems.add(MessageChatItem(messageObject, true))
            adapter?.setItems(chatItems)
            subscriptions.add(Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(Action1<Long> {
                chatItems.clear()
                chatItems.add(title)
                chatItems.add(MessageChatItem(messageObject))
                adapter?.setItems(chatItems)
                buttonsWrapper?.postDelayed({
                    // Not once a topic's chat has started.
                    if (content != null && problemType == null) {
                        val transition = Slide()
                        transition.duration = 1400L
                        transition.interpolator = DecelerateInterpolator()
                        transition.slideEdge = 80
                        TransitionManager.beginDelayedTransition(content!!, transition)
                        buttonsWrapper?.let { toVisible(it) }
                    }
                }, 800L)
            }))
        }))
    }

    /**
     * The greeting texts one is picked from at random; each takes the user's first name as its
     * argument.
     */
    companion object {
        private val greetingIds: List<Int> = listOf(
                R.string.contact_us_new_chat_greeting_1,
                R.string.contact_us_new_chat_greeting_2,
                R.string.contact_us_new_chat_greeting_3)
    }
}
