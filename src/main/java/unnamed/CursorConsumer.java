/*
 * Adapts a ValueConsumer into a callback that treats each accepted value as an android Cursor. It
 * hands that Cursor, with the owning SqliteStore and the wrapped consumer, to SqliteStore's static
 * accessor.
 */
package unnamed;

import android.database.Cursor;

final class CursorConsumer implements ValueConsumer {
   private final SqliteStore owner;
   private final ValueConsumer consumer;

   private CursorConsumer(SqliteStore owner, ValueConsumer consumer) {
      this.owner = owner;
      this.consumer = consumer;
   }

   public static ValueConsumer create(SqliteStore owner, ValueConsumer consumer) {
      return new CursorConsumer(owner, consumer);
   }

   @Override
   public void accept(Object value) {
      SqliteStore.access$3300(this.owner, this.consumer, (Cursor)value);
   }
}
