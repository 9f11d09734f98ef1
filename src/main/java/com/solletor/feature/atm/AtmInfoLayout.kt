/*
 * Self-inflating panel for one selected ATM, showing its city and address, its distance from a
 * given location to the ATM's marker, and a three-column grid of the services it offers. Callers
 * fill it with showAtm and setAtmActions and show or hide it with fadeIn and fadeOut. When a
 * fade-out ends, the panel is hidden and the listener kept weakly in the companion object is told.
 */
package com.solletor.feature.atm

import android.animation.Animator
import android.content.Context
import android.location.Location
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.util.ViewAnimations
import com.telreto.common.widget.PepperTextView
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import com.google.android.m4b.maps.model.LatLng
import com.google.android.m4b.maps.model.Marker
import unnamed.toGone
import unnamed.toVisible

class AtmInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0 ) : RelativeLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.atm_info_view_address)
    @JvmField
    var addressText: PepperTextView? = null

    @BindView(R.id.atm_info_view_distance)
    @JvmField
    var distanceText: PepperTextView? = null

    @BindView(R.id.atm_info_view)
    @JvmField
    var infoLayout: ConstraintLayout? = null

    @BindView(R.id.atm_info_view_actions)
    @JvmField
    var actionsRecycler: RecyclerView? = null

    private var actionsAdapter: AtmInfoAdapter? = null

    init {
        // attachToRoot is true, so the XML becomes this layout's child before the views are bound.
        val view = LayoutInflater.from(context).inflate(R.layout.atm_info_layout, this, true)
        ButterKnife.bind(this, view)
        setupActionsRecycler()
    }

    private fun setupActionsRecycler() {
        actionsRecycler?.layoutManager = GridLayoutManager(context, 3)
        actionsAdapter = AtmInfoAdapter()
        actionsRecycler?.adapter = actionsAdapter
        // With no item animator, a new action list replaces rows without change animations.
        actionsRecycler?.setItemAnimator(null)
    }

    fun showAtm(atm: Atmdata, location: LatLng?, marker: Marker?) {
        addressText?.text = String.format("%s, %s", atm.city, atm.address)
        // When either the location or the marker is missing, the distance text is left as it was,
        // possibly still showing a previous ATM's value.
        if (location != null && marker != null) {
            distanceText?.text = formatDistance(location, marker.position)
        }
    }

    fun fadeOut() {
        ViewAnimations.createFadeAnimator(infoLayout, 240, 0, 0, object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                toGone(this@AtmInfoLayout)
                listenerRef?.get()?.onFadeOutEnd()
            }

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}
        }).start()
    }

    fun fadeIn() {
        toVisible(this)
        // Alpha is reset to zero first, so the fade starts from transparent whatever the panel's
        // previous alpha was.
        infoLayout?.alpha = 0f
        ViewAnimations.createFadeAnimator(infoLayout, 240, 1, 0, null).start()
    }

    fun setAtmActions(atm: Atmdata) {
        // Each flag counts only when it equals 1; labels are added in a fixed order (euro, cash,
        // USD, checks, cash deposit), and an ATM with no flags set gives an empty grid.
        val actions = mutableListOf<String>()
        if (atm.euro == 1) {
            actions.add(context.getString(R.string.atm_locator_action_euro))
        }
        if (atm.ils == 1) {
            actions.add(context.getString(R.string.atm_locator_action_cash))
        }
        if (atm.usd == 1) {
            actions.add(context.getString(R.string.atm_locator_action_usd))
        }
        if (atm.checkDeposit == 1) {
            actions.add(context.getString(R.string.atm_locator_action_checks))
        }
        if (atm.cashDeposit == 1) {
            actions.add(context.getString(R.string.atm_locator_action_deposit_cash))
        }
        actionsAdapter?.setItems(actions)
    }

    interface OnFadeOutListener {
        fun onFadeOutEnd()
    }

    fun setListener(listener: OnFadeOutListener) {
        // Stored in the companion, so all AtmInfoLayout instances share the most recently set
        // listener.
        listenerRef = WeakReference(listener)
    }

    companion object {
        private var listenerRef: WeakReference<OnFadeOutListener>? = null
    }

    private fun formatDistance(from: LatLng, to: LatLng): String {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        // Under 1000 metres the value is truncated to whole metres, e.g. 999.7 gives 999;
        // otherwise it is shown in kilometres with up to two decimals, e.g. 1234.5 m gives 1.23
        // and exactly 1000 m gives 1.
        return if (result[0] < 1000) {
            result[0].toInt().toString() + " " + resources.getString(R.string.meters)
        } else {
            DecimalFormat("####.##").format(result[0] / 1000) + " " + resources.getString(R.string.km)
        }
    }
}
