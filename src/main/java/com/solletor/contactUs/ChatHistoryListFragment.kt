package com.solletor.contactUs

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.model.chat.Conversation
import com.solletor.screen.ChatWrapperScreen
import com.solletor.util.MenuDividerDecoration
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import rx.functions.Action1
import unnamed.ApplicationComponent
import unnamed.Identifiable
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import rx.Subscription

/**
 * Lists past conversations and opens the chat for the one that is tapped.
 */
class ChatHistoryListFragment : BaseScreenFragment(), PepperToolbar.OnToolbarActionListener, ConversationClickListener {
    @JvmField
    @BindView(R.id.chat_history_list)
    var recyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: PepperToolbar? = null

    @Inject
    lateinit var conversationManager: ConversationRepository

    @Inject
    lateinit var navigator: ScreenNavigator

    private lateinit var adapter: ConversationAdapter

    private var conversationSubscription: Subscription? = null

    /**
     * conversationSubscription is null if createView never ran.
     */
    override fun onDestroyView() {
        if (conversationSubscription != null) {
            conversationSubscription!!.unsubscribe()
        }

        super.onDestroyView()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_chat_history_list, container, false)
        this.unbinder = ButterKnife.bind(this, rootView)

        toolbar?.setActions(ToolbarAction.Back, this)
        toolbar?.setTitle(R.string.chat_history_title)

        // Must run before subscribing, because the callback writes to the lateinit adapter.
        setupRecyclerView()

        conversationSubscription = conversationManager.observeConversations()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (Action1 { conversations -> adapter.setItems(conversations) })

        return rootView
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        if (action == ToolbarAction.Back) {
            // Throws if the fragment is not attached to an activity.
            activity!!.onBackPressed()
            return true
        }

        // Returning false leaves every other action to other handlers.
        return false
    }

    override fun onConversationClicked(conversation: Conversation) {
        // Conversations from this list always open with ChatType.Conversation and null for the
        // second argument.
        navigator.showScreenWithBackStack(ChatWrapperScreen(conversation,null,ChatFragment.ChatType.Conversation))
    }

    private fun setupRecyclerView() {
        recyclerView?.setLayoutManager( LinearLayoutManager(activity))

        var divider = MenuDividerDecoration(activity)
        // No divider is drawn after the last conversation.
        divider.setShowLastDivider(false)

        recyclerView?.addItemDecoration(divider)
        recyclerView?.setHasFixedSize(true)

        adapter =  ConversationAdapter(this)

        recyclerView?.setAdapter(adapter)
    }
}
