/*
 * A compound view that lets the user pick how often something repeats: daily, weekly on a chosen
 * weekday, or monthly on one of a fixed set of days. Taps on the three icons go to onClick. It
 * records selectedFrequency, expands the matching radio group, collapses the other and refreshes
 * the icons. Checks on radio buttons go to onCheckedChanged. It fills either dayOfWeek or
 * dayOfMonth and zeroes the other, so after a check at most one of them is nonzero. Callers read
 * the public fields to learn the choice.
 */
package com.solletor.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton

import com.solletor.R

import kotlinx.android.synthetic.main.frequency_view_layout.view.*

import unnamed.collapse
import unnamed.expand

class FrequencyView: ConstraintLayout, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * NONE is the starting value of selectedFrequency, and onClick never sets it back.
     */
    enum class FrequencyType {
        NONE, DAILY, WEEKLY, MONTHLY
    }

    var selectedFrequency: FrequencyType = FrequencyType.NONE
    /**
     * Filled by initView with the daily, weekly and monthly icons in that order; being lateinit,
     * reading it before initView runs throws.
     */
    lateinit var frequency: List<ImageView>
    /**
     * 1 for Sunday through 6 for Friday, as mapped by dayOfWeekIndex; 0 means no weekday is
     * chosen.
     */
    var dayOfWeek: Int = 0

    /**
     * Parsed from the checked monthly button's label; 0 means no monthly day is chosen.
     */
    var dayOfMonth: Int = 0


    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    /**
     * Every constructor calls this; the layout must be inflated into this view first, because the
     * synthetic view references below resolve against it.
     */
    fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.frequency_view_layout, this)
        frequency_view_daily_icon.setOnClickListener(this)
        frequency_view_weekly_icon.setOnClickListener(this)
        frequency_view_monthly_icon.setOnClickListener(this)
        frequency = listOf(frequency_view_daily_icon, frequency_view_weekly_icon, frequency_view_monthly_icon)
        setWeeklyClickListeners()
        setMonthlyClickListeners()
    }

    private fun setWeeklyClickListeners() {
        setClickListeners(frequency_view_weekly_rg)
    }

    private fun setMonthlyClickListeners() {
        setClickListeners(frequency_view_monthly_rg)
    }

    /**
     * Registers this view as both click and checked-change listener on each RadioButton child; any
     * other child is skipped.
     */
    private fun setClickListeners(viewGroup: ViewGroup) {
        (0..viewGroup.childCount).forEach { i ->
            val child = viewGroup.getChildAt(i)
            if (child is RadioButton) {
                child.setOnClickListener(this)
                child.setOnCheckedChangeListener(this)
            }
        }
    }

    /**
     * Only a check, not an uncheck, updates the fields. Example: checking the button labelled 15
     * sets dayOfMonth to 15 and dayOfWeek to 0.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            when (buttonView) {
                frequency_view_sunday, frequency_view_monday, frequency_view_tuesday,
                frequency_view_wednesday, frequency_view_thursday, frequency_view_friday -> {
                    dayOfMonth = 0
                    dayOfWeek = dayOfWeekIndex(buttonView as RadioButton)
                }
                frequency_view_2, frequency_view_10, frequency_view_15, frequency_view_25 -> {
                    dayOfWeek = 0
                    // The label text must parse as an integer, otherwise toInt throws
                    // NumberFormatException.
                    dayOfMonth = (buttonView as RadioButton).text.toString().toInt()
                }
            }
        }
    }

    /**
     * Returns 0 for any button not listed.
     */
    private fun dayOfWeekIndex(button: RadioButton): Int {
        return when (button) {
            frequency_view_sunday -> 1
            frequency_view_monday -> 2
            frequency_view_tuesday -> 3
            frequency_view_wednesday -> 4
            frequency_view_thursday -> 5
            frequency_view_friday -> 6
            else -> 0
        }
    }

    /**
     * Matches on view ids, so only the three icons have a branch; any other clicked view falls
     * through with no effect.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.pepper.ldb.R.id.frequency_view_daily_icon -> {
                selectedFrequency = FrequencyType.DAILY
                // Daily needs no further choice, so both radio groups are collapsed.
                frequency_view_weekly_rg.collapse(100)
                frequency_view_monthly_rg.collapse(100)
                updateFrequencyIcons()
            }
            com.pepper.ldb.R.id.frequency_view_weekly_icon -> {
                selectedFrequency = FrequencyType.WEEKLY
                frequency_view_weekly_rg.expand(100)
                frequency_view_monthly_rg.collapse(100)
                updateFrequencyIcons()
            }
            com.pepper.ldb.R.id.frequency_view_monthly_icon -> {
                selectedFrequency = FrequencyType.MONTHLY
                frequency_view_weekly_rg.collapse(100)
                frequency_view_monthly_rg.expand(100)
                updateFrequencyIcons()
                invalidate()
            }
        }
    }

    /**
     * The active icon is marked selected and made unclickable, so tapping it again does nothing;
     * for example after WEEKLY only the daily and monthly icons accept clicks.
     */
    private fun updateFrequencyIcons() {
        frequency_view_daily_icon.isSelected = selectedFrequency == FrequencyType.DAILY
        frequency_view_daily_icon.isClickable = selectedFrequency != FrequencyType.DAILY
        frequency_view_weekly_icon.isSelected = selectedFrequency == FrequencyType.WEEKLY
        frequency_view_weekly_icon.isClickable = selectedFrequency != FrequencyType.WEEKLY
        frequency_view_monthly_icon.isSelected = selectedFrequency == FrequencyType.MONTHLY
        frequency_view_monthly_icon.isClickable = selectedFrequency != FrequencyType.MONTHLY
    }

    /**
     * Shows the subtitle view as well as setting its text.
     */
    fun setMonthlySubtitle(text: String) {
        frequency_view_monthly_subtitle.visibility = View.VISIBLE
        frequency_view_monthly_subtitle.text = text
    }

}
