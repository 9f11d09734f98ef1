/*
 * onTouchEvent handles the touches: a down starts a new pattern, each move adds the dot under the
 * finger through addCellAt, an up hands the pattern to the listener, and a cancel clears it. The
 * pattern list is the state shared with onDraw, which joins its dots in the order they were
 * touched. The display mode only switches the colour, red for Wrong and dark grey otherwise. Both
 * onPatternCellAdded and onPatternDetected receive a copy of the list, not the list itself.
 */
package com.telreto.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A 3x3 grid of dots the user joins with one stroke. Each newly touched dot is reported, and the
 * whole pattern when the finger lifts.
 */
class PatternView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attrs, defStyle) {

    class Cell(private val row: Int, private val column: Int) {
        fun row() = row
        fun column() = column

        override fun equals(other: Any?) = other is Cell && other.row == row && other.column == column
        /**
         * row * 3 + column numbers the nine cells 0 to 8, with no two alike.
         */
        override fun hashCode() = row * SIZE + column
        override fun toString() = "(row=$row,clmn=$column)"
    }

    enum class DisplayMode { Correct, Animate, Wrong }

    interface OnPatternListener {
        fun onPatternStart()
        fun onPatternCleared()
        fun onPatternCellAdded(pattern: MutableList<Cell>)
        fun onPatternDetected(pattern: MutableList<Cell>)
    }

    private val pattern = mutableListOf<Cell>()
    private var listener: OnPatternListener? = null
    private var displayMode = DisplayMode.Correct
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 8f; style = Paint.Style.STROKE }

    fun setOnPatternListener(listener: OnPatternListener?) {
        this.listener = listener
    }

    fun setDisplayMode(mode: DisplayMode) {
        displayMode = mode
        invalidate()
    }

    fun getDisplayMode() = displayMode

    fun clearPattern() {
        pattern.clear()
        displayMode = DisplayMode.Correct
        invalidate()
        listener?.onPatternCleared()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view leaves the touch to others; otherwise every event is consumed, so the
        // stream of move events keeps coming.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pattern.clear()
                // A new stroke drops a Wrong colour left over from the last one.
                displayMode = DisplayMode.Correct
                listener?.onPatternStart()
                addCellAt(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> addCellAt(event.x, event.y)
            // The finished pattern stays drawn until the next down or clearPattern; an up with no
            // dot touched reports nothing.
            MotionEvent.ACTION_UP -> if (pattern.isNotEmpty()) listener?.onPatternDetected(ArrayList(pattern))
            MotionEvent.ACTION_CANCEL -> clearPattern()
        }
        invalidate()
        return true
    }

    /**
     * A touch counts for a dot when it lies within the inner half of the dot's grid square.
     */
    private fun addCellAt(x: Float, y: Float) {
        if (width == 0 || height == 0) return
        val cellWidth = width / SIZE.toFloat()
        val cellHeight = height / SIZE.toFloat()
        val column = (x / cellWidth).toInt()
        val row = (y / cellHeight).toInt()
        if (row !in 0 until SIZE || column !in 0 until SIZE) return
        val offsetX = x - (column + 0.5f) * cellWidth
        val offsetY = y - (row + 0.5f) * cellHeight
        // Only the middle half of each square counts: with width 300 a square is 100 wide, so x
        // 160 (10 from the centre at 150) hits column 1, and x 180 (30 off, more than 25) misses.
        if (Math.abs(offsetX) > cellWidth / 4 || Math.abs(offsetY) > cellHeight / 4) return
        val cell = Cell(row, column)
        // A dot already joined is not added again, so the pattern has no repeats.
        if (cell in pattern) return
        pattern.add(cell)
        listener?.onPatternCellAdded(ArrayList(pattern))
    }

    override fun onDraw(canvas: Canvas) {
        val cellWidth = width / SIZE.toFloat()
        val cellHeight = height / SIZE.toFloat()
        val color = if (displayMode == DisplayMode.Wrong) Color.RED else Color.DKGRAY
        dotPaint.color = color
        linePaint.color = color
        for (row in 0 until SIZE) for (column in 0 until SIZE) {
            // Each dot is one sixth of a square's width across, centred in its square.
            canvas.drawCircle((column + 0.5f) * cellWidth, (row + 0.5f) * cellHeight, cellWidth / 12, dotPaint)
        }
        // One line is drawn between each pair of consecutive dots, in the order they were joined.
        pattern.zipWithNext { from, to ->
            canvas.drawLine((from.column() + 0.5f) * cellWidth, (from.row() + 0.5f) * cellHeight,
                    (to.column() + 0.5f) * cellWidth, (to.row() + 0.5f) * cellHeight, linePaint)
        }
    }

    companion object {
        private const val SIZE = 3
    }
}
