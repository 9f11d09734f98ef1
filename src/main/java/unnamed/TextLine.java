/*
 * A TextCue that carries an order number. compareTo sorts higher order first: with this.order 5
 * and other.order 3 it returns -1, so this line comes first.
 */
package unnamed;

import android.text.Layout;

final class TextLine extends TextCue implements Comparable<TextLine> {
   public final int order;

   public TextLine(CharSequence text, Layout.Alignment alignment, float line, int lineType, int lineAnchor, float position, int positionAnchor, float size, boolean colorSet, int color, int order) {
      super(text, alignment, line, lineType, lineAnchor, position, positionAnchor, size, colorSet, color);
      this.order = order;
   }

   @Override
   public int compareTo(TextLine other) {
      int otherOrder = other.order;
      int ownOrder = this.order;
      if(otherOrder < ownOrder) {
         return -1;
      } else {
         return otherOrder > ownOrder?1:0;
      }
   }
}
