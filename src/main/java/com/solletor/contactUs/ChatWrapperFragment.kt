/*
 * Hosts the contact-us chat inside this fragment's child fragment manager. createView binds the
 * layout and opens a ChatScreen built from the passed ChatArguments. The router is pointed at the
 * child fragment manager in onResume and its stack is cleared in onPause. Topic callbacks pop
 * topic screens and then open the chat through the router's fragment task, whose result
 * TaskResultHandler receives on the UI thread. Back presses are consumed for subject input and
 * topic or closed screens.
 */
package com.solletor.contactUs

import bolts.Task
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.model.arguments.ChatArguments
import com.solletor.screen.CallCenterClosedScreen
import com.solletor.screen.ChatScreen
import com.solletor.screen.contactUs.ContactUsProblemSolvingScreen
import com.telreto.common.util.SoftKeyboardHelper

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.BackPressHandler
import unnamed.FragmentRouter
import unnamed.ApplicationComponent

/**
 * A wrapper fragment around a ChatFragment, which is shown in the
 * wrapper's child fragment manager.
 */
class ChatWrapperFragment : BaseScreenFragment(), ContactUsView, BackPressHandler,
        OnTopicSelectedListener, OnTopicClickedListener {

    /**
     * Set in createView from the fragment arguments; because it is lateinit, reading it before
     * createView runs throws.
     */
    private lateinit var arguments: ChatArguments

    /**
     * Passed to softKeyboard.hide on every back press, and may be null.
     */
    @JvmField var content: View? = null

    @Inject lateinit var fragmentNavigator: FragmentRouter
    @Inject lateinit var softKeyboard: SoftKeyboardHelper
    @Inject lateinit var conversationManager: ConversationRepository

    override fun attachFragment(chatFragment: ChatFragment) {
    }

    /**
     * showTopics, showEmptyState and onChatClosed each push a ContactUsProblemSolvingScreen with a
     * back stack entry; they differ only in topic: FAULT_HANDLING, FAQ or BANKING_OPERATIONS.
     */
    override fun showTopics() = fragmentNavigator.showScreenWithBackStack(
            ContactUsProblemSolvingScreen(ContactTopic.FAULT_HANDLING, true))

    override fun showEmptyState() =
            fragmentNavigator.showScreenWithBackStack(
                    ContactUsProblemSolvingScreen(ContactTopic.FAQ, true))

    override fun onChatClosed() = fragmentNavigator.showScreenWithBackStack(
            ContactUsProblemSolvingScreen(ContactTopic.BANKING_OPERATIONS, true))


    override fun createView(inflater: LayoutInflater,
                            container: ViewGroup,
                            bundle: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_chat_wrapper, container, false)
        unbinder = ButterKnife.bind(this, rootView)
        arguments = argumentsAs(ChatArguments::class.java)

        val conversation = arguments.conversation
        val messages = arguments.documents
        val chatType = arguments.chatType

        val fragment = ChatScreen(conversation, messages, chatType, false)
        val transaction = fragmentNavigator.createScreenAnimated(fragment)
        transaction.setEnterAnim(R.anim.do_nothing)
        transaction.commit()

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onPause() {
        // Clears the router's stack before the fragment pauses; onResume attaches the child
        // fragment manager again.
        fragmentNavigator.clearStack()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume so that router calls target this wrapper's child fragments.
        fragmentNavigator.attachFragmentManager(childFragmentManager)
    }

    override fun onBackPressed(): Boolean {
        softKeyboard.hide(content)
        // The last child fragment is the visible screen; with no children this is null and the
        // method returns false.
        val fragment = childFragmentManager.fragments.lastOrNull()

        when (fragment) {
            is ChatFragment -> {
                // While the subject input shows, a back press only hides it and the chat stays
                // open.
                if (fragment.isSubjectVisible()) {
                    fragment.hideSubjectInput()
                    return true
                }
            }

            is ContactUsProblemSolvingFragment, is CallCenterClosedFragment -> {
                // Returns from a topic or closed screen to the entry beneath it.
                childFragmentManager.popBackStack()
                return true
            }
        }

        // False lets the caller handle the back press itself.
        return false
    }


    override fun onTopicClicked(problemType: ContactTopic, subject: String?) {
        /**
         * If the call center is closed, show a disclaimer screen.
         * Otherwise, pop the back stack and show the chat directly.
         * */
        if (conversationManager.isWithinChatHours()) {
            // When isWithinChatHours() returns true, CallCenterClosedScreen is pushed; when false,
            // the top entry is popped and the chat opens.
            fragmentNavigator.showScreenWithBackStack(
                    CallCenterClosedScreen(problemType, subject))
        } else {
            childFragmentManager.popBackStack()
            openChatForProblem(problemType, subject)
        }
    }

    override fun onTopicSelected(problemType: ContactTopic, subject: String?) {
        /**
         * Removes the two topmost back stack entries, then opens the chat.
         * */
        childFragmentManager.popBackStack()
        // Two pops remove the two topmost entries; a pop on an empty back stack does nothing.
        childFragmentManager.popBackStack()
        openChatForProblem(problemType, subject)
    }

    private fun openChatForProblem(problemType: ContactTopic, subject: String?) {
        // The continuation runs on the UI thread because it calls methods on the resulting
        // fragment.
        fragmentNavigator.getFragmentTask().continueWith(TaskResultHandler(problemType, subject), Task.UI_THREAD_EXECUTOR)
    }

    override fun injectComponent(component: ApplicationComponent) = component.visit(this)
}
