/*
 * Lets the user edit a delivery address made of a city, address details and delivery comments, and
 * hands the result to the parent fragment. createView reads the scheduling arguments and a city
 * list from a raw JSON resource, then fills the fields from the saved address or, when there is
 * none, from the first city in the list. Choosing a city opens a filtered selection screen as a
 * child fragment through childNavigator, and the result comes back through onItemSelected or
 * onSelectionCancelled. selectedCity is shared state: it is set in createView and onItemSelected
 * and read by onContinueClick. childNavigator is attached to the child fragment manager in
 * onResume and its stack is cleared in onPause, so the city picker can only be shown while this
 * fragment is resumed.
 */
package com.solletor.fragment.fedex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.fragment.SelectFilteredItemsFragment
import com.solletor.model.CityData
import com.solletor.model.FilterableEntity
import com.solletor.model.arguments.FedexSchedulingArguments
import com.solletor.network.endpoint.City
import com.solletor.screen.SelectFilteredItemsScreen
import com.solletor.util.readJsonRawResource
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import com.telreto.common.widget.PinkClearableTextInputLayout

import javax.inject.Inject

import unnamed.ApplicationComponent
import unnamed.BackPressHandler
import unnamed.FragmentRouter
import unnamed.Identifiable

/**
 * Acts as the toolbar action listener, as the selection listener for the child city picker, and as
 * the back-press handler.
 */
class FedexEditAddressFragment : BaseScreenFragment(), PepperToolbar.ActionListener,
        SelectFilteredItemsFragment.SelectionListener, BackPressHandler {

    @JvmField
    @BindView(R.id.city_input)
    var cityInput: PinkClearableTextInputLayout? = null
    @JvmField
    @BindView(R.id.city_not_on_the_list_button)
    var cityNotOnTheListButton: PepperTextView? = null
    @JvmField
    @BindView(R.id.address_details_input)
    var addressDetailsInput: PinkClearableTextInputLayout? = null
    @JvmField
    @BindView(R.id.address_comments_input)
    var addressCommentsCodeInput: PinkClearableTextInputLayout? = null
    @JvmField
    @BindView(R.id.fedex_edit_address_toolbar)
    var toolbar: PepperToolbar? = null

    @Inject
    lateinit var toolbarChatManager: HelpIconController
    @Inject
    lateinit var childNavigator: FragmentRouter
    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper

    private var schedulingArguments: FedexSchedulingArguments? = null
    /**
     * Parsed city list, passed to the picker screen and used for the default city when no address
     * was given.
     */
    private var cityData: CityData? = null
    private var parentCallback: FedexReschedulingListener? = null

    /**
     * Must be assigned in createView before cityInput reads its name; onItemSelected replaces it
     * and onContinueClick sends it.
     */
    private lateinit var selectedCity: City
    /**
     * Used only to prefill the fields; onContinueClick reads the text fields directly instead.
     */
    private var addressDetails: String? = null
    private var addressComments: String? = null

    override fun createView(
            inflater: LayoutInflater,
            container: ViewGroup,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
                R.layout.fragment_fedex_edit_address,
                container,
                false
        )

        unbinder = ButterKnife.bind(this, view)

        schedulingArguments = argumentsAs(FedexSchedulingArguments::class.java)

        // The list is parsed again each time the view is created.
        cityData = readJsonRawResource(
                requireContext(),
                R.raw.cities,
                CityData::class.java
        )

        toolbar?.setActions(
                arrayOf(ToolbarAction.CancelText, ToolbarAction.Help),
                this
        )
        toolbar?.setTitle(R.string.fedex_delivery_set_address_toolbar_title)
        // The help icon binding made here is released in onDestroyView.
        toolbarChatManager.bindToolbar(toolbar!!)

        val addressDetails = schedulingArguments?.fedexAddressDetails

        // A saved address takes priority; otherwise the first city in the list is used and both
        // text fields start empty.
        if (addressDetails != null) {
            selectedCity = addressDetails.city
            this.addressDetails = addressDetails.addressDetails
            this.addressComments = addressDetails.deliveryComments
        } else {
            cityData?.let { cityData ->
                val city = cityData.cities[0]
                selectedCity = City(
                        city.code,
                        city.hebrewName
                )
            }
            this.addressDetails = ""
            this.addressComments = ""
        }

        // A null parent gives null, so every parentCallback call is skipped; a parent that does
        // not implement the listener throws ClassCastException here.
        parentCallback = parentFragment as FedexReschedulingListener?

        cityInput?.setText(selectedCity.cityName)

        addressDetailsInput?.setText(this.addressDetails)

        // Any edit removes the error that onContinueClick set for an empty details field.
        addressDetailsInput?.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                addressDetailsInput?.setError("")
                addressDetailsInput?.setErrorEnabled(false)
            }
        })

        // The "city not on the list" button is hidden while an address field has focus
        addressDetailsInput?.setOnFocusChangeListener { _, hasFocus ->
            if (cityNotOnTheListButton != null && hasFocus) {
                cityNotOnTheListButton?.visibility = View.GONE
            } else if (cityNotOnTheListButton != null) {
                cityNotOnTheListButton?.visibility = View.VISIBLE
            }
        }

        addressCommentsCodeInput?.setText(addressComments)

        addressCommentsCodeInput?.setTextChangedListener(AddressCommentsTextWatcher())

        // Follows the same show and hide rule as the details field, so the button is hidden while
        // either field has focus.
        addressCommentsCodeInput?.setOnFocusChangeListener { _, hasFocus ->
            if (cityNotOnTheListButton != null && hasFocus) {
                cityNotOnTheListButton?.visibility = View.GONE
            } else if (cityNotOnTheListButton != null) {
                cityNotOnTheListButton?.visibility = View.VISIBLE
            }
        }

        return view
    }

    /**
     * When the first child fragment is the city picker, back closes it as a cancelled selection;
     * otherwise the parent is told to return through onErrorRetry. The method always returns true.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.fragments.size > 0
                && childFragmentManager.fragments[0] is SelectFilteredItemsFragment) {
            onSelectionCancelled()
        } else {
            parentCallback?.onErrorRetry()
        }
        return true
    }

    @OnClick(R.id.choose_city_button)
    fun onChooseCityClick() {
        // The city field stays disabled while the picker is open and is enabled again in
        // onItemSelected or onSelectionCancelled.
        cityInput?.isEnabled = false
        childNavigator.showScreenWithBackStack(SelectFilteredItemsScreen(cityData, getString(R.string.fedex_delivery_set_address_city_hint)))
    }

    @OnClick(R.id.city_not_on_the_list_button)
    fun onCityNotInListClick() {
        parentCallback?.onIssueSelected(FedexIssueType.CityNotInList)
    }

    @OnClick(R.id.next_button)
    fun onContinueClick() {
        val addressDetails: String?

        if (addressDetailsInput?.text?.trim().toString().isEmpty()) {
            addressDetailsInput?.setError(getString(R.string.fedex_delivery_set_address_details_error))
        } else {
            addressDetails = addressDetailsInput?.text.toString()

            val deliveryComments = addressCommentsCodeInput?.text.toString()

            val fedexAddressDetails = FedexAddressDetails(
                    selectedCity,
                    addressDetails,
                    deliveryComments
            )

            // The parent receives the city, the details and the comments; comments may be empty.
            parentCallback?.onNewAddressSelected(fedexAddressDetails)
        }
    }

    override fun onDestroyView() {
        // The help icon is released before the base class tears down the view.
        toolbarChatManager.unbind()
        super.onDestroyView()
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onItemSelected(filterableEntity: FilterableEntity) {
        // Assumes the picker only reports CityData.City entries; the code and Hebrew name are
        // copied into a network City.
        val city = filterableEntity as CityData.City

        selectedCity = City(
                city.code,
                city.hebrewName
        )

        cityInput?.isEnabled = true
        cityInput?.setError("")
        cityInput?.setErrorEnabled(false)
        cityInput?.setText(city.hebrewName)

        // Closes the picker after a city has been chosen.
        childNavigator.remove(
                SelectFilteredItemsScreen::class.java, true
        )
    }

    override fun onSelectionCancelled() {
        cityInput?.isEnabled = true
        childNavigator.remove(SelectFilteredItemsScreen::class.java, true)
        // The error is shown only when the city field is empty, so cancelling while a city is
        // already filled leaves that city as it is.
        if (cityInput?.text.toString().isEmpty()) {
            cityInput?.setErrorEnabled(true)
            cityInput?.setError(getString(R.string.fedex_delivery_set_address_city_error))
        }
    }

    override fun onResume() {
        super.onResume()
        // Attaching the router here is paired with clearStack in onPause, so child screens exist
        // only between resume and pause.
        childNavigator.attachFragmentManager(childFragmentManager)
    }

    override fun onPause() {
        super.onPause()
        childNavigator.clearStack()
        // Hides the keyboard for whichever view has focus when the fragment leaves the foreground.
        softKeyboard.hide(activity?.currentFocus)
    }

    private class AddressCommentsTextWatcher : SimpleTextWatcher() {
        override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
        ) {
            super.onTextChanged(s, start, before, count)
        }
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        return when (action) {
            // Cancel takes the same path to the parent as a back press with no picker open.
            ToolbarAction.CancelText -> {
                parentCallback?.onErrorRetry()
                true
            }

            // Both help variants are sent to the parent; any other action returns false and is
            // left unhandled.
            ToolbarAction.Help, ToolbarAction.HelpNewMessage -> {
                parentCallback?.onHelpRequested()
                true
            }

            else -> false
        }
    }
}
