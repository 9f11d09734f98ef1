/*
 * ValueNode of kind STRING that wraps a String which may be null. toString turns null into an
 * empty string, and compareTo orders by that text against the other node's string form. Equality
 * and hashing follow the wrapped value, and writeTo emits it as field 13 of a ValueWriter.
 */
package unnamed;

import java.util.Arrays;

public final class StringValue implements ValueNode {
   private final String value;


   protected StringValue(String value) {
      this.value = value;
   }

   @Override
   public final ValueNode.Kind kind() {
      return ValueNode.Kind.STRING;
   }

   @Override
   public final int compareTo(Object other) {
      ValueNode node = (ValueNode)other;
      // A null node ranks below every string value.
      if(node == null) {
         return 1;
      }

      // Compares text, so a null value, shown as "", sorts like an empty string.
      return this.toString().compareTo(String.valueOf(node));
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other == null) {
         return this.value == null;
      } else if(!(other instanceof StringValue)) {
         return false;
      } else {
         StringValue that = (StringValue)other;
         return EqualityUtil.areEqual(this.value, that.value);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.value});
   }

   @Override
   public final String toString() {
      String text = this.value;
      if(text == null) {
         text = "";
      }

      return text;
   }

   @Override
   public final boolean sameValue(ValueNode other) {
      return this.equals(other);
   }

   @Override
   public final boolean hasValue(ValueContext context) {
      // Only a non-null value counts as present.
      return this.value != null;
   }

   @Override
   public final void writeTo(ValueWriter writer) {
      writer.writeField(13, this.value);
   }

   /**
    * Builds a StringValue from an optional value; calling build without setValue yields a null
    * value.
    */
   public static final class StringValueBuilder {
      private String value;

      public final StringValueBuilder setValue(String value) {
         this.value = value;
         return this;
      }

      public final StringValue build() {
         return new StringValue(this.value);
      }
   }
}
