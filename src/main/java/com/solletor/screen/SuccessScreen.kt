/*
 * Describes the success screen as a navigation destination. Its title, optional texts, action
 * handlers, finish flag, icon id and serialized extra arguments are packed into one
 * SuccessArguments and handed to Screen. The Builder collects these values through chained
 * setters, and build() turns them into a SuccessScreen. The only conversion is that the Arguments
 * object is serialized to a String.
 */
package com.solletor.screen

import com.solletor.fragment.success.SuccessFragment
import com.solletor.model.arguments.SuccessArguments
import com.solletor.model.successScreen.SuccessBack
import com.solletor.model.successScreen.SuccessCta
import com.solletor.model.successScreen.SuccessSecondaryCta
import unnamed.Arguments
import com.solletor.core.BaseScreenFragment
import unnamed.Screen

/**
 * Every constructor value is forwarded, in the same order, into SuccessArguments.
 * additionalArguments arrives here already serialized.
 */
class SuccessScreen(val titleText: String,
                    val subtitleText: String?,
                    val buttonText: String?,
                    val attentionText: String?,
                    val secondaryText: String?,
                    val ctaHandler: SuccessCta?,
                    val backHandler: SuccessBack?,
                    val secondaryCtaHandler: SuccessSecondaryCta?,
                    val finishActivity: Boolean?,
                    val secondaryButtonIcon: Int?,
                    val additionalArguments: String?) : Screen(SuccessArguments(titleText,
        subtitleText, buttonText, attentionText, secondaryText, ctaHandler, backHandler, secondaryCtaHandler, finishActivity, secondaryButtonIcon, additionalArguments)) {

    /**
     * Returns a new SuccessFragment on each call with no constructor arguments. The screen's
     * values are held only in the SuccessArguments given to Screen.
     */
    override fun create(): BaseScreenFragment {
        return SuccessFragment()
    }

    data class Builder @JvmOverloads constructor(private var titleText: String,
                                                 private var subtitleText: String? = null,
                                                 private var buttonText: String? = null,
                                                 private var attentionText: String? = null,
                                                 private var secondaryText: String? = null,
                                                 private var ctaHandler: SuccessCta? = null,
                                                 private var backHandler: SuccessBack? = null,
                                                 private var secondaryCtaHandler: SuccessSecondaryCta? = null,
                                                 private var finishActivity: Boolean? = false,
                                                 private var secondaryButtonIcon: Int? = null,
                                                 private var additionalArguments: Arguments? = null) {

        /**
         * Each setter returns the same Builder through apply, so calls chain. This one and the
         * other non-null setters cannot reset a value back to null.
         */
        fun setAttentionText(attentionText: String) = apply {
            this.attentionText = attentionText
        }

        fun setButtonText(buttonText: String) = apply {
            this.buttonText = buttonText
        }

        fun setSecondaryText(secondaryText: String) = apply {
            this.secondaryText = secondaryText
        }

        /**
         * Unlike the text setters above, this one accepts null, so it can clear a subtitle set
         * earlier.
         */
        fun setSubtitleText(subtitleText: String?) = apply {
            this.subtitleText = subtitleText
        }

        fun setCtaHandler(ctaHandler: SuccessCta?) = apply {
            this.ctaHandler = ctaHandler
        }

        fun setBackHandler(backHandler: SuccessBack?) = apply {
            this.backHandler = backHandler
        }

        fun setSecondaryCtaHandler(secondaryCtaHandler: SuccessSecondaryCta?) = apply {
            this.secondaryCtaHandler = secondaryCtaHandler
        }

        /**
         * The value is kept as an Arguments object until build() serializes it.
         */
        fun setAdditionalArguments(additionalArguments: Arguments) = apply {
            this.additionalArguments = additionalArguments
        }

        /**
         * serialize() runs only when additionalArguments is set; otherwise the screen gets null.
         * Each call builds a new SuccessScreen from the current values, so the builder can be
         * changed and reused.
         */
        fun build(): SuccessScreen = SuccessScreen(
                titleText = titleText,
                subtitleText = subtitleText,
                buttonText = buttonText,
                attentionText = attentionText,
                secondaryText = secondaryText,
                ctaHandler = ctaHandler,
                backHandler = backHandler,
                secondaryCtaHandler = secondaryCtaHandler,
                finishActivity = finishActivity,
                secondaryButtonIcon = secondaryButtonIcon,
                additionalArguments = additionalArguments?.serialize()
        )
    }
}
