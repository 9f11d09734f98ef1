/*
 * Shows a maintenance screen whose title and message come from the fragment's
 * MaintenanceArguments, and leaves it by popping the back stack the first time the real-time
 * config reports the server up. The config subscription is made in createView and released in
 * onDestroyView, so it lasts only as long as the view. Back closes the app's task instead of
 * returning, and the talk-to-us button opens the dialer.
 */
package com.solletor.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.model.arguments.MaintenanceArguments
import com.solletor.util.RealTimeConfig
import javax.inject.Inject
import kotlin.jvm.JvmField
import timber.log.Timber
import rx.functions.Action1
import unnamed.BackPressHandler
import rx.functions.Func1
import rx.Subscription
import unnamed.ApplicationComponent

class MaintenanceFragment : BaseScreenFragment(), BackPressHandler {

    @JvmField
    @BindView(R.id.message)
    var subtitle: TextView? = null
    @JvmField
    @BindView(R.id.title)
    var title: TextView? = null

    @Inject
    lateinit var realTimeConfig: RealTimeConfig

    private var configSubscription: Subscription? = null

    public override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_maintenance, container, false)
        unbinder = ButterKnife.bind(this, view)

        val arguments = argumentsAs(MaintenanceArguments::class.java)
        title?.text = arguments.title
        // Both views are nullable bindings, so a missing view just skips setting its text.
        subtitle?.text = arguments.message

        // Leave the maintenance screen once the config reports the server is up again
        configSubscription = realTimeConfig.observeConfig()
                .filter(Func1<RealTimeConfig.Config, Boolean> { it.serverIsUp })
                .first()
                .subscribe(Action1 {
                    // Only a config with serverIsUp true reaches here, and first() ends the stream
                    // after it, so repeated up-reports pop at most one screen.
                    try {
                        requireActivity().supportFragmentManager.popBackStack()
                    } catch (e: Exception) {
                        // requireActivity throws if the fragment is detached, and popBackStack can
                        // throw after state is saved; either failure is only logged and the screen
                        // stays.
                        Timber.i(e, "error going back from maintenance screen")
                    }
                })

        return view
    }

    override fun onBackPressed(): Boolean {
        // Finishes this activity and those below it in the task with the same affinity, so the
        // user cannot back into the screen that led here.
        requireActivity().finishAffinity()
        return true
    }

    override fun onDestroyView() {
        // Stops a late server-up event from popping the back stack after the view is gone; stays
        // null if createView never ran.
        configSubscription?.unsubscribe()
        super.onDestroyView()
    }

    @OnClick(R.id.talk_to_us)
    fun onTalkToUsButtonClicked() {
        // ACTION_DIAL only opens the dialer prefilled with the number from resources, prefixed
        // with the tel: scheme, and places no call itself.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.pepper_service_center_phone))))
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }
}
