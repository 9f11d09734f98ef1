/*
 * Hosts the segmentation intro pager and acts as the view of SegmentationIntroPresenter, which it
 * attaches to after binding and creating the confetti helper. showExplainers builds the adapter
 * and forwards page selections and scroll offsets to the presenter. The offset, animation and
 * confetti calls then look up page views by position through the adapter. The gift page's continue
 * click and the toolbar actions are routed here as well.
 */
package com.solletor.feature.segmentation

import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.screen.onboarding.OnboardingFaqScreen
import com.telreto.common.util.ConfettiManager
import com.telreto.common.util.PageChangeAdapter
import com.telreto.common.widget.PepperToolbar
import com.telreto.common.widget.viewPagerIndicator.CirclePageIndicator
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.BackPressHandler
import android.support.v4.content.ContextCompat
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator
import unnamed.setVisible
class SegmentationIntroParentFragment : BaseScreenFragment(),
        IntroParentView,
        SegmentationGiftView.ContinueListener,
        PepperToolbar.ActionListener,
        BackPressHandler {

    @JvmField @BindView(R.id.segmentation_indicator) var pagerIndicator: CirclePageIndicator? = null
    @JvmField @BindView(R.id.segmentation_pager) var viewPager: ViewPager? = null
    @JvmField @BindView(R.id.segmentation_toolbar) var toolbar: PepperToolbar? = null
    @JvmField @BindView(R.id.segmentation_confetti) var confettiFrame: FrameLayout? = null

    @Inject internal lateinit var presenter: SegmentationIntroPresenter
    @Inject internal lateinit var navigator: ScreenNavigator

    private var pageCount: Int = 0
    private var adapter: SegmentationPagerAdapter? = null
    private var confettiHelper: ConfettiManager? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_segmentation_intro_parent, container, false)
        // Binding must come first, because confettiFrame is only set by ButterKnife and the !!
        // throws if it is missing. The presenter is attached after the helper exists.
        unbinder = ButterKnife.bind(this@SegmentationIntroParentFragment, view)

        confettiHelper = ConfettiManager.from(requireActivity(), confettiFrame!!)
        presenter.attachView(this)

        return view
    }


    /**
     * Fades the gift page out as the indicator fades in: offset 0.3 gives content alpha 0.7 and
     * indicator alpha 0.3. Applies only when the view at position is a SegmentationGiftView.
     */
    override fun setGiftPageOffset(position: Int, positionOffset: Float) {
        val view = adapter?.getViewAt(position)
        if (view is SegmentationGiftView) {
            view.setContentAlpha(1 - positionOffset)
            pagerIndicator?.alpha = positionOffset
        }
    }

    override fun setupToolbar() {
        toolbar?.setActions(arrayOf(ToolbarAction.Faq, ToolbarAction.BackBlack), this)
    }

    override fun startGiftAnimation(position: Int) {
        // Does nothing if the page was never instantiated or is of another type.
        val view = adapter?.getViewAt(position)
        if (view is SegmentationGiftView) {
            view.animateAmount()
        }
    }

    override fun startExplainerAnimation(position: Int) {
        val view = adapter?.getViewAt(position)
        if (view is SegmentationIntroExplainerView) {
            view.animateImage()
        }
    }

    override fun stopConfetti() {
        // Starts the confetti only when the last entry in fragmentManager.fragments is a
        // SegmentationIntroParentFragment (a type check, not this instance); an empty list or no
        // fragment manager leaves it off.
        var topIsThisFragment = false

        fragmentManager?.apply {
            if (!fragments.isEmpty()) {
                val topFragment = fragments[fragments.size - 1]
                topIsThisFragment = topFragment is SegmentationIntroParentFragment
            }
        }
        // only while this screen is on top of the back stack
        if (topIsThisFragment) confettiHelper?.startAnimation()
    }

    override fun onContinueClicked() {
        presenter.onTermsEmailClick()
    }

    override fun releaseConfetti() {
        // Nulling the helper turns later confetti calls into no-ops through the safe calls.
        confettiHelper?.cancelAnimation()
        confettiHelper = null
    }

    override fun injectComponent(fragmentVisitor: ApplicationComponent) {
        fragmentVisitor.visit(this)
    }

    override fun showExplainers(typeList: List<ExplainerType>) {
        // With the adapter set first, currentItem can point at its last page: three types give
        // item 2.
        adapter = SegmentationPagerAdapter(typeList, this)
        viewPager?.apply {
            adapter = this@SegmentationIntroParentFragment.adapter

            // start on the last page rather than the first
            currentItem = adapter!!.count - 1

            // Selections and scrolls after registration are forwarded to the presenter.
            addOnPageChangeListener(object : PageChangeAdapter() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    presenter.onExplainerSelected(position)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    presenter.onPageScrolled(position, positionOffset)
                }
            })
        }

        pageCount = adapter!!.count
        // An offscreen limit equal to the page count keeps every page instantiated, so getViewAt
        // finds any of them during scrolls.
        viewPager?.offscreenPageLimit = pageCount
    }

    override fun onBackPressed(): Boolean {
        // On the first page, back moves to page 1 and is consumed; on any other page, or with no
        // pager, false lets the caller handle back.
        return viewPager?.run {
            if (currentItem == 0) {
                currentItem = 1
                true
            } else {
                false
            }
        } ?: false
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun setupIndicator() {
        pagerIndicator?.apply {
            strokeWidth = 4.0f
            strokeColor = ContextCompat.getColor(this@SegmentationIntroParentFragment.context!!, R.color.transblack)
            radius = 15.0f
            setViewPager(viewPager)
        }
    }

    override fun setToolbarVisible(visible: Boolean) {
        toolbar?.apply { setVisible(this, visible) }
    }

    override fun onToolbarAction(item: Identifiable): Boolean {
        // Faq opens the FAQ screen on the back stack and reports the action as handled; BackBlack
        // runs onBackPressed but, like unknown actions, returns false.
        if (item === ToolbarAction.BackBlack) {
            onBackPressed()
        } else if (item === ToolbarAction.Faq) {
            navigator.showScreenWithBackStack(OnboardingFaqScreen())

            return true
        }
        return false
    }

    override fun setPageOffset(position: Int, positionOffset: Float) {
        // Cross-fades the texts of the page at position and the next one, so offset 0.25 gives
        // 0.75 and 0.25. Skipped unless both are explainer views, for example when the next page
        // is the gift page.
        val currentPageView = adapter?.getViewAt(position)
        val nextPageView = adapter?.getViewAt(position + 1)

        if (currentPageView is SegmentationIntroExplainerView
                && nextPageView is SegmentationIntroExplainerView) {
            currentPageView.setTextAlpha(1 - positionOffset)
            nextPageView.setTextAlpha(positionOffset)
        }
    }
}
