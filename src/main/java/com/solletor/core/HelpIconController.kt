/*
 * Keeps a toolbar's help icon in step with the unread-messages flag from preferences. bindToolbar
 * subscribes to that flag; on true it swaps the help item for its new-message variant, and on
 * false it swaps it back. The stored newMessageFlag selects the grey icon pair instead, and unbind
 * stops the updates.
 */
package com.solletor.core

import com.solletor.util.PreferencesStore
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class HelpIconController @Inject constructor(private val preferences: PreferencesStore) {

    private var subscription: Subscription? = null

    /**
     * Selects the grey icon pair; it is overwritten on every bindToolbar call.
     */
    private var newMessageFlag = false

    @JvmOverloads
    fun bindToolbar(toolbar: PepperToolbar, newMessageFlag: Boolean = false) {
        this.newMessageFlag = newMessageFlag
        subscription = preferences.getUnreadMessagesObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { action ->
                    when (action) {
                        // Updates arrive on the main thread, so the toolbar is changed there.
                        true -> showNewMessageIcon(toolbar)
                        false -> hideNewMessageIcon(toolbar)
                    }
                }
    }

    fun unbind() {
        subscription?.unsubscribe()
    }

    private fun showNewMessageIcon(toolbar: PepperToolbar) {
        if (newMessageFlag) {
            // A null index from findItemIndex skips the replacement and leaves the toolbar
            // unchanged.
            toolbar.findItemIndex(ToolbarAction.HelpGrey)?.let {
                toolbar.replaceItem(it, ToolbarAction.HelpNewMessageGrey)
            }
        } else {
            toolbar.findItemIndex(ToolbarAction.Help)?.let {
                toolbar.replaceItem(it, ToolbarAction.HelpNewMessage)
            }
        }
    }

    private fun hideNewMessageIcon(toolbar: PepperToolbar) {
        if (newMessageFlag) {
            toolbar.findItemIndex(ToolbarAction.HelpNewMessageGrey)?.let {
                toolbar.replaceItem(it, ToolbarAction.HelpGrey)
            }
        } else {
            toolbar.findItemIndex(ToolbarAction.HelpNewMessage)?.let {
                toolbar.replaceItem(it, ToolbarAction.Help)
            }
        }
    }

}
