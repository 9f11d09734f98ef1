/*
 * Describes an error page through texts, icons and handlers. The constructor forwards every value
 * by name into ErrorArguments for the Screen base. The nested Builder gathers the same values with
 * null defaults until build, and create returns a new ErrorFragment.
 */
package com.solletor.screen

import com.solletor.model.arguments.ErrorArguments
import com.solletor.model.errorScreen.ErrorBack
import com.solletor.model.errorScreen.ErrorCta
import com.solletor.model.errorScreen.ErrorSecondaryCta
import unnamed.ArgumentsFragment
import unnamed.ErrorFragment
import unnamed.Screen

/**
 * titleText is the one required value and every other value may be null; all ten also stay
 * readable as public properties on the screen.
 */
class ErrorScreen(
    val titleText: String,
    val subtitleText: String?,
    val buttonText: String?,
    val buttonIcon: Int?,
    val attentionText: String?,
    val secondaryText: String?,
    val ctaHandler: ErrorCta?,
    val secondaryCtaHandler: ErrorSecondaryCta?,
    val secondaryButtonIcon: Int?,
    val backHandler: ErrorBack?
) : Screen(ErrorArguments(
    titleText = titleText,
    subtitleText = subtitleText,
    buttonText = buttonText,
    buttonIcon =  buttonIcon,
    attentionText =  attentionText,
    secondaryText = secondaryText,
    ctaHandler =  ctaHandler,
    secondaryCtaHandler =  secondaryCtaHandler,
    secondaryButtonIcon =  secondaryButtonIcon,
    backHandler =  backHandler
)){
    /**
     * As a data class, the Builder gains equals, hashCode, copy and toString over its ten private
     * fields. JvmOverloads lets Java callers give just a title and leave the rest null.
     */
    data class Builder @JvmOverloads constructor(
        private var titleText: String,
        private var subtitleText: String? = null,
        private var buttonText: String? = null,
        private var buttonIcon: Int? = null,
        private var attentionText: String? = null,
        private var secondaryText: String? = null,
        private var ctaHandler: ErrorCta? = null,
        private var secondaryCtaHandler: ErrorSecondaryCta? = null,
        private var secondaryButtonIcon: Int? = null,
        private var backHandler: ErrorBack? = null
    ) {
        /**
         * Each setter assigns one field and returns the same Builder through apply, so calls
         * chain. Button text, secondary text and button icon take non-null values, while the other
         * setters accept null to clear a field.
         */
        fun setButtonText(buttonText: String) = apply { this.buttonText = buttonText }
        fun setSecondaryText(secondaryText: String) = apply { this.secondaryText = secondaryText }
        fun setSubtitleText(subtitleText: String?) = apply { this.subtitleText = subtitleText }
        fun setButtonIcon(buttonIcon: Int) = apply { this.buttonIcon = buttonIcon }
        fun setCtaHandler(ctaHandler: ErrorCta?) = apply { this.ctaHandler = ctaHandler }
        fun setSecondaryCtaHandler(secondaryCtaHandler: ErrorSecondaryCta?) = apply { this.secondaryCtaHandler = secondaryCtaHandler }
        fun setSecondaryButtonIcon(secondaryButtonIcon: Int?) = apply { this.secondaryButtonIcon = secondaryButtonIcon }
        /**
         * attentionText has no setter, so only the Builder constructor can give it a value.
         */
        fun setBackHandler(backHandler: ErrorBack?) = apply { this.backHandler = backHandler }

        /**
         * Copies the field values as they stand at this moment, so setter calls made after build
         * leave the returned ErrorScreen unchanged.
         */
        fun build(): ErrorScreen = ErrorScreen(
            titleText = titleText,
            subtitleText = subtitleText,
            buttonText = buttonText,
            buttonIcon = buttonIcon,
            attentionText = attentionText,
            secondaryText = secondaryText,
            ctaHandler = ctaHandler,
            secondaryCtaHandler = secondaryCtaHandler,
            secondaryButtonIcon = secondaryButtonIcon,
            backHandler = backHandler
        )
    }

    override fun create(): ArgumentsFragment {
        return  ErrorFragment()
    }

}
