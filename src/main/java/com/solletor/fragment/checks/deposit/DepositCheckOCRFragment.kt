/*
 * Runs one side of a cheque deposit scan. The arguments choose front or back, a
 * ChequeScanController built for that side is handed to the ScanFragment base through
 * getScanController, and scanning starts on each resume. On success the cropped image is stored
 * and shown, and the continue button is enabled. A front scan also parses account and bank fields
 * into ChequeDetails. onContinue then pushes the back-side scan or, after the back, the
 * confirmation screen. On failure the scanner is released and a failure screen is pushed with
 * enough arguments to retry the same side, while back press and the toolbar back action both open
 * a cancel dialog.
 */
package com.solletor.fragment.checks.deposit

import android.animation.Animator
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import butterknife.ButterKnife

import com.solletor.R
import com.solletor.analytics.DepositChequeEvent
import com.solletor.core.ToolbarAction
import com.solletor.dialogs.DepositCheckCancelProcedureDialog
import com.solletor.dialogs.PepperComplexDialog
import com.solletor.fragment.ScanFragment
import com.solletor.model.arguments.CheckOCRArguments
import com.solletor.network.FileUploadEndpoint
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.checks.deposit.DepositCheckConfirmationScreen
import com.solletor.screen.checks.deposit.DepositCheckOCRScreen
import com.solletor.screen.checks.deposit.DepositCheckScanFailureScreen
import com.solletor.util.ImageStorage
import com.telreto.common.util.AnimationUtil
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar

import java.util.HashMap

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.ScreenNavigator
import unnamed.AnalyticsTracker
import unnamed.ApplicationComponent
import unnamed.CheckOCRState
import unnamed.ChequeScanController
import unnamed.BackPressHandler
import unnamed.Identifiable

class DepositCheckOCRFragment : ScanFragment(), BackPressHandler, PepperToolbar.ActionListener, PepperComplexDialog.Callback2 {
    private val abortDialogTag: String = "deposit_check_ocr_abort_dialog"
    /**
     * Delay and duration passed to AnimationUtil.animate for the crop-marks wrapper animation
     * started in createView.
     */
    private val cropAnimationDelay: Int = 250
    private val cropAnimationDuration: Int = 2000
    private var arguments: CheckOCRArguments? = null
    private var cropAnimator: Animator? = null
    private var dialog: DepositCheckCancelProcedureDialog? = null
    private var processor: ChequeScanController? = null
    private var resultValues: HashMap<String, Any>? = null
    @JvmField
    var cameraPreviewCover: View? = null
    @JvmField
    var continueButton: PepperButton? = null
    @JvmField
    var cropMarks: ImageView? = null
    @JvmField
    var cropMarksWrapper: View? = null
    @JvmField
    var mainView: FrameLayout? = null
    @Inject
    public lateinit var navigator: ScreenNavigator
    @JvmField
    var reminderInfo: PepperTextView? = null
    @JvmField
    var scannedImagePreview: ImageView? = null
    /**
     * Filled only by a front-side scan and forwarded to the back-side screen by onContinue.
     */
    private var chequeDetails: FileUploadEndpoint.ChequeDetails? = null
    /**
     * Path returned by bitmapStore for the last cropped image; null until a scan succeeds.
     */
    private var scannedImagePath: String? = null
    @JvmField
    var successMessage: PepperTextView? = null
    @Inject
    public lateinit var bitmapStore: ImageStorage
    @Inject
    public lateinit var analytics: AnalyticsTracker

    @JvmField
    var toolbar: PepperToolbar? = null
    @JvmField
    var whatToScanCue: PepperTextView? = null

    protected override fun getScanContainer(): FrameLayout? {
        return mainView
    }

    protected override fun getScanController(): CheckOCRState? {
        return processor
    }

    protected override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_deposit_check_ocr, container, false)
        unbinder = ButterKnife.bind(this, view)
        arguments = argumentsAs(CheckOCRArguments::class.java)
        if (toolbar != null) {
            toolbar!!.setActions(arrayOf(ToolbarAction.Back), this)
        }
        // When arguments are missing, the null side is passed straight through to the controller.
        processor = ChequeScanController(arguments?.side)
        if (successMessage != null) {
            successMessage!!.visibility = View.GONE
        }
        // Only the back side changes the cue text and reveals the reminder, which
        // handleScanSuccess hides again once a scan succeeds.
        if (arguments?.side == ChequeScanController.Side.Back) {
            if (whatToScanCue != null) {
                whatToScanCue!!.setText(R.string.deposit_check_ocr_back_title_text)
            }
            if (reminderInfo != null) {
                reminderInfo!!.visibility = View.VISIBLE
            }
        }
        if (cropMarksWrapper != null) {
            // The animator is kept so onDestroyView can cancel it if the view is torn down
            // mid-animation.
            cropAnimator = AnimationUtil.animate(cropMarksWrapper as View, cropAnimationDuration, cropAnimationDelay)
        }
        // After a configuration change the abort dialog may still be attached, and looking it up
        // by tag lets the dialog callbacks dismiss that instance.
        dialog = fragmentManager?.findFragmentByTag(abortDialogTag) as DepositCheckCancelProcedureDialog?
        return view
    }

    /**
     * The parameter shadows the resultValues field, so every read here uses the scan result passed
     * in.
     */
    protected override fun handleScanSuccess(resultValues: HashMap<String, Any>) {
        val titleRef: Int
        val buttonRef: Int
        if (processor != null) {
            val bitmap = processor!!.getCroppedImage(resultValues)
            // The stored path, not the bitmap, is what onContinue forwards to the next screen.
            scannedImagePath = bitmapStore.storeBitmap(bitmap)
            showScannedImage(bitmap)
        }
        // Bank code, bank-and-branch, account, check and full numbers are read only for the front.
        // The back leaves chequeDetails null, since onContinue from the back forwards
        // args.checkDetails instead.
        if (arguments?.side == ChequeScanController.Side.Front) {
            titleRef = R.string.deposit_check_ocr_front_success_title
            buttonRef = R.string.deposit_check_ocr_front_success_button
            val accountNumber: String? = processor?.getAccountNumber(resultValues)
            val bankCode: String? = processor?.getBankCode(resultValues)
            val bankAndBranch: String? = processor?.getBankAndBranch(resultValues)
            chequeDetails = FileUploadEndpoint.ChequeDetails(bankCode, bankAndBranch, accountNumber, processor?.getCheckNumber(resultValues), processor?.getFullNumber(resultValues))
        } else {
            titleRef = R.string.deposit_check_ocr_back_success_title
            buttonRef = R.string.deposit_check_ocr_back_success_button
        }
        if (reminderInfo != null) {
            reminderInfo!!.visibility = View.GONE
        }
        if (successMessage != null) {
            successMessage!!.visibility = View.VISIBLE
        }
        if (successMessage != null) {
            successMessage!!.setText(titleRef)
        }
        if (continueButton != null) {
            continueButton!!.setText(buttonRef)
        }
        if (continueButton != null) {
            continueButton!!.enable()
        }
        // Enabling and fading in the button here is the step that lets the user move on through
        // onContinue.
        if (continueButton != null) {
            continueButton!!.animate()?.alpha(1.0f)
        }
    }

    /**
     * Returns true so the back press is consumed and the user must answer the dialog instead of
     * leaving the screen.
     */
    public override fun onBackPressed(): Boolean {
        dialog = DepositCheckCancelProcedureDialog()
        dialog?.setTargetFragment(this, 0)
        dialog?.show(activity?.supportFragmentManager, abortDialogTag)
        return true
    }

    /**
     * The negative choice abandons the deposit: it logs the cancel event and leaves with
     * replaceScreen rather than the addScreenWithBackStack used by the forward steps.
     */
    public override fun onClickNegative() {
        analytics.logEvent(DepositChequeEvent.Builder(DepositChequeEvent.AnalyticsName.DEPOSIT_CHECK_CANCEL).build())
        dialog?.dismiss()
        dialog = null
        navigator.replaceScreen(MainTabsScreen::class.java)
    }

    /**
     * The positive choice only closes the dialog and leaves the scan running in place.
     */
    public override fun onClickPositive() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Disabling first stops a second tap from pushing a second screen, and the scanner is released
     * before navigating away.
     */
    fun onContinue() {
        if (continueButton != null) {
            continueButton!!.disable()
        }
        releaseScanner()
        val args = arguments
        if (args != null) {
            if (args.side == ChequeScanController.Side.Front) {
                // Front done: the same screen opens for the back, carrying the front image path
                // and parsed details in the positions the failure screen fills from frontBitmapId
                // and checkDetails.
                navigator.addScreenWithBackStack(DepositCheckOCRScreen(args.amount, ChequeScanController.Side.Back, scannedImagePath, chequeDetails))
            } else {
                // Back done: the front image id and details come from the arguments, and the back
                // image comes from this scan.
                analytics.logEvent(DepositChequeEvent.Builder(DepositChequeEvent.AnalyticsName.DEPOSIT_CHECK_SCAN_SUBMIT).build())
                navigator.addScreenWithBackStack(DepositCheckConfirmationScreen(args.amount, arguments?.frontBitmapId, scannedImagePath, args.checkDetails))
            }
        }
    }

    public override fun onDestroyView() {
        val animator = cropAnimator
        // Cancelling before super.onDestroyView stops the animation from running on against a view
        // that is going away.
        if (animator != null && animator.isRunning) {
            animator.cancel()
        }
        super.onDestroyView()
        clearCache()
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen restarts scanning.
        startScanning()
    }

    /**
     * Returns false for any action but Back, leaving it to other handlers.
     */
    public override fun onToolbarAction(item: Identifiable): Boolean {
        if (item != ToolbarAction.Back) {
            return false
        }
        dialog = DepositCheckCancelProcedureDialog()
        dialog?.setTargetFragment(this, 0)
        dialog?.show(fragmentManager, abortDialogTag)
        return true
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * A front failure needs only the amount to start over. A back failure also passes the side,
     * front image id and details, so a retry resumes at the back without rescanning the front.
     */
    protected override fun handleScanFailure(resultValues: HashMap<String, Any>) {
        releaseScanner()
        val args = arguments
        if (args != null) {
            if (args.side == ChequeScanController.Side.Front) {
                navigator.addScreenWithBackStack(DepositCheckScanFailureScreen(args.amount))
            } else {
                navigator.addScreenWithBackStack(DepositCheckScanFailureScreen(args.amount, ChequeScanController.Side.Back, args.frontBitmapId, args.checkDetails))
            }
        }
    }

    private fun showScannedImage(bitmap: Bitmap) {
        // Posting to the main looper keeps these view updates on the UI thread, whatever thread
        // delivers the scan result.
        Handler(Looper.getMainLooper()).post {
            if (scannedImagePreview != null) {
                scannedImagePreview!!.setImageBitmap(bitmap)
            }
            if (scannedImagePreview != null) {
                scannedImagePreview!!.visibility = View.VISIBLE
            }
            // The cover and still image take the place of the live preview. The crop marks go
            // INVISIBLE rather than GONE, so they keep their layout space.
            if (cameraPreviewCover != null) {
                cameraPreviewCover!!.visibility = View.VISIBLE
            }
            if (cropMarks != null) {
                cropMarks!!.visibility = View.INVISIBLE
            }
        }
    }

    override fun clearCache() {
        if (resultValues != null) {
            resultValues!!.clear()
        }
    }
}
