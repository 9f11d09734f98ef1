/*
 * Shows an enlarged cheque image, starting with the front, and toggles between the stored front
 * and back bitmaps with a flip animation each time the flip button is pressed. currentSide records
 * which side is on screen and decides which bitmap the next flip loads. The Cancel action and the
 * back key both replace this screen with the confirmation screen, and the orientation hook
 * switches the activity to landscape.
 */
package com.solletor.fragment.checks.deposit

import android.content.pm.ActivityInfo
import android.graphics.drawable.BitmapDrawable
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
import com.solletor.model.arguments.CheckPreviewArguments
import com.solletor.screen.checks.deposit.DepositCheckConfirmationScreen
import com.solletor.util.ViewAnimations
import com.solletor.util.ImageStorage
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.FragmentRouter
import unnamed.Identifiable
import unnamed.ChequeScanController
import unnamed.ApplicationComponent
import unnamed.BackPressHandler

class DepositCheckEnlargePreviewFragment : BaseScreenFragment(), PepperToolbar.ActionListener, BackPressHandler {

    @Inject
    lateinit var navigator: FragmentRouter
    @Inject
    lateinit var bitmapStore: ImageStorage
    /**
     * Null until createView sets it to Front; only the flip handler changes it afterwards.
     */
    private var currentSide: ChequeScanController.Side? = null

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    @JvmField
    @BindView(R.id.checkImageView)
    var checkImageView: ImageView? = null
    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: PepperToolbar? = null

    private var arguments: CheckPreviewArguments? = null

    /**
     * Any side other than Front, including null, counts as showing the back, so the flip loads the
     * front. The bitmap is read from storage again on every flip.
     */
    @OnClick(R.id.flipSideButton)
    fun onClickFlipSideButton() {
        arguments?.let {
            val drawable = if (currentSide == ChequeScanController.Side.Front) {
                BitmapDrawable(resources, bitmapStore.loadBitmap(it.backBitmapId))
                        .also { currentSide = ChequeScanController.Side.Back }
            } else {
                BitmapDrawable(resources, bitmapStore.loadBitmap(it.frontBitmapId))
                        .also { currentSide = ChequeScanController.Side.Front }
            }

            ViewAnimations.flipImage(checkImageView, drawable)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_deposit_check_enlarge_preview, container, false)

        unbinder = ButterKnife.bind(this, root)

        arguments = argumentsAs(CheckPreviewArguments::class.java)
        arguments?.let {
            checkImageView?.setImageBitmap(bitmapStore.loadBitmap(it.frontBitmapId))
        }

        toolbar?.run {
            setActions(arrayOf(ToolbarAction.Cancel), this@DepositCheckEnlargePreviewFragment)
        }

        // Set after the front bitmap is placed, so the first flip shows the back.
        currentSide = ChequeScanController.Side.Front

        return root
    }

    override fun onBackPressed(): Boolean {
        // Replaces this screen with the confirmation screen instead of popping the back stack, and
        // always consumes the key.
        navigator.replaceScreen(DepositCheckConfirmationScreen::class.java)
        return true
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        if (action == ToolbarAction.Cancel) {
            // Cancel reuses the back-key path so both leave the same way.
            onBackPressed()
            return true
        }
        return false
    }

    /**
     * Overrides the base portrait lock for this screen.
     */
    override fun lockPortraitOrientation() {
        // The enlarged preview is shown in landscape
        activity?.run {
            // Assigned only when it differs, so an activity already in landscape is left
            // untouched.
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

    }
}
