/*
 * Shows one credit-card transaction: a header with logo, title, subtitle and amount, a content
 * section with merchant contact details, opening hours and detail rows, and an optional map.
 * onCreate reads the transaction from the fragment arguments and seeds the address, phone, website
 * and map location from its merchant. createView builds the header, content and map from those
 * fields, then hands the transaction to the presenter. Place data arriving through the
 * MerchantPlacesView callbacks overwrites the merchant fields and redraws the content and map. The
 * map location can come from the merchant's coordinates, a cached lookup, an on-device geocode or
 * place details, so initMap may run more than once.
 */
package com.solletor.fragment.checkingAccount

import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Address
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.transition.TransitionManager
import android.support.v4.widget.NestedScrollView
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.Unbinder

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solletor.R
import com.solletor.activity.PreviousTransactionsActivity
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.model.MCC4Resolver
import com.solletor.model.arguments.CreditCardTransactionArguments
import com.solletor.model.transaction.CreditCardTransaction
import com.solletor.model.transaction.CreditTransaction
import com.solletor.model.transaction.GooglePlacesDataResult
import com.solletor.model.transaction.GooglePlacesOpeningHoursWrapper
import com.solletor.model.transaction.PreviousCCTransactionsMetaData
import com.solletor.model.transaction.PreviousTransactionsMetaData
import com.solletor.model.transaction.TransactionType
import com.solletor.util.AddressLookup
import com.solletor.util.GlideUtil
import com.solletor.util.LocationMapper
import com.solletor.widget.TransactionRow
import com.google.android.m4b.maps.CameraUpdateFactory
import com.google.android.m4b.maps.GoogleMap
import com.google.android.m4b.maps.MapView
import com.google.android.m4b.maps.OnMapReadyCallback
import com.telreto.common.util.Currency
import com.telreto.common.util.ScreenUtils
import com.telreto.common.util.FontFamily
import com.telreto.common.util.PriceFormatter
import unnamed.collapse
import unnamed.expand
import com.telreto.common.widget.FontSpan

import timber.log.Timber

import java.util.Locale

import javax.inject.Inject

import rx.functions.Action1
import com.google.android.m4b.maps.model.BitmapDescriptorFactory
import android.support.v4.content.ContextCompat
import com.google.android.m4b.maps.model.LatLng
import com.google.android.m4b.maps.model.Marker
import com.google.android.m4b.maps.model.MarkerOptions
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import unnamed.SdkVersion
import unnamed.SearchManager
import rx.subscriptions.CompositeSubscription
import bolts.Task
import bolts.Continuation
import unnamed.ApplicationComponent
import unnamed.setVisible

class CreditCardTransactionFragment : MvpFragment<MerchantPlacesView>(), MerchantPlacesView {

    companion object

    /**
     * Collects the other-transactions search and the cached-location lookup; it is cleared in
     * onDestroyView so their callbacks stop reaching views that no longer exist.
     */
    private val subscriptions = CompositeSubscription()

    @Inject
    lateinit var addressDecoder: LocationMapper

    @Inject
    lateinit var searchManager: SearchManager

    @Inject
    override lateinit var presenter: MerchantPlacesPresenter

    // configuration
    private var address: String? = null
    private var website: String? = null
    private var phone: String? = null
    /**
     * Stays null while the coordinates are unknown, including when the merchant's coordinates are
     * 0,0. In that case createMapView falls back to the cached or geocoded location.
     */
    private var mapLocation: LatLng? = null

    /**
     * Set only by showPlaceDetails; while it is null the open/closed section stays hidden.
     */
    private var openingHours: GooglePlacesOpeningHoursWrapper? = null

    /**
     * Holds 4dp converted to pixels in onCreate; it is applied to the top bar only while the
     * content is scrolled below the top.
     */
    private var elevation: Float = 0F

    /**
     * Assigned in createView. showPlaceDetails reads it, so that callback must not run before the
     * view exists.
     */
    private lateinit var contentView: ViewGroup


    /**
     * Set once in onCreate. Most methods dereference these with !!, so they all need onCreate to
     * have run first.
     */
    private var transaction: CreditCardTransaction? = null
    private var creditTransaction: CreditTransaction? = null

    /**
     * Bound by ButterKnife in createView from the dialog layout; each is null until then.
     */
    @JvmField
    var contentInnerContainer: LinearLayout? = null
    @JvmField
    var topWrapper: ViewGroup? = null
    @JvmField
    var topContainer: View? = null

    @JvmField
    var headerLogo: ImageView? = null
    @JvmField
    var headerSubtitle: TextView? = null
    @JvmField
    var headerTitle: TextView? = null
    @JvmField
    var topBg: ImageView? = null
    @JvmField
    var placeImageViewGradient: View? = null
    @JvmField
    var placeImageView: ImageView? = null
    @JvmField
    var imageCreditTextView: TextView? = null
    @JvmField
    var headerSum: TextView? = null
    @JvmField
    var nestedScroll: NestedScrollView? = null
    @JvmField
    var otherTransactionsButton: View? = null

    /**
     * Holds the views and click handlers of the content layout and is bound by its generated
     * ViewBinding. It is an inner class so the handlers can read the fragment's phone, website and
     * presenter.
     */
    inner class ContentHolder {

        @JvmField
        var addressView: TextView? = null

        @JvmField
        var phoneView: TextView? = null

        @JvmField
        var websiteView: TextView? = null

        @JvmField
        var openCloseTextView: TextView? = null

        @JvmField
        var openCloseCaret: View? = null

        @JvmField
        var openHoursBreakDownWrapper: LinearLayout? = null

        @JvmField
        var rowsWrapper: LinearLayout? = null

        @JvmField
        var merchantWrapper: LinearLayout? = null

        @JvmField
        var openCloseWrapper: View? = null

        fun onClickLocation() {
            openMap()
        }

        fun onClickPhone() {
            // ACTION_DIAL opens the dialer with the number filled in; the user still has to place
            // the call.
            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
            startActivity(dialIntent)
        }

        fun onClickWebsite() {
            val s = if (!website!!.startsWith("http://") && !website!!.startsWith("https://")) {
                "http://" + website
            } else {
                website
            }

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(s))
            startActivity(intent)
        }

        fun onClickOpenHours() {
            // This only asks the presenter to flip the state; the visible change comes back
            // through setExpanded.
            presenter.toggleExpanded()
        }

    }
    private var contentHolder: ContentHolder? = null

    /**
     * Holds the map layout's views. It is created only when createMapView finds an address.
     */
    inner class MapViewHolder {

        @JvmField
        var mapView: MapView? = null

        @JvmField
        var mapViewHolder: View? = null

        fun onClickMap() {
            openMap()
        }
    }
    private var mapHolder: MapViewHolder? = null
    /**
     * The marker added by the latest initMap. initMap calls c() on it before adding the next
     * marker.
     */
    private var mapMarker: Marker? = null

    /**
     * Unbinder of the map holder; it is the binding released in onDestroyView.
     */
    private var unbinder2: Unbinder? = null


    override val mvpView: MerchantPlacesView
        get() = this

    /**
     * Throws if creditTransaction or its amountWithFee is null; bindHeader reads it for the header
     * sum.
     */
    private val amountWithFee: Double
        get() = creditTransaction!!.amountWithFee!!

    private val transactionTitle: String?
        get() = transaction!!.title

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Builds a geo: URI for ACTION_VIEW. With coordinates, Locale.US keeps a dot as the decimal
     * separator on every device, so 1.5 and 2.25 give "geo:0,0?q=1.500000,2.250000(" followed by
     * the address as the label. Without coordinates, only the address text is queried.
     */
    private fun openMap() {
        val intent: Intent

        if (mapLocation != null) {
            val x = String.format(Locale.US, "geo:0,0?q=%f,%f(%s)", mapLocation!!.latitude, mapLocation!!.longitude, address)
            val gmmIntentUri = Uri.parse(x)
            intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        } else {
            val x = String.format("geo:0,0?q=%s", address)
            val gmmIntentUri = Uri.parse(x)
            intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        }

        startActivity(intent)
    }

    private fun updateOtherTransactionsButton() {
        // Searches card transactions by this transaction's title. The button is shown only if a
        // result has a different transactionId, so a list holding only this transaction hides it.
        // Results are observed on the main thread because they touch views, and an error is only
        // logged, leaving the button as it was.
        subscriptions.add(searchManager.searchCreditCardTransactions(transaction!!.title)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<List<CreditCardTransaction>> { creditTransactions ->
                    var hasOtherTransaction = false
                    if (!creditTransactions.isEmpty()) {
                        for (t in creditTransactions) {
                            if (t.transactionId != transaction!!.transactionId) {
                                hasOtherTransaction = true
                                break
                            }
                        }
                    }
                    // The button is null whenever the view is not bound.
                    if (otherTransactionsButton != null) {
                        otherTransactionsButton!!.setVisible(hasOtherTransaction)
                    }
                }, Action1<Throwable> { error ->
                    Timber.e(error, "Failed to search for other transactions")
                }))
    }

    fun onClickClose() {
        // Delegates to the activity's back handling; it does nothing once the fragment is
        // detached.
        val activity = activity

        if (activity != null) {
            activity!!.onBackPressed()
        }
    }

    fun onClickGradient() {
        // The delayed transition animates the layout change when the image credit text toggles
        // between VISIBLE and GONE.
        TransitionManager.beginDelayedTransition(topWrapper!!)
        val show = imageCreditTextView!!.getVisibility() != View.VISIBLE
        imageCreditTextView!!.setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    fun onClickOtherTransactions() {
        // Opens the previous transactions for this transaction's MCC c4 code, titled with the
        // transaction title.
        val header = transaction!!.title
        val c4code = transaction!!.creditCardTransaction.mcc.c4code
        val metaData = PreviousCCTransactionsMetaData(c4code)
        val arguments = PreviousTransactionsMetaData(header, metaData, null)
        startActivity(PreviousTransactionsActivity.createIntent(requireContext(), arguments))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments must carry a transaction whose merchant and merchant address are non-null,
        // otherwise the !! below throws.
        val args = argumentsAs(CreditCardTransactionArguments::class.java)
        transaction = args.transaction
        creditTransaction = transaction!!.creditCardTransaction

        val merchant = transaction!!.merchant
        val merchantAddress = merchant!!.address!!

        if (merchantAddress.isValid()) {
            address = merchantAddress.toString()
            val location = merchantAddress.location
            // Coordinates are used only when the location list has exactly two entries and at
            // least one of them is non-zero. For example, ["0","0"] leaves mapLocation null, while
            // ["1.5","0"] gives LatLng(1.5, 0.0).
            if (location!!.size == 2) {
                val lat = location[0].toDouble()
                val lng = location[1].toDouble()
                if (lat != 0.0 || lng != 0.0) {
                    mapLocation = LatLng(lat, lng)
                }
            }
        }

        phone = merchant.phone
        website = merchant.website
        // This needs the fragment to be attached to an activity.
        elevation = ScreenUtils.dpToPx(activity!!, 4)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // Order matters here: bindHeader needs the ButterKnife-bound views, and contentView must
        // exist before the map is added to it. No map is added when there is no address.
        val view = inflater.inflate(R.layout.dialog_credit_card_transaction, container, false)
        unbinder = ButterKnife.bind(this, view)

        bindHeader()

        contentView = createContentView()
        contentInnerContainer!!.addView(contentView)

        val mapView = createMapView()
        if (mapView != null) {
            contentView.addView(mapView)
        }

        if (SdkVersion.isAtLeastLollipop) {
            // The top bar is raised whenever the content is scrolled away from the top and flat at
            // the top. Elevation needs API 21, hence the version check.
            nestedScroll!!.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > 0) {
                    topContainer?.setElevation(elevation)
                    topWrapper?.setElevation(elevation)
                } else {
                    topContainer?.setElevation(0F)
                    topWrapper?.setElevation(0F)
                }
            }
        }
        
        updateTopBackground()
        updateOtherTransactionsButton()
        imageCreditTextView?.movementMethod = LinkMovementMethod.getInstance()

        // This runs after all views are built, because showPlaceDetails and showPhotoAttribution
        // write to contentView and the header views.
        presenter.transaction = transaction!!

        return view
    }

    override fun onPause() {
        // mapHolder stays null when createMapView returned early, so the map view is called only
        // if it was built.
        if (mapHolder != null && mapHolder!!.mapView != null) {
            mapHolder!!.mapView!!.b()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (mapHolder != null && mapHolder!!.mapView != null) {
            mapHolder!!.mapView!!.c()
        }
    }

    override fun onDestroyView() {
        // unbinder2 is set only when a map was built. Clearing the subscriptions and detaching the
        // presenter before super stops later callbacks from writing to destroyed views.
        if (unbinder2 != null) {
            unbinder2!!.unbind()
        }
        subscriptions.clear()
        presenter.detachView()
        super.onDestroyView()
    }

    private fun createContentView(): ViewGroup {
        val view = View.inflate(context, R.layout.credit_card_transaction_content, null)

        contentHolder = ContentHolder()
        // Binding must come before updateMerchantInfo and the row building, because both read
        // contentHolder's views.
        unbinder = ButterKnife.bind(contentHolder!!, view)

        updateMerchantInfo()
        addPurchaseSumRowOrRows(contentHolder!!.rowsWrapper)

        return view as ViewGroup
    }

    private fun createMapView(): View? {
        // Returns null without an address. With known coordinates the map is set up at once.
        // Otherwise the cached location is read on the io scheduler using the sanitized address as
        // the key. A null state triggers an on-device geocode, and a found state supplies the
        // location. Any other state leaves initMap uncalled.
        if (TextUtils.isEmpty(address)) {
            return null
        }

        val view = View.inflate(context, R.layout.transaction_map, null)

        mapHolder = MapViewHolder()
        unbinder2 = ButterKnife.bind(mapHolder!!, view)
        mapHolder!!.mapView!!.a(null as Bundle?)

        if (mapLocation != null) {
            initMap(mapHolder!!)

        } else {
            subscriptions.add(addressDecoder.observeLocation(LocationMapper.sanitizeKey(address!!))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { locationState ->
                        if (locationState == null) {
                            // No cached location for this address, geocode it on the device
                            AddressLookup(null, activity, 1).search(address).continueWith(object : Continuation<List<Address>, Unit> {
                                override fun then(task: Task<List<Address>>) {
                                    // The geocode result is used only when the task succeeded with
                                    // a non-empty list, and only its first address is taken. If
                                    // either coordinate is exactly 0, null is saved for the
                                    // address instead. The continuation runs on
                                    // Task.UI_THREAD_EXECUTOR, so initMap runs on the main thread.
                                    if (!task.isFaulted && task.result != null && !task.result!!.isEmpty()) {
                                        val address = task.result!![0]
                                        if (address.latitude != 0.0 && address.longitude != 0.0) {
                                            mapLocation = LatLng(address.latitude, address.longitude)
                                            addressDecoder.saveLocation(this@CreditCardTransactionFragment.address, mapLocation)
                                            initMap(mapHolder!!)
                                        } else {
                                            addressDecoder.saveLocation(this@CreditCardTransactionFragment.address, null)
                                        }
                                    }
                                }
                            }, Task.UI_THREAD_EXECUTOR)
                        } else if (locationState.found) {
                            mapLocation = locationState.location
                            initMap(mapHolder!!)
                        }
                    })
        }

        return view
    }

    private fun updateMerchantInfo() {
        // The whole merchant block is hidden only when all four values are missing. Otherwise each
        // row shows or hides on its own. This runs at creation and again after place details
        // arrive.
        if (TextUtils.isEmpty(address) && TextUtils.isEmpty(phone) && TextUtils.isEmpty(website) && openingHours == null) {
            contentHolder!!.merchantWrapper!!.visibility = View.GONE
        } else {
            contentHolder!!.merchantWrapper!!.visibility = View.VISIBLE
            setOptionalText(contentHolder!!.addressView, address)
            setOptionalText(contentHolder!!.phoneView, phone)
            setOptionalText(contentHolder!!.websiteView, website)
            updateOpenHours()
        }
    }

    private fun updateOpenHours() {
        // The section is shown only when both openNow and weekdayText are present. Each entry is
        // split on ": ", so "Monday: 9:00 AM" gives the day "Monday" and the hours "9:00 AM". An
        // entry without ": " throws at parts[1], which hides the section. removeAllViews first
        // keeps repeated calls from duplicating rows.
        val isOpen = openingHours?.openNow
        val hours = openingHours?.weekdayText

        if (isOpen != null && hours != null) {
            contentHolder!!.openCloseWrapper?.setVisible(true)
            contentHolder!!.openCloseTextView?.setText(if (isOpen) R.string.transaction_open else R.string.transaction_closed)
            contentHolder!!.openHoursBreakDownWrapper?.removeAllViews()

            val lf = LayoutInflater.from(requireContext())

            try {
                for (s in hours) {
                    val parts = s.split(": ")
                    val day = parts[0].trim()
                    val hourRange = parts[1].trim()

                    val breakdownRow = lf.inflate(R.layout.places_open_hours_row, null)

                    breakdownRow.findViewById<TextView>(R.id.places_open_hours_day)?.text = day
                    breakdownRow.findViewById<TextView>(R.id.places_open_hours_hours)?.text = hourRange
                    contentHolder?.openHoursBreakDownWrapper?.addView(breakdownRow)
                }
            } catch (e: Exception) {
                Timber.e(e, "Error setting transaction open hours")
                contentHolder!!.openCloseWrapper?.setVisible(false)
            }

        } else {
            contentHolder!!.openCloseWrapper?.setVisible(false)
        }
    }

    override fun setExpanded(isExpanded: Boolean) {
        // Rotates the caret to 180 degrees when expanded and back to 0 when collapsed; it requires
        // the content views to be bound.
        if (isExpanded) {
            contentHolder!!.openHoursBreakDownWrapper!!.expand(600)
        } else {
            contentHolder!!.openHoursBreakDownWrapper!!.collapse(600)
        }
        contentHolder?.openCloseCaret?.
                animate()?.
                rotation(if (isExpanded) 180F else 0F)
    }

    private fun addPurchaseSumRowOrRows(layout: LinearLayout?) {
        // Instalment purchases get a total/left-to-pay row, abroad credit or debit gets amount
        // rows, and other types get neither. Every type then gets the dates, category and payment
        // method. The second date is labelled as a refund date only for refunds, and addRow drops
        // any row whose value is empty.
        if (transaction!!.transactionType === TransactionType.CREDIT_CARD_INSTALMENTS) {
            addPurchaseSumRow(layout)
        } else if (transaction!!.transactionType === TransactionType.CREDIT_CARD_ABROAD_CREDIT ||
                transaction!!.transactionType === TransactionType.CREDIT_CARD_ABROAD_DEBIT) {
            addAmountRows(layout)
        }
        addRow(layout!!, getString(R.string.transaction_purchase_date), transaction!!.bookingDate)
        if (transaction!!.transactionType === TransactionType.CREDIT_CARD_REFUND) {
            addRow(layout, getString(R.string.transaction_refund_date), creditTransaction!!.chargeDate)
        } else {
            addRow(layout, getString(R.string.transaction_charging_date), creditTransaction!!.chargeDate)
        }
        addRow(layout, getString(R.string.transaction_category), creditTransaction!!.mcc.c4description)

        addRow(layout,
                getString(R.string.transaction_payment_method),
                MCC4Resolver.translatePaymentMethod(creditTransaction!!.purchaseMethod!!, requireContext()))
    }

    private fun addPurchaseSumRow(layout: LinearLayout?) {
        // Appends the left-to-pay text after the total and a space, then styles that appended part
        // grey at 0.8 size in the regular font. The currency symbol inside it gets a second 0.8
        // span, so it ends up at 0.64 of the base size. For example, a 6-character total makes
        // left2Pos 7, and a symbol at index 1 of left makes currencyStartPos 8.
        val currencySymbol = getString(R.string.currency_symbol)
        val leftToPay = PriceFormatter.formatPrice(creditTransaction!!.amountLeftToBeCharged, currencySymbol, 0.8F)
        val left = getString(R.string.transaction_left_to_pay, leftToPay)

        val totalSumText = PriceFormatter.formatPrice(creditTransaction!!.totalDealAmount, currencySymbol, .8F)
        totalSumText.append(" ")
        val left2Pos = totalSumText.length
        val currencyStartPos = left.indexOf(currencySymbol) + left2Pos

        totalSumText.append(left)
        val color = ContextCompat.getColor(activity!!, R.color.hint_grey)
        totalSumText.setSpan(ForegroundColorSpan(color), left2Pos, totalSumText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        totalSumText.setSpan(RelativeSizeSpan(0.8f), left2Pos, totalSumText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        totalSumText.setSpan(RelativeSizeSpan(0.8f), currencyStartPos, currencyStartPos + currencySymbol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        totalSumText.setSpan(FontSpan("", FontFamily.Font.orionRegular.typeface), left2Pos, totalSumText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        addRow(layout!!, getString(R.string.transaction_purchase_sum), totalSumText)
    }


    private fun addAmountRows(layout: LinearLayout?) {
        // Shows the purchase amount in the origin currency, then the commission (only when
        // non-empty) and the charge in the account currency. currencyOrigin and currencyAccount
        // must be non-null.
        addRow(layout!!,
                getString(R.string.transaction_purchase_amount),
                PriceFormatter.formatPrice(
                        creditTransaction!!.purchaseAmount!!,
                        Currency.fromCode(transaction!!.currencyOrigin!!).symbol,
                        0.8F))

        if (!TextUtils.isEmpty(creditTransaction!!.commission)) {
            addRow(layout,
                    getString(R.string.transaction_commission),
                    PriceFormatter.formatPrice(
                            creditTransaction!!.commission,
                            Currency.fromCode(transaction!!.currencyAccount!!).symbol,
                            0.8F))
        }

        addRow(layout,
                getString(R.string.transaction_charge_amount),
                PriceFormatter.formatPrice(
                        creditTransaction!!.chargeAmount,
                        Currency.fromCode(transaction!!.currencyAccount!!).symbol,
                        0.8F))

    }

    private fun updateTopBackground() {
        // A c4code that is not numeric keeps the default background.
        var image = R.drawable.bg_transaction_other
        try {
            val mcc4 = Integer.parseInt(creditTransaction!!.mcc.c4code)
            image = MCC4Resolver.convertMCC4toBgDrawable(mcc4)
        } catch (ignored: NumberFormatException) {
        }

        topBg?.setImageResource(image)
    }

    private fun bindHeader() {
        // Needs the header views bound and amountWithFee non-null.
        bindHeaderLogo(headerLogo!!)
        headerTitle!!.text = transactionTitle
        bindHeaderSubtitle(headerSubtitle!!)
        val sumText = PriceFormatter.formatPrice(
                amountWithFee, getString(R.string.currency_symbol), .8F)
        headerSum!!.text = sumText
    }

    private fun addRow(layout: LinearLayout, label: CharSequence?, value: CharSequence?): Boolean {
        // Returns true only when both texts are non-empty and the row was added to the layout.
        val detailRow = TransactionRow(activity)

        return if (!TextUtils.isEmpty(label) && !TextUtils.isEmpty(value)) {
            detailRow.setTexts(label, value)
            layout.addView(detailRow)
            true
        } else {
            false
        }
    }

    /**
     * Non-null address, website and phone values replace the current ones, while openingHours is
     * replaced even with null. When coordinates arrive, an existing map is re-centred. Otherwise
     * the map is built now, for example when the place result supplied the first address.
     * createMapView still returns null if the address is empty.
     */
    override fun showPlaceDetails(result: GooglePlacesDataResult) {
        if (result.address != null) {
            address = result.address
        }

        if (result.website != null) {
            website = result.website
        }

        if (result.phone != null) {
            phone = result.phone
        }

        openingHours = result.openingHours

        TransitionManager.beginDelayedTransition(contentView)
        updateMerchantInfo()

        if (result.name != null) {
            headerTitle!!.text = result.name
        }

        if (result.geometry != null && result.geometry!!.location != null) {
            mapLocation = LatLng(result.geometry!!.location!!.lat, result.geometry!!.location!!.lng)

            if (mapHolder != null) {
                initMap(mapHolder!!)
            } else {
                val view = createMapView()
                if (view != null) {
                    contentView.addView(view)
                }
            }
        }
    }

    override fun showPhotoAttribution(url: String, attribution: String?) {
        // The attribution is rendered from HTML, and its links are clickable through the
        // LinkMovementMethod set in createView.
        if (attribution != null) {
            imageCreditTextView?.text = Html.fromHtml(attribution)
        }

        GlideUtil.with(this)
                .load(url)
                .centerCrop()
                .addListener(object : RequestListener<Drawable> {
                    override fun onResourceReady(drawable: Drawable?, o: Any?, target: Target<Drawable>?, dataSource: DataSource?, b: Boolean): Boolean {
                        if (placeImageViewGradient != null) {
                            placeImageViewGradient!!.setVisible(true)
                        }
                        // Returning false from both listener methods lets Glide go on to set the
                        // image, or handle the failure, as usual. The gradient appears only after
                        // a successful load.
                        return false
                    }

                    override fun onLoadFailed(glideException: GlideException?, o: Any?, target: Target<Drawable>?, b: Boolean): Boolean {
                        return false
                    }
                })
                .into(placeImageView!!)
    }

    private fun setOptionalText(view: TextView?, textValue: String?) {
        // A null or empty value hides the view; the text is assigned either way.
        val hasValue = textValue != null && !textValue.isEmpty()

        if (view != null) {
            view.setVisible(hasValue)
        }

        if (view != null) {
            view.text = textValue
        }
    }

    private fun initMap(holder: MapViewHolder) {
        // Runs only when the map view was bound. mapLocation is read when the map becomes ready,
        // not when initMap is called, so the latest location wins. The camera centres at zoom 13
        // and the pin is placed there.
        if (holder.mapView != null) {
            holder.mapView!!.getMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(googleMap: GoogleMap) {
                    holder.mapViewHolder!!.visibility = View.VISIBLE
                    googleMap.uiSettings.b(false)
                    googleMap.uiSettings.a(false)

                    googleMap.a(CameraUpdateFactory.newLatLngZoom(mapLocation, 13F))

                    if (mapMarker != null) {
                        mapMarker!!.c()
                    }

                    val markerOptions = MarkerOptions().
                            icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location_pin)).
                            position(mapLocation!!)
                    mapMarker = googleMap.addMarker(markerOptions)

                    // Zoom in a bit more once the first camera move has settled
                    googleMap.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
                        override fun onCameraIdle() {
                            // The idle listener removes itself, so the further camera step happens
                            // once per initMap.
                            googleMap.setOnCameraIdleListener(null)
                            Handler().postDelayed({
                                // mapView is nulled when the map binding is unbound in
                                // onDestroyView, so the delayed step is skipped after the view is
                                // gone.
                                if (mapHolder != null && mapHolder!!.mapView != null) {
                                    googleMap.a(CameraUpdateFactory.a(14f))
                                }
                            }, 400)
                        }
                    })
                }
            })
        }
    }

    private fun bindHeaderLogo(view: ImageView) {
        // With no logo URL, the icon is derived from the MCC c4code, falling back to icon_other
        // when the code is not numeric. Otherwise the logo is loaded with Glide.
        val logoUrl: String? = transaction!!.merchant!!.logoUrl

        if (TextUtils.isEmpty(logoUrl)) {
            var image = R.drawable.icon_other
            try {
                val mcc4 = Integer.parseInt(creditTransaction!!.mcc.c4code)
                image = MCC4Resolver.convertMCC4toIconDrawable(mcc4)
            } catch (ignored: NumberFormatException) {
            }

            view.setImageResource(image)
        } else {
            GlideUtil.with(requireActivity())
                    .load(logoUrl)
                    .fitCenter()
                    .into(view)
        }
    }

    private fun bindHeaderSubtitle(view: TextView) {
        view.text = transaction!!.subTitle
    }
}
