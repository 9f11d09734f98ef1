/*
 * Tracks one touch stroke over a 3x3 grid and turns it into an ordered list of cells. onTouchEvent
 * maps each touch point through cellAt, and addCell appends a cell once and notifies the listener.
 * Lifting the finger hands a copy of the whole list to onPatternDetected. mPattern and mSelected
 * hold the same cells and are reset together by clearPattern; onDraw reads both, plus the display
 * mode.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of dots that the user joins with one stroke. Each dot can be used once; lifting the
 * finger reports the joined cells, in order, as a pattern.
 */
public class LockPatternView extends View {

    public static final int GRID_SIZE = 3;

    /**
     * Only Wrong changes the drawing, turning selected dots and lines red; Correct and Animate
     * both paint them white.
     */
    public enum DisplayMode {
        Correct,
        Animate,
        Wrong
    }

    public static final class Cell {
        public final int row;
        public final int column;

        Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public String toString() {
            return "(row=" + row + ",clmn=" + column + ")";
        }
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    private final Cell[][] mCells = new Cell[GRID_SIZE][GRID_SIZE];
    /**
     * Mirrors membership of mPattern, so addCell can reject a reused cell without scanning the
     * list.
     */
    private final boolean[][] mSelected = new boolean[GRID_SIZE][GRID_SIZE];
    private final ArrayList<Cell> mPattern = new ArrayList<>(GRID_SIZE * GRID_SIZE);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener mListener;
    private DisplayMode mDisplayMode = DisplayMode.Correct;
    /**
     * Set on ACTION_DOWN and cleared on UP or CANCEL; MOVE and UP do nothing while it is false.
     */
    private boolean mInProgress;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int r = 0; r < GRID_SIZE; r++) {
            for (int c = 0; c < GRID_SIZE; c++) {
                mCells[r][c] = new Cell(r, c);
            }
        }
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        mDisplayMode = displayMode;
        invalidate();
    }

    public DisplayMode getDisplayMode() {
        return mDisplayMode;
    }

    /**
     * Also resets the display mode to Correct; it does not notify the listener, which onTouchEvent
     * does itself.
     */
    public void clearPattern() {
        mPattern.clear();
        for (boolean[] row : mSelected) {
            java.util.Arrays.fill(row, false);
        }
        mDisplayMode = DisplayMode.Correct;
        invalidate();
    }

    /**
     * Content width split into three columns; a 330 px view with 15 px padding on each side gives
     * 100 px cells.
     */
    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) GRID_SIZE;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) GRID_SIZE;
    }

    /** The cell whose inner hit area holds the point, or null. */
    private Cell cellAt(float x, float y) {
        float w = cellWidth();
        float h = cellHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        // The int cast truncates toward zero, so a point just left of or above the padding still
        // maps to column or row 0; the distance test below rejects it.
        int column = (int) ((x - getPaddingLeft()) / w);
        int row = (int) ((y - getPaddingTop()) / h);
        if (row < 0 || row >= GRID_SIZE || column < 0 || column >= GRID_SIZE) {
            return null;
        }
        float dx = x - (getPaddingLeft() + (column + 0.5f) * w);
        float dy = y - (getPaddingTop() + (row + 0.5f) * h);
        // Only a circle of 35% of the smaller cell side counts. With 100 px cells, a point 40 px
        // right of a dot's center is outside radius 35 and hits nothing.
        float radius = Math.min(w, h) * 0.35f;
        return dx * dx + dy * dy <= radius * radius ? mCells[row][column] : null;
    }

    private void addCell(Cell cell) {
        // Null from cellAt and cells already in the pattern are ignored, so each cell appears at
        // most once and the list never exceeds nine; the listener gets a copy.
        if (cell == null || mSelected[cell.row][cell.column]) {
            return;
        }
        mSelected[cell.row][cell.column] = true;
        mPattern.add(cell);
        if (mListener != null) {
            mListener.onPatternCellAdded(new ArrayList<>(mPattern));
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke discards the previous pattern; the listener hears cleared, then
                // start, then possibly the first cell.
                clearPattern();
                if (mListener != null) {
                    mListener.onPatternCleared();
                }
                mInProgress = true;
                if (mListener != null) {
                    mListener.onPatternStart();
                }
                addCell(cellAt(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mInProgress) {
                    // Batched intermediate samples are checked too, so a fast swipe still catches
                    // a dot it crossed; cells between two dots are added only if the finger
                    // touched them.
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        addCell(cellAt(event.getHistoricalX(i), event.getHistoricalY(i)));
                    }
                    addCell(cellAt(event.getX(), event.getY()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mInProgress) {
                    mInProgress = false;
                    addCell(cellAt(event.getX(), event.getY()));
                    // A stroke that touched no dot reports nothing.
                    if (!mPattern.isEmpty() && mListener != null) {
                        mListener.onPatternDetected(new ArrayList<>(mPattern));
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled stroke is dropped and reported as cleared, never as detected.
                mInProgress = false;
                clearPattern();
                if (mListener != null) {
                    mListener.onPatternCleared();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = cellWidth();
        float h = cellHeight();
        // Dot radius is 10% of the smaller cell side, selected dots are 1.5 times that, and lines
        // are as wide as the radius: 100 px cells give 10, 15 and 10 px.
        float radius = Math.min(w, h) * 0.1f;
        int selectedColor = mDisplayMode == DisplayMode.Wrong ? Color.RED : Color.WHITE;
        mPathPaint.setColor(selectedColor);
        mPathPaint.setStrokeWidth(radius);
        // Lines are drawn first so the dots cover their ends.
        for (int i = 1; i < mPattern.size(); i++) {
            Cell a = mPattern.get(i - 1);
            Cell b = mPattern.get(i);
            canvas.drawLine(getPaddingLeft() + (a.column + 0.5f) * w, getPaddingTop() + (a.row + 0.5f) * h,
                    getPaddingLeft() + (b.column + 0.5f) * w, getPaddingTop() + (b.row + 0.5f) * h, mPathPaint);
        }
        for (int r = 0; r < GRID_SIZE; r++) {
            for (int c = 0; c < GRID_SIZE; c++) {
                mDotPaint.setColor(mSelected[r][c] ? selectedColor : Color.GRAY);
                canvas.drawCircle(getPaddingLeft() + (c + 0.5f) * w, getPaddingTop() + (r + 0.5f) * h,
                        mSelected[r][c] ? radius * 1.5f : radius, mDotPaint);
            }
        }
    }
}
