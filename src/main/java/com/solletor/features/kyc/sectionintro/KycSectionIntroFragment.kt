/*
 * Shows one KYC section intro screen. When the view is created, it reads its arguments, fills the
 * title, subtitle, button, three breadcrumbs and extra text, then gives the section to the
 * injected presenter and attaches itself. Subtitle phrases listed in subtitleLinksMap become
 * underlined, coloured, clickable spans, and a tap on one sends the mapped action to the
 * presenter. The continue button logs an analytics event for certain section ids, then asks the
 * presenter to send a continue entry. Toolbar taps go to the KYC callback, and the presenter is
 * detached when the view is destroyed.
 */
package com.solletor.features.kyc.sectionintro

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.analytics.KycEvent
import com.solletor.core.ToolbarAction
import com.solletor.model.kyc.KycSectionIntroClickAction
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_kyc_section.*
import unnamed.AnalyticsManager
import unnamed.ClickableLinkSpan
import android.support.v4.content.ContextCompat
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.KycBaseFragment
import unnamed.setDebounceOnClickListener

class KycSectionIntroFragment : KycBaseFragment(), KycSectionIntroView, PepperToolbar.ActionListener {

    @Inject
    lateinit var presenter: KycSectionIntroPresenter

    @Inject
    lateinit var analytics: AnalyticsManager

    /**
     * Set in onViewCreated before bindSection runs; because it is lateinit, reading it any earlier
     * throws.
     */
    private lateinit var sectionArguments: KycSectionIntroArguments

    private fun bindSection() {
        // The back action is added only when the arguments ask for it, while the FAQ action is
        // always present.
        val toolbarActions = if (sectionArguments.showBackButton) {
            listOf(ToolbarAction.Faq, ToolbarAction.BackBlack).toTypedArray()
        } else {
            listOf(ToolbarAction.Faq).toTypedArray()
        }
        section_toolbar.setActions(toolbarActions, this)
        val section = sectionArguments.sectionIntro

        section_continue_btn.text = section.buttonText
        section_title.text = section.title
        val subtitle = section.subtitle
        val spannableSubtitle = SpannableStringBuilder(subtitle)
        // Only the first occurrence of each link text is styled, and a key not found in the
        // subtitle is skipped. Example: subtitle "Read our FAQ" with key "FAQ" gives index 9, so
        // all three spans cover 9 to 12. The spans are exclusive at both ends, so text inserted at
        // their edges does not extend them.
        section.subtitleLinksMap?.forEach {
            val clickLink = it.key
            val clickIndex = subtitle.indexOf(clickLink)
            if (clickIndex != -1) {
                val clickSpan = ClickableLinkSpan(clickLink)
                spannableSubtitle.setSpan(
                    clickSpan,
                    clickIndex,
                    clickIndex + clickLink.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableSubtitle.setSpan(
                    UnderlineSpan(),
                    clickIndex,
                    clickIndex + clickLink.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val color = ContextCompat.getColor(requireContext(), R.color.puke_pink)
                spannableSubtitle.setSpan(
                    ForegroundColorSpan(color),
                    clickIndex,
                    clickIndex + clickLink.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The listener ignores the clicked name and hands this entry's mapped action to
                // the presenter.
                clickSpan.setClickListener(SubtitleLinkClickListener(it, this, subtitle, spannableSubtitle))
            }
        }
        section_subtitle.text = spannableSubtitle
        // LinkMovementMethod routes touches on the text to its clickable spans, and the
        // transparent highlight hides the colour shown while a link is pressed.
        section_subtitle.movementMethod = LinkMovementMethod.getInstance()
        section_subtitle.highlightColor = Color.TRANSPARENT

        section_continue_btn.setDebounceOnClickListener {
            onClickContinue()
        }

        // Reads indexes 0 to 2 directly, so the section must carry at least three breadcrumbs or
        // binding throws.
        first_breadcrumb.setData(section.breadcrumbs[0])
        second_breadcrumb.setData(section.breadcrumbs[1])
        third_breadcrumb.setData(section.breadcrumbs[2])
        section_additional_text.text = section.additionalText
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_kyc_section, container, false)

    fun onClickContinue() {
        // Only these three ids log an event; any other id goes straight to sending the continue
        // entry.
        when (sectionArguments.sectionIntro.id) {
            "KYC.SECTION2" -> analytics.track(KycEvent.Builder(KycEvent.AnalyticsName.KYC_STEP2_REACHED).build())
            "KYC.SECTION3" -> analytics.track(KycEvent.Builder(KycEvent.AnalyticsName.KYC_STEP3_REACHED).build())
            "KYC.FINISH" -> analytics.track(KycEvent.Builder(KycEvent.AnalyticsName.KYC_FINISHED_CLICK).build())
        }
        presenter.sendContinueEntry()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters here: bindSection needs the arguments, and the presenter's sectionIntro
        // must be set before a continue click reaches sendContinueEntry, which reads it.
        sectionArguments = argumentsAs(KycSectionIntroArguments::class.java)
        bindSection()
        presenter.sectionIntro = sectionArguments.sectionIntro
        presenter.attachView(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        // Actions are matched by identity; true marks a known action as handled, and any other
        // action returns false.
        return when {
            action === ToolbarAction.Faq -> {
                kycCallback?.onRetry()
                true
            }
            action === ToolbarAction.BackBlack -> {
                kycCallback?.goBack()
                true
            }
            else -> false
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Click listener for clickable urls in [section_subtitle]
     *
     * @param entry entry containing click name and action
     * @param fragment fragment whose presenter handles the click
     * @param subtitle original subtitle
     * @param builder [SpannableStringBuilder] final string to be set as [section_subtitle] text
     */
    class SubtitleLinkClickListener(
        private val entry: Map.Entry<String, KycSectionIntroClickAction>,
        private val fragment: KycSectionIntroFragment,
        subtitle: String,
        builder: SpannableStringBuilder
    ): ClickableLinkSpan.ClickListener {

        override fun onLinkClick(clickName: String) {
            fragment.presenter.handleClickAction(entry.value)
        }
    }
}
