/*
 * Shows tips as swipeable pages in a ViewPager, with a bottom sheet that lists the same tips for
 * quick jumps and a link that opens the contact screen. The presenter is attached in onViewCreated
 * and drives the view through showTips, showTipsForPage, setCreditCardId and showContent.
 * TipsPagerAdapter renders pages in reverse list order and keeps one TipViewHolder per pager
 * position, so only the selected page plays its video. Pages at both ends act as wrap-around
 * edges: selecting one jumps to the page on the far side. Lifecycle and back-press hooks stop or
 * resume playback.
 */
package com.solletor.fragment.tips

import android.net.Uri
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.PaycheckMailSender
import com.solletor.core.ToolbarAction
import com.solletor.core.UserDetailsStore
import com.solletor.feature.tabs.TabItem
import com.solletor.model.arguments.TipsArguments
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.SalaryTransferIntroScreen
import com.solletor.screen.TipsSummaryScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.GlideUtil
import com.solletor.util.DateVideoHelper
import com.solletor.util.MenuDividerDecoration
import com.solletor.util.PreferencesStore
import com.telreto.common.widget.PepperToolbar

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.BackPressHandler
import android.support.v4.content.ContextCompat
import unnamed.DeepLinkParser.DeepLinkActionType
import unnamed.DeepLinkParser.DeepLinkExtra
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.LdbConfigProvider
import unnamed.ScreenNavigator

class TipsFragment : BaseScreenFragment(), TipsView, PepperToolbar.ActionListener, TipsRecyclerViewAdapter.OnTipClickListener, BackPressHandler {

    @Inject
    lateinit var presenter: TipsPresenter

    @BindView(R.id.tips_bottom_sheet)
    @JvmField
    var bottomSheet: View? = null

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var userDetailsStore: UserDetailsStore

    @BindView(R.id.tips_toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    @BindView(R.id.tips_bottom_sheet_toolbar)
    @JvmField
    var bottomSheetToolbar: PepperToolbar? = null

    @Inject
    lateinit var ldbEnvironment: LdbConfigProvider

    @Inject
    lateinit var preferences: PreferencesStore

    @BindView(R.id.tips_start_chat)
    @JvmField
    var startChat: TextView? = null

    @Inject
    lateinit var paycheckMailSender: PaycheckMailSender

    @BindView(R.id.tips_location_counter)
    @JvmField
    var tipCounterTextView: TextView? = null

    @BindView(R.id.tips_viewpager)
    @JvmField
    var viewPager: ViewPager? = null

    @BindView(R.id.tips_bottom_sheet_recyclerview)
    @JvmField
    var bottomSheetRecyclerView: RecyclerView? = null

    /**
     * Built in createView from the bound bottom sheet; the toolbar List action expands it, and the
     * close icon, a list tap or back collapses it.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Read by TipViewHolder.bindTip to decide which credit card link to hide, so it only affects
     * pages bound after setCreditCardId runs.
     */
    private var creditCardId: String? = null
    /**
     * Stays null until showTipsForPage, which is why the lifecycle hooks and showContent check it
     * before use.
     */
    private var pagerAdapter: TipsPagerAdapter? = null

    override fun setBankAccountId(bankAccountId: String?) {
    }

    override fun setCreditCardId(creditCardId: String?) {
        // Already bound pages keep their link visibility; only later instantiateItem calls see the
        // new value.
        this.creditCardId = creditCardId
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    private fun setupToolbar() {
        toolbar!!.setActions(arrayOf(ToolbarAction.List, ToolbarAction.Back), this)
        toolbar!!.setTitle(R.string.tips_title)
    }

    /**
     * ButterKnife must bind before BottomSheetBehavior.from, because bottomSheet is null until
     * then; the presenter gets its arguments here, before attachView in onViewCreated.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tips, container, false)
        unbinder = ButterKnife.bind(this, view)
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
        presenter.arguments = argumentsAs(TipsArguments::class.java)
        setupToolbar()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    /**
     * Returns true for List and Back so the toolbar knows the action was handled, and false for
     * any other action.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        if (action == ToolbarAction.List) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        } else if (action == ToolbarAction.Back) {
            activity!!.onBackPressed()
        } else {
            return false
        }
        return true
    }

    /**
     * Builds the contact prompt as one text: the first string, a space, then the second string
     * tinted pink and underlined from linkStart to the end; the whole TextView is clickable
     * through onClickStartChat.
     */
    override fun showTips(tips: List<TipItem>) {
        // start chat text
        val startChatString = SpannableStringBuilder()
        startChatString.append(getString(R.string.tips_didnt_find))
        startChatString.append(" ")
        val linkStart = startChatString.length
        startChatString.append(getString(R.string.tips_we_are_here))
        startChatString.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.warm_pink)), linkStart, startChatString.length, 0)
        startChatString.setSpan(UnderlineSpan(), linkStart, startChatString.length, 0)
        startChat!!.text = startChatString

        bottomSheetToolbar!!.setTitle(R.string.tips_title)
        bottomSheetToolbar!!.setNavigationIcon(R.drawable.icon_close)
        bottomSheetToolbar!!.setNavigationOnClickListener(View.OnClickListener { bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED })

        bottomSheetRecyclerView!!.layoutManager = LinearLayoutManager(activity)
        bottomSheetRecyclerView!!.addItemDecoration(MenuDividerDecoration(context))
        // The list adapter reports taps back through onTipClicked with the tapped row index.
        bottomSheetRecyclerView!!.adapter = TipsRecyclerViewAdapter(tips, this)
    }

    /**
     * Turns an index into a pager position as count - 2 - index; with 6 pages, index 0 maps to
     * position 4, which instantiateItem renders from tips[1].
     */
    private fun mapPosition(position: Int): Int {
        return viewPager!!.adapter!!.count - 1 - (position + 1)
    }

    /**
     * A new adapter and a new page listener are added on each call; earlier listeners are not
     * removed.
     */
    override fun showTipsForPage(tips: List<TipItem>, selectedTip: TipItem?) {
        pagerAdapter = TipsPagerAdapter(tips)
        viewPager!!.adapter = pagerAdapter
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Position 0 and position count - 1 are edge pages: landing on one jumps without
                // animation to count - 2 or 1, and the returned early call skips the counter and
                // playback updates, which run when the jump selects the real page.
                if (position == 0) {
                    viewPager!!.setCurrentItem(viewPager!!.adapter!!.count - 2, false)
                    return
                } else if (position == viewPager!!.adapter!!.count - 1) {
                    viewPager!!.setCurrentItem(1, false)
                    return
                }
                pagerAdapter!!.updateSelectedPage(position)
                updateCounter(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // A tip found at list index i gives i - 1, which mapPosition turns into position count - 1
        // - i, the page that shows tips[i]; e.g. 6 tips with the selection at index 3 gives 2,
        // then position 2, which renders tips[3]. A missing or null tip falls back to 0, which
        // opens on tips[1].
        val selectedIndex = if (tips.contains(selectedTip)) tips.indexOf(selectedTip) - 1 else 0
        viewPager!!.setCurrentItem(mapPosition(selectedIndex))
    }

    /**
     * Shows "n of total", where total is count - 2 and n counts down as the position rises; with 6
     * pages, position 4 reads 1 of 4 and position 1 reads 4 of 4. The edge positions are clamped
     * to 1 and count - 2.
     */
    private fun updateCounter(position: Int) {
        var index = viewPager!!.adapter!!.count - 1 - position
        if (position == 0) {
            index = 1
        } else if (position == viewPager!!.adapter!!.count - 1) {
            index = viewPager!!.adapter!!.count - 2
        }
        tipCounterTextView!!.text = String.format("%s %s %s", index, getString(R.string.of), viewPager!!.adapter!!.count - 2)
    }

    override fun showContent() {
        // Only redraws when pages exist; before showTipsForPage this does nothing.
        if (pagerAdapter != null) pagerAdapter!!.notifyDataSetChanged()
    }

    /**
     * Moves the pager to position count - 2 - index, which renders tips[index + 1] of the pager's
     * list, then collapses the sheet.
     */
    override fun onTipClicked(index: Int) {
        viewPager!!.setCurrentItem(mapPosition(index))
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Returning false lets the host handle back normally, and playback is stopped first because
     * the screen is about to leave.
     */
    override fun onBackPressed(): Boolean {
        // if the bottom sheet is expanded we collapse it, if it's collapsed there is nothing to do
        // with the back button
        if (bottomSheetBehavior != null) {
            if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                return true
            }
        }

        pagerAdapter?.stopAllTips()
        return false
    }

    @OnClick(R.id.tips_start_chat)
    fun onClickStartChat() {
        // Opens the contact screen on the back stack with the "TIPS" value as its argument.
        navigator.showScreenWithBackStack(ContactUsScreen("TIPS"))
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onPause() {
        // Stops every created page so no video keeps playing while the fragment is paused.
        if (pagerAdapter != null) pagerAdapter!!.stopAllTips()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts only the current page's video; if that page has no holder yet, it is queued as
        // pendingSelection.
        if (pagerAdapter != null) pagerAdapter!!.updateSelectedPage(viewPager!!.currentItem)
    }

    // Inner classes

    /**
     * A [PagerAdapter] for the tips view.
     */
    private inner class TipsPagerAdapter
    /**
     * @param tips The list of [TipItem]s to display.
     */
    (
            /** The list of tips.  */
            private val tips: List<TipItem>) : PagerAdapter() {

        // Indexed by pager position, not by list index; a slot stays null until instantiateItem
        // creates that page, and it is not cleared in destroyItem.
        private val holders: Array<TipViewHolder?> = arrayOfNulls(tips.size)

        // A pager position whose video should start as soon as its holder is created; -1 means
        // nothing is pending. It starts at 0, so a page created at position 0 starts playing
        // before any selection is made.
        private var pendingSelection: Int = 0

        fun stopAllTips() {
            for (holder in holders) {
                if (holder != null) {
                    holder!!.stopVideo()
                }
            }
        }

        // Starts the holder at selected and stops every other created holder; when that position
        // has no holder yet, it is remembered so instantiateItem can start it later.
        fun updateSelectedPage(selected: Int) {
            var found = false

            for (i in holders.indices) {
                val holder = holders[i]
                if (holder != null) {
                    if (i == selected) {
                        found = true
                        holder!!.startVideo()
                    } else {
                        holder!!.stopVideo()
                    }
                }
            }

            if (!found) {
                // selected hasn't been initialized yet, start only when holder exists
                pendingSelection = selected
            }
        }

        override fun getCount(): Int {
            return tips.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            // Pages run in reverse list order: position 0 shows the last tip and position count -
            // 1 shows the first.
            val index = tips.size - position - 1

            val tip = tips[index]

            val inflater = LayoutInflater.from(activity)
            // Tips with a video use the video layout, and the others use the Q&A layout, so the
            // video-related views may be absent there.
            val view = inflater.inflate(if (tip.hasVideo()) R.layout.view_tip else R.layout.view_tip_qa, container, false)

            val holder = TipViewHolder(view)
            holder.bindTip(tip)

            holders[position] = holder

            // Consumes a pending selection made before this page existed, so its video starts once
            // without another updateSelectedPage call.
            if (pendingSelection == position) {
                pendingSelection = -1
                holder.startVideo()
            }

            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The holder stays in the array after its view is removed, so later stopAllTips and
            // updateSelectedPage calls still reach it.
            if (holders[position] != null) {
                holders[position]!!.stopVideo()
            }

            container.removeView(`object` as View)
        }
    }

    /**
     * A glue class for tip views.
     */
    inner class TipViewHolder
    /**
     * Creates a new TipViewHolder.
     *
     * @param view The root view.
     */
    (view: View) {

        /** The text view displaying the title.  */
        private val titleView: TextView?

        /** The text view displaying the tip's text.  */
        private val textView: TextView?

        /** The link text view.  */
        private val linkView: TextView?

        /** The video view. For a video solution.  */
        private val videoView: VideoView?

        /** The progress bar used when the video is loading.  */
        private val progressBar: ProgressBar?

        /** A video's cover. It shows some screen shot before the video starts.  */
        private val movieCover: ImageView?

        private var tip: TipItem? = null

        // Accessors used by startVideo and stopVideo to fade the cover and the spinner.
        val movieCoverImageView: ImageView?
            get() = movieCover

        val progressBarImageView: ProgressBar?
            get() = progressBar

        init {
            this.titleView = view.findViewById(R.id.textview_tip_title)
            this.textView = view.findViewById(R.id.textview_tip_text)
            this.linkView = view.findViewById(R.id.textview_tip_link)
            this.videoView = view.findViewById(R.id.tips_videoview)
            this.progressBar = view.findViewById(R.id.tips_progressbar)
            this.movieCover = view.findViewById(R.id.tips_movie_cover)

            // Every link tap goes through onLinkClicked, which reads the tip set by bindTip.
            linkView?.setOnClickListener { onLinkClicked() }
        }

        // Needs bindTip to have run, since tip is dereferenced with !!. Shows the cover and
        // spinner, loads the video from the secure address with the stored transmit token as a
        // header, and fades both out once the player is prepared.
        fun startVideo() {
            if (tip!!.hasVideo()) {
                movieCoverImageView!!.animate().alpha(1f).duration = 300
                progressBarImageView!!.animate().alpha(1f).duration = 300

                val videoUrl = String.format("%s/images/feed/tips/%s", ldbEnvironment.secureAddress, tip!!.videoFileName)
                val headers = HashMap<String, String>()
                // A missing token throws here, because of the !!.
                headers["Transmit-Token"] = preferences.transmitToken!!
                DateVideoHelper.setVideoHeaders(videoView!!, Uri.parse(videoUrl), headers)
                videoView!!.start()

                // Looping keeps the selected tip's video playing until stopVideo or another page
                // selection.
                videoView!!.setOnPreparedListener { mediaPlayer ->
                    mediaPlayer.setLooping(true)
                    movieCoverImageView!!.animate().alpha(0f).duration = 300
                    progressBarImageView!!.animate().alpha(0f).duration = 300
                }
                // playback errors are swallowed so that no system dialog is shown
                videoView!!.setOnErrorListener { _, _, _ -> true }
            }
        }

        // Each action either opens a standalone screen on the back stack or pushes the main tabs
        // screen on a given tab, adding a deep link extra when the tab should open a specific
        // section.
        fun onLinkClicked() {
            when (tip!!.action) {
                TipAction.TipsSummary -> navigator.showScreenWithBackStack(TipsSummaryScreen())
                TipAction.ActivateCreditCard -> navigator.pushScreen(MainTabsScreen(TabItem.CC_TRANSACTIONS, null))
                TipAction.DownloadPepperPay -> navigator.pushScreen(MainTabsScreen(TabItem.OPERATIONS,
                        DeepLinkExtra(DeepLinkActionType.OPERATIONS_PEPPER_PAY, "")))
                TipAction.GoToChequeDeposit -> navigator.pushScreen(MainTabsScreen(TabItem.OPERATIONS,
                        DeepLinkExtra(DeepLinkActionType.OPERATIONS_DEPOSIT_CHECK, "")))
                TipAction.GoToCheckingAccountTransactions -> navigator.pushScreen(MainTabsScreen(TabItem.ACCOUNT_TRANSACTIONS, null))
                TipAction.GoToCreditCardTransactions -> navigator.pushScreen(MainTabsScreen(TabItem.CC_TRANSACTIONS, null))
                TipAction.GetHelp -> navigator.pushScreen(MainTabsScreen(TabItem.HOME,
                        DeepLinkExtra(DeepLinkActionType.FEED_CONTACT_US, "")))
                TipAction.GoToCommissions -> navigator.pushScreen(MainTabsScreen(TabItem.PROFILE,
                        DeepLinkExtra(DeepLinkActionType.PROFILE_COMMISSIONS, "")))
                TipAction.TransferSalary -> navigator.showScreenWithBackStack(SalaryTransferIntroScreen())
                TipAction.LocateAtm -> navigator.pushScreen(MainTabsScreen(TabItem.OPERATIONS,
                        DeepLinkExtra(DeepLinkActionType.OPERATIONS_FIND_ATM, "")))
            }
        }

        // Does nothing for a holder that was never bound. Otherwise it stops playback and resets
        // the cover and spinner to fully opaque at once, so the page shows its screenshot again.
        fun stopVideo() {
            if (tip == null) {
                return
            }
            if (tip!!.hasVideo()) {
                videoView!!.stopPlayback()

                progressBarImageView!!.setAlpha(1f)
                movieCoverImageView!!.setAlpha(1f)
            }
        }

        // A link resource of 0 means the tip has no link: the text is cleared and the view is
        // hidden from accessibility services, but its visibility is still set by the credit card
        // rules below.
        fun bindTip(tip: TipItem) {
            this.tip = tip

            titleView!!.setText(tip.titleResId)
            textView!!.setText(tip.tipResId)

            val linkRes = tip.linkResId
            if (linkRes == 0) {
                linkView!!.setText(null)
                linkView!!.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            } else {
                linkView!!.setText(linkRes)
            }

            // Only video tips load a screenshot into the cover shown before playback starts.
            if (tip.hasVideo()) {
                val loader = GlideUtil.with(requireActivity())
                loader.load(tip.screenshotResId).into(movieCover!!)
            }

            // Without a credit card id, the link to card transactions is hidden; with one, the
            // card activation link is hidden; every other link is shown.
            if (TextUtils.isEmpty(creditCardId)
                    && tip.action == TipAction.GoToCreditCardTransactions) {
                linkView!!.visibility = View.GONE
            } else if (!TextUtils.isEmpty(creditCardId)
                    && tip.action == TipAction.ActivateCreditCard) {
                linkView!!.visibility = View.GONE
            } else {
                linkView!!.visibility = View.VISIBLE
            }
        }
    }

    companion object
}
