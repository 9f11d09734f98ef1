/*
 * Bottom sheet that lets the user pick one of a row of circles and reports the pick together with
 * an amount fixed at creation. The caller creates it with newInstance, then supplies items with
 * setCircleItems and a listener with setCallback; each selection goes through onCircleSelected to
 * Callback2.onResult. While handling the pick, the caller drives the sheet with
 * setProgressVisible, showTryAgain on failure and finishSaving on success. These change circle
 * icons through the adapter, fade an error title in or out, and may dismiss after a delay.
 */
package com.solletor.dialogs

import android.animation.Animator
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.adapter.HorizontalCirclesAdapter
import com.telreto.common.util.SimpleAnimatorListener
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import rx.functions.Action1
import unnamed.ApplicationComponent
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import unnamed.setVisible

class HorizontalListBottomDialog: InjectableBottomSheetDialog(), HorizontalCirclesAdapter.CircleSelectionListener {

    @BindView(R.id.tvHorizontalBsdTitle)
    @JvmField
    var titleView: PepperTextView? = null
    @BindView(R.id.rvHorizontalList)
    @JvmField
    var savingRecyclerView: RecyclerView? = null
    @BindView(R.id.tvHorizontalBsdErrorTitle)
    @JvmField
    var errorTitleView: PepperTextView? = null
    @BindView(R.id.btnHorizontalBsdCTA)
    @JvmField
    var ctaButton: PepperButton? = null
    @BindView(R.id.progressSaveParty)
    @JvmField
    var progressLoader: View? = null

    /**
     * Amount read from the arguments and returned unchanged with every selection; it is 0 if
     * absent.
     */
    private var sizeValue: Float = 0f
    private var titleText: String? = null
    private val infoKey = "infoKey"
    private val titleKey = "titleKey"
    private var callbackRef: WeakReference<Callback2>? = null
    /**
     * Created only in setCircleItems. onCreateView attaches whatever adapter is here at that
     * moment, so items must be set before the view is created.
     */
    private var circlesAdapter: HorizontalCirclesAdapter? = null
    /**
     * Pending delayed dismiss from finishSaving, kept so a repeat call or onDestroy can cancel it.
     */
    private var dismissSubscription: Subscription? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            sizeValue = getFloat(infoKey, 0f)
            titleText = getString(titleKey, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_bottom_horizontal_list, container, false)
        unbinder = ButterKnife.bind(this, view)
        titleView?.text = titleText
        savingRecyclerView?.adapter = circlesAdapter
        // The third argument reverses the layout, so the first item is placed at the end edge of
        // the row.
        savingRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)

        return view
    }

    @OnClick(R.id.btnHorizontalBsdCTA)
    fun onCtaClicked() {
        dismiss()
    }

    fun setCircleItems(circleItemsList: MutableList<HorizontalCirclesAdapter.CircleItem>) {
        // Each call replaces the adapter with a new one that reports selections to this dialog; a
        // view that already exists keeps the adapter it was given.
        circlesAdapter = HorizontalCirclesAdapter(this)
        circlesAdapter?.setItems(circleItemsList)
    }

    fun setCallback(callback: Callback2) {
        this.callbackRef = WeakReference(callback)
    }

    private fun resetErrorState() {
        // Fades the error title out over 200 ms and hides it only when the fade ends. Setting a
        // listener here replaces any listener left from an earlier animation on the same view.
        errorTitleView?.animate()
                ?.alpha(0f)
                ?.setDuration(200L)
                ?.setListener(object: SimpleAnimatorListener() {
                    override fun onAnimationEnd(animator: Animator) {
                        errorTitleView?.setVisible(false)
                    }
                })
        // Returns the circle to the existing-saving drawable through a RESET update.
        circlesAdapter?.updateCircle(HorizontalCirclesAdapter.CircleUpdateType.RESET, R.drawable.ic_interactive_saving_existing)
    }

    fun showTryAgain() {
        circlesAdapter?.updateCircle(HorizontalCirclesAdapter.CircleUpdateType.UPDATE, R.drawable.ic_interactive_saving_try_again)
        // The fade-in runs over 800 ms, and the view is made visible as it starts so the alpha
        // change can be seen.
        errorTitleView?.animate()
                ?.alpha(1f)
                ?.setDuration(800L)
                ?.setListener(object: SimpleAnimatorListener(){
                    override fun onAnimationStart(animator: Animator) {
                        errorTitleView?.setVisible(true)
                    }
                })
    }

    fun finishSaving(finish: Boolean) {
        // Starts fading out any try-again message before the confirm icon is shown.
        resetErrorState()
        circlesAdapter?.enabled = true
        circlesAdapter?.updateCircle(HorizontalCirclesAdapter.CircleUpdateType.UPDATE, R.drawable.ic_interactive_saving_confirm)
        ctaButton?.text = context?.getString(R.string.close)
        if (finish) {
            // Cancels a timer from an earlier call so only one delayed dismiss is ever pending.
            dismissSubscription?.unsubscribe()
            // With finish true, the sheet stays open for 2000 ms showing the confirmation, then
            // dismisses on the main thread; with false, it closes at once.
            dismissSubscription = Observable.timer(2000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object: Action1<Long> {
                        override fun call(t1: Long?) {
                            dismiss()
                        }
                    })
        } else {
            dismiss()
        }
    }

    fun setProgressVisible(visible: Boolean) {
        progressLoader?.setVisible(visible)
    }

    override fun onCircleSelected(circleSelected: String?) {
        // A new pick hides any try-again message before the result is sent.
        resetErrorState()
        // For example, a dialog built with newInstance(50f, title) that gets the pick "abc" calls
        // onResult("abc", 50f). Nothing is sent if no callback is set or it was collected.
        callbackRef?.get()?.onResult(circleSelected, sizeValue)
    }

    @JvmOverloads
    fun newInstance(
            size: Float,
            titleValue: String): HorizontalListBottomDialog {
        val dialog = HorizontalListBottomDialog()
        val args = Bundle()
        args.putFloat(infoKey, size)
        args.putString(titleKey, titleValue)
        dialog.arguments = args
        return dialog
    }

    interface Callback2 {
        fun onResult(savingId: String?, amount: Float)
    }

    override fun inject(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onDestroy() {
        // Stops the pending timer so dismiss is not called on a destroyed fragment.
        dismissSubscription?.unsubscribe()
        dismissSubscription = null
        super.onDestroy()
    }
}
