/*
 * Presenter for the address step. On attach it sends setup values to the view, then subscribes to
 * the stored user details and offers their address to the view as a SoldierAddress. submitAddress
 * wraps the text the user typed the same way and passes it through setSelection rather than
 * openSelection. Its one subscription lives in a CompositeSubscription that is cleared on detach.
 * arguments must be assigned before attachView, which reads it.
 */
package com.solletor.feature.soldiersalary

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.solletor.core.BasePresenter
import com.solletor.core.UserDetailsStore
import com.solletor.model.arguments.SoldierSalaryAddressArguments
import javax.inject.Inject
import unnamed.AnalyticsManager
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription

class SoldierSalaryAddressPresenter @Inject constructor(
    context: Context,
    private val userDetailsManager: UserDetailsStore,
    navigator: ScreenNavigator,
    analytics: AnalyticsManager,
) : BasePresenter<SoldierSalaryOptionsView>() {

    /**
     * clear() rather than unsubscribe() keeps the composite usable, so a later attachView can add
     * a fresh subscription.
     */
    private val subscriptions = CompositeSubscription()

    override fun detachView() {
        // Stops the user-details stream before the view is dropped, so no emission reaches a
        // detached view.
        subscriptions.clear()
        super.detachView()
    }

    override fun attachView(mvpView: SoldierSalaryOptionsView) {
        super.attachView(mvpView)
        mvpView.showError(arguments.numericProgress.toString())
        mvpView.goBack()
        mvpView.showProgress(20, 5, 15, 15)

        // Every emission of the user details reopens the selection with the stored address.
        // observeOn delivers the emission on the main thread, where view calls belong.
        subscriptions.add(userDetailsManager.createObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { userDetails ->
                view?.openSelection(
                    SoldierAddress(
                        userDetails.address,
                        userDetails.houseNumber,
                        userDetails.city,
                        userDetails.zip,
                    )
                )
            })
    }

    /**
     * Must be assigned before attachView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var arguments: SoldierSalaryAddressArguments

    fun submitAddress(
        streetInputText: String,
        houseNumberInputText: String,
        cityInputText: String,
        zipCodeInputText: String,
    ) {
        // There is no trimming or validation, so empty strings reach the view unchanged.
        val soldierAddress = SoldierAddress(
            streetInputText,
            houseNumberInputText,
            cityInputText,
            zipCodeInputText,
        )
        view?.setSelection(
            soldierAddress
        )
    }

    data class SoldierAddress(
        val street: String?,
        val houseNumber: String?,
        val city: String?,
        val zipCode: String?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the read order in createFromParcel: street, houseNumber,
         * city, zipCode. Null values round-trip because writeString accepts null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(street)
            parcel.writeString(houseNumber)
            parcel.writeString(city)
            parcel.writeString(zipCode)
        }

        /**
         * Named CREATOR so Android finds the static CREATOR field it needs to rebuild instances
         * from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<SoldierAddress> {
            override fun createFromParcel(parcel: Parcel): SoldierAddress {
                return SoldierAddress(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SoldierAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
