/*
 * Shows an error screen whose icon, title, message, terms link visibility and button text all come
 * from PepperBonusErrorArguments, read once in createView. User actions go to the parent fragment
 * through PepperBonusErrorCallback: the terms link calls onConditionsClick, the main button calls
 * onBackRequested, and the help toolbar actions call onHelpRequested. Cancel instead goes straight
 * to the activity's back handling. The fragment works only as a child of a fragment that
 * implements the callback, because createView casts parentFragment to it.
 */
package com.solletor.fragment.pepperBonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.PepperBonusErrorArguments
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import unnamed.ApplicationComponent
import unnamed.DrawableHelper
import unnamed.Identifiable
import unnamed.isVisible

class PepperBonusErrorFragment : BaseScreenFragment(), PepperToolbar.ActionListener {

    private var callback: PepperBonusErrorCallback? = null

    /**
     * This default is always overwritten from the arguments in createView before it is drawn.
     */
    private var imageId: Int = R.drawable.ic_alert
    /**
     * Because this is lateinit, createView must assign it before populateViews runs, or reading it
     * throws.
     */
    private lateinit var title: String
    private var message: String? = null
    /**
     * When this is false, the terms link is hidden, so onClickToConditionsButton cannot fire.
     */
    private var seeTermsSupport: Boolean = false
    private lateinit var buttonText: String

    @BindView(R.id.icon)
    @JvmField
    var iconView: ImageView? = null

    @BindView(R.id.message)
    @JvmField
    var messageView: PepperTextView? = null

    @BindView(R.id.title)
    @JvmField
    var titleView: PepperTextView? = null

    @BindView(R.id.fragmentMainToolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    @BindView(R.id.terms_link)
    @JvmField
    var extraButton: PepperTextView? = null

    @BindView(R.id.accept)
    @JvmField
    var continueButton: PepperButton? = null

    public override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_pepper_bonus_error, container, false)
        unbinder = ButterKnife.bind(this, v)

        toolbar?.setActions(arrayOf(ToolbarAction.Cancel), this)

        // Each field makes its own argumentsAs call. All five must be read before populateViews,
        // which draws them.
        imageId = argumentsAs(PepperBonusErrorArguments::class.java).iconRes
        title = argumentsAs(PepperBonusErrorArguments::class.java).title
        message = argumentsAs(PepperBonusErrorArguments::class.java).message
        seeTermsSupport = argumentsAs(PepperBonusErrorArguments::class.java).seeTermsSupport
        buttonText = argumentsAs(PepperBonusErrorArguments::class.java).buttonText

        // This cast throws if there is no parent fragment or the parent does not implement
        // PepperBonusErrorCallback. In PepperBonusTermsAndRegistrationFragment the parent is the
        // fragment whose childFragmentManager hosts this one.
        callback = parentFragment as PepperBonusErrorCallback

        // This runs after ButterKnife.bind and after the arguments are read, because it needs both
        // the bound views and the field values.
        populateViews()

        return v
    }

    @OnClick(R.id.terms_link)
    fun onClickToConditionsButton() {
        callback?.onConditionsClick()
    }

    @OnClick(R.id.accept)
    fun onClickToContinueButton() {
        // The main button does not continue a flow. It asks the parent to go back, and
        // PepperBonusTermsAndRegistrationFragment does this by calling activity.onBackPressed.
        callback?.onBackRequested()
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Returns true for actions it handles and false otherwise, so the toolbar can treat other
     * actions differently.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        when (action) {
            ToolbarAction.Cancel -> {
                activity?.onBackPressed()
                return true
            }
            ToolbarAction.Help, ToolbarAction.HelpNewMessage -> {
                callback?.onHelpRequested()
                return true
            }
            else -> return false
        }
    }

    private fun populateViews() {
        // Each view is nullable because of ButterKnife binding, so a view that is not bound is
        // skipped.
        iconView?.setImageDrawable(DrawableHelper.getDrawable(requireContext(), imageId))
        titleView?.setText(title)

        // The message may be null, unlike the title and the button text.
        messageView?.setText(message)

        extraButton?.isVisible = seeTermsSupport

        continueButton?.setText(buttonText)
    }
}
