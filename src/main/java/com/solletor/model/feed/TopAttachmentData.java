/*
 * Immutable holder for three values: a text, an integer color and a dashed flag. Feed items
 * receive it in their constructor.
 */
package com.solletor.model.feed;

public class TopAttachmentData {
    private final CharSequence text;
    /**
     * Kept as an int, so the value is passed through unchanged.
     */
    private final int color;
    private final boolean isDashed;

    public TopAttachmentData(CharSequence text, int color, boolean isDashed) {
        this.text = text;
        this.color = color;
        this.isDashed = isDashed;
    }

    public int getColor() {
        return color;
    }

    public CharSequence getText() {
        return text;
    }

    public boolean isDashed() {
        return isDashed;
    }
}
