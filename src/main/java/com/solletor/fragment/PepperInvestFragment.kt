/*
 * Shows a screen whose toolbar holds a single Cancel action and whose download button opens a
 * fixed web address in whatever app handles it. Cancel goes through the activity's back handling,
 * and the navigator comes from the application component.
 */
package com.solletor.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator

class PepperInvestFragment : BaseScreenFragment(), PepperToolbar.ActionListener {

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: PepperToolbar? = null

    @Inject
    lateinit var navigator: ScreenNavigator


    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_pepper_invest, container, false)
        unbinder = ButterKnife.bind(this, v)
        // Registers this fragment as the listener, so the Cancel tap arrives in onToolbarAction.
        toolbar?.setActions(arrayOf(ToolbarAction.Cancel), this)
        return v

    }

    @OnClick(R.id.download_btn)
    fun onPepperInvestDownloadClick() {

        // ACTION_VIEW on an https Uri lets the system pick a browser or store app to open the
        // address.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-download.example/link")))
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        // Any other action returns false, leaving it unhandled by this fragment.
        if (action == ToolbarAction.Cancel) {
            activity?.onBackPressed()
            return true
        }
        return false
    }
}
