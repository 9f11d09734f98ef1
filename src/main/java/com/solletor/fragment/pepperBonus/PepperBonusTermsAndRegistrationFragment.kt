/*
 * Shows the bonus terms as a bulleted list and enables joining only after the user scrolls to the
 * last bullet. Loading, joining and navigation are delegated to PepperBonusTermsPresenter. The
 * presenter updates the fragment through PepperBonusTermsView, which covers bullets, progress,
 * continue visibility and error params. Error screens appear as child fragments through the
 * presenter's fragmentNavigator, which is attached to childFragmentManager in onResume and cleared
 * in onPause. This fragment is the PepperBonusErrorCallback that those child error fragments find
 * as their parent.
 */
package com.solletor.fragment.pepperBonus

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.adapter.BulletAdapter
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.PepperBonusTermsAndRegistrationArguments
import com.solletor.screen.PepperBonusErrorScreen
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.isVisible
import javax.inject.Inject

class PepperBonusTermsAndRegistrationFragment : BaseScreenFragment(),
        PepperBonusTermsView, PepperToolbar.ActionListener, PepperBonusErrorCallback {

    @Inject
    lateinit var presenter: PepperBonusTermsPresenter

    @Inject
    lateinit var toolbarChatManager: HelpIconController

    /**
     * The adapter is created once per fragment instance and set on the RecyclerView again each
     * time createView runs, so its items survive view recreation.
     */
    private val bulletAdapter: BulletAdapter = BulletAdapter()

    @BindView(R.id.fragmentMainToolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    @BindView(R.id.terms_and_conditions)
    @JvmField
    var termsRecyclerView: RecyclerView? = null

    @BindView(R.id.join)
    @JvmField
    var joinButton: PepperButton? = null

    @BindView(R.id.progress)
    @JvmField
    var progressView: PepperProgressView? = null

    @BindView(R.id.continueButton)
    @JvmField
    var continueButtonWrapper: View? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(
                R.layout.fragment_pepper_bonus_terms_and_registration,
                container,
                false
        )
        unbinder = ButterKnife.bind(this, v)

        toolbar?.apply {
            setTitle(R.string.pepper_bonus_toolbar)
            setTitleTextColor(Color.BLACK)
            setActions(arrayOf(ToolbarAction.BackBlack, ToolbarAction.HelpGrey), this@PepperBonusTermsAndRegistrationFragment)
            toolbarChatManager.bindToolbar(this, true)
        }

        termsRecyclerView?.adapter = bulletAdapter
        termsRecyclerView?.layoutManager = LinearLayoutManager(context)
        termsRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Joining is enabled once the terms have been scrolled to the end
                with(recyclerView.layoutManager as LinearLayoutManager) {
                    // The check adds 1 to the last visible index to compare with the count. For
                    // example, with 10 items and index 9 visible, 10 <= 10 enables the button.
                    // With an empty list, findLastVisibleItemPosition returns -1, so 0 <= 0 also
                    // enables it. Nothing here disables the button again.
                    if (itemCount <= findLastVisibleItemPosition() + 1) {
                        joinButton?.enable()
                    }
                }
            }
        })
        // The error continuation is registered before the presenter gets its arguments and is
        // attached.
        observeErrorNavigation()

        // The arguments are set before attachView, so the presenter has them when attaching.
        presenter.setArguments(argumentsAs(PepperBonusTermsAndRegistrationArguments::class.java))
        presenter.attachView(this)


        return v
    }

    override fun observeErrorNavigation() {
        // When the navigator's fragment task yields a PepperBonusErrorFragment, the error screen
        // is removed again. The continuation returns null because only its side effect is used.
        presenter.fragmentNavigator.getFragmentTask()
                .continueWith { task ->
                    if (task.result is PepperBonusErrorFragment)
                        presenter.fragmentNavigator.remove(PepperBonusErrorScreen::class.java, true)
                    null
                }
    }

    override fun onResume() {
        super.onResume()
        // Using childFragmentManager makes error fragments children of this one, which is what the
        // parentFragment cast in PepperBonusErrorFragment relies on.
        presenter.fragmentNavigator.attachFragmentManager(childFragmentManager)

    }

    override fun onPause() {
        // The stack is cleared before super.onPause. This pairs with the attach in onResume, so
        // the navigator holds this manager only while the fragment is resumed.
        presenter.fragmentNavigator.clearStack()
        super.onPause()
    }

    override fun setBullets(bulletList: List<BulletAdapter.BulletItem>) {
        bulletAdapter.setItems(bulletList)
    }

    override fun setProgressVisible(visible: Boolean) {
        // GONE also removes the progress view from layout, not just from sight.
        progressView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setContinueButtonVisible(visible: Boolean) {
        continueButtonWrapper?.isVisible = visible
    }

    override fun onDestroyView() {
        toolbarChatManager.unbind()
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * This is called from the error screen's main button and leaves through the activity's back
     * handling.
     */
    override fun onBackRequested() {
        activity?.onBackPressed()
    }

    /**
     * The params carry this fragment and the throwable.
     */
    override fun createErrorHandler(throwable: Throwable): ErrorHandler.ErrorScreenParams {
        return ErrorHandler.ErrorScreenParams(
                this,
                throwable
        )
    }

    @OnClick(R.id.join)
    fun onJoinClick() {
        presenter.joinDeal()
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * A terms-link click on the child error screen is handled by presenter.onNotNowClicked.
     */
    override fun onConditionsClick() {
        presenter.onNotNowClicked()
    }

    /**
     * Help from the error screen opens the conditions, the same as the toolbar help actions below.
     */
    override fun onHelpRequested() {
        presenter.openConditions()
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        when (action) {
            ToolbarAction.BackBlack -> {
                activity?.onBackPressed()
                return true
            }
            // Both help variants open the conditions rather than contact us, unlike the promo
            // screen.
            ToolbarAction.HelpGrey,
            ToolbarAction.HelpNewMessageGrey -> {
                presenter.openConditions()
                return true
            }
            else -> return false
        }
    }
}
