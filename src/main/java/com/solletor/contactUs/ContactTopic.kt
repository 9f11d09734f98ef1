/*
 * Maps each of the three chat topics to the string resource used as its button label.
 */
package com.solletor.contactUs

import android.support.annotation.StringRes
import com.solletor.R

/**
 * Predefined topics the user can choose from.
 */
enum class ContactTopic {

    FAQ,
    FAULT_HANDLING,
    BANKING_OPERATIONS;

    /**
     * The when is exhaustive over the enum, so a new constant will not compile until it is given a
     * label here.
     */
    @StringRes fun getLabelRes(): Int = when (this) {
        FAQ -> R.string.chat_button_question
        FAULT_HANDLING -> R.string.chat_button_not_working
        BANKING_OPERATIONS -> R.string.chat_button_account_action
    }
}
