package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.solletor.R
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.DiySavingArguments
import javax.inject.Inject

class DiySavingPresenter2 @Inject
constructor(private val stringsMapper: ResourceStrings) : StatefulPresenter<MessageView2>() {

    lateinit var arguments: DiySavingArguments

    // arguments must be set first. A margin of 1.5 becomes "1.5%" in the formatted text.
    fun updateDescription() {
        val margin = arguments.diySavingData.saving.margin.toString() + '%'
        val interestRate = arguments.diySavingData.saving.interestRate.toString() + '%'

        val text = stringsMapper.getFormattedString(R.string.new_diy_saving_additional_info_description, margin, interestRate)

        // Only the interest rate is highlighted. Nothing happens when no view is attached.
        view?.setMessage(text.highlightSpans(false, interestRate))
    }

    override fun attachView(mvpView: MessageView2) {
        super.attachView(mvpView)

    }
}

/**
 * Marks each of texts in this string. A presenter holds no context to read the app's colours
 * with, so the mark is bold type; bold asks for it on the whole string as well.
 */
private fun String.highlightSpans(bold: Boolean, vararg texts: String): CharSequence {
    val spannable = SpannableString(this)
    if (bold) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    for (text in texts) {
        val start = indexOf(text)
        if (start >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannable
}
