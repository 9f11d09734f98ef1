/*
 * Keeps a growable int array of entries, each passed through a shared ValueStore's mapIndex first,
 * with -1 kept as-is as a null marker. Reads and setAt wrap their position modulo the current
 * size, so negative positions count back from the end; insertAt and removeAt take plain positions.
 * Value lookups delegate to the store, while equality and hashing combine the store with the first
 * size entries. Capacity grows on demand and is never shrunk; clear and removeLast only move size.
 */
package unnamed;

class IndexedIntList {
   /**
    * Shared lookup that maps ids to stored entries and answers value queries; copy hands the same
    * reference to the new list.
    */
   protected ValueStore store;
   /**
    * Backing array; only the first size slots are live, and later slots may hold stale values.
    */
   protected int[] elements;
   int size;

   protected IndexedIntList(double[] values) {
      this.store = ValueStores.fromValues(values);
      this.elements = new int[4];
      this.size = 0;
   }

   /**
    * Turns any index into 0..size-1 by modulo: with size 5, index 7 gives 2, and index -1 gives -1
    * % 5 = -1, then + 5 = 4. An empty list throws ArrayIndexOutOfBoundsException because no slot
    * exists.
    */
   private int wrapIndex(int index) {
      int count = this.size;
      if(count == 0) {
         throw new ArrayIndexOutOfBoundsException();
      } else {
         index %= count;
         return index < 0?index + count:index;
      }
   }

   /**
    * -1 bypasses the store so it stays the null marker that isNullAt tests for.
    */
   private int toStoredValue(int id) {
      return (id == -1)?-1:this.store.mapIndex(id);
   }

   /**
    * Grows when free room is below extra. The new length is size plus the larger of extra and 1.5
    * x length + 1, so a full 4-slot array with extra 1 becomes 4 + max(1, 7) = 11 slots. The whole
    * old array, not just size slots, is copied.
    */
   private final void ensureCapacity(int extra) {
      int count = this.size;
      int[] current = this.elements;
      if(current.length < count + extra) {
         int[] grown = new int[count + Math.max(extra, (int)((double)current.length * 1.5D + 1.0D))];
         int[] old = this.elements;

         for(int index = 0; index < old.length; ++index) {
            grown[index] = old[index];
         }

         this.elements = grown;
      }

   }

   public final double interpolate(int first, int second, int third) {
      return this.store.interpolate(first, second, third);
   }

   public final double getDoubleValue(int index) {
      return this.store.primaryValue(index);
   }

   /**
    * The copy shares the store reference but starts with no entries.
    */
   public final IndexedIntList copy() {
      return new IndexedIntList(this.store);
   }

   public final int getIntValue(int index) {
      return this.store.intValue(index);
   }

   public final int getPairValue(int first, int second) {
      return this.store.pairValue(first, second);
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof IndexedIntList)) {
         return false;
      } else {
         IndexedIntList that = (IndexedIntList)other;
         // canEqual is asked of the other side, so a subclass that narrows canEqual does not
         // compare equal to a plain list.
         if(that.canEqual(this) && this.store.equals(that.store)) {
            int[] ownElements = this.elements;
            int ownSize = this.size;
            int[] otherElements = that.elements;
            int otherSize = that.size;
            // A size of -1 is read as the full array length.
            if(ownSize == -1) {
               ownSize = ownElements.length;
            }

            if(otherSize == -1) {
               otherSize = otherElements.length;
            }

            // Only the first ownSize slots are compared, so stale slots past size do not affect
            // equality.
            if(ownSize == otherSize && ownElements != null && otherElements != null && ownElements.length >= ownSize && otherElements.length >= ownSize) {
               for(int index = 0; index < ownSize; ++index) {
                  if(ownElements[index] != otherElements[index]) {
                     return false;
                  }
               }

               return true;
            }
         }

         return false;
      }
   }

   public final ValueStore.Entry getEntry(int index) {
      return this.store.entryAt(index);
   }

   public final double getPrimaryAt(int index) {
      return this.store.primaryValue(this.getRaw(index));
   }

   public final double getSecondaryAt(int index) {
      return this.store.secondaryValue(this.getRaw(index));
   }

   @Override
   public int hashCode() {
      int result = this.store.hashCode();
      int[] values = this.elements;
      int count = this.size;
      int elementsHash = 0;
      if(values != null) {
         elementsHash = 1;

         for(int index = 0; index < count; ++index) {
            elementsHash = elementsHash * 31 + values[index];
         }
      }

      // Hashes the first size entries the way Arrays.hashCode does, then adds that, times 31, to
      // the store's hash; these are the same parts that equals compares.
      return result + 31 * elementsHash;
   }

   public final boolean isNullAt(int index) {
      boolean isNull;
      if(this.getRaw(index) == -1) {
         isNull = true;
      } else {
         isNull = false;
      }

      return isNull;
   }

   public final int getRaw(int index) {
      return this.elements[this.wrapIndex(index)];
   }

   public final int getPreviousValue(int index) {
      // The entry one slot before index is passed through mapIndex again; index 0 wraps to the
      // last entry.
      return this.store.mapIndex(this.getRaw(index - 1));
   }

   /**
    * Right-aligns each entry in a field of width characters: width 5 and entry 3 give "    3", so
    * the list [3, 12] prints as "[    3,    12]".
    */
   final String formatValues(int width) {
      int last = this.size - 1;
      if(last == -1) {
         return "[]";
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append('[');
         int index = 0;

         while(true) {
            StringBuilder format = new StringBuilder(13);
            format.append("%");
            format.append(width);
            format.append("s");
            builder.append(String.format(format.toString(), new Object[]{Integer.valueOf(this.elements[index])}));
            if(index == last) {
               builder.append(']');
               return builder.toString();
            }

            builder.append(", ");
            ++index;
         }
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("{");
      builder.append(this.formatValues(5));
      builder.append(",");
      builder.append(this.size);
      builder.append(",\n");
      builder.append(this.store);
      builder.append("}");
      return builder.toString();
   }

   public void clear() {
      this.size = 0;
   }

   public void removeLast() {
      --this.size;
   }

   public final double getRawDouble(int index) {
      return this.store.secondaryValue(index);
   }

   public final int getSecondToLastValue() {
      // size - 2 is wrapped, so with a single entry this reads that same entry.
      return this.store.mapIndex(this.getRaw(this.size - 2));
   }

   public final int getMaxIndex(int index) {
      return this.store.maxIndex(index);
   }

   /**
    * The id is mapped first, so the scan compares stored forms. It returns the first matching
    * position at or after start, or -1 if there is none.
    */
   public final int indexOfValue(int id, int start) {
      int stored = this.store.mapIndex(id);

      while(start < this.size) {
         if(this.getRaw(start) == stored) {
            return start;
         }

         ++start;
      }

      return -1;
   }

   public void addAll(int... ids) {
      // Room for all ids is made up front, so the loop can write slots without further checks.
      this.ensureCapacity(ids.length);
      int count = ids.length;

      for(int index = 0; index < count; ++index) {
         this.elements[this.size] = this.toStoredValue(ids[index]);
         ++this.size;
      }
   }

   public void insertAt(int position, int id) {
      this.ensureCapacity(1);
      int[] values = this.elements;
      // Shifts the entries from position onward one slot right; position must lie in 0..size
      // because it is not wrapped.
      System.arraycopy(values, position, values, position + 1, this.size - position);
      this.elements[position] = this.toStoredValue(id);
      ++this.size;
   }

   public void setAt(int index, int id) {
      this.elements[this.wrapIndex(index)] = this.toStoredValue(id);
   }

   protected IndexedIntList(ValueStore store) {
      this.store = store;
      this.elements = new int[4];
      this.size = 0;
   }

   public void removeAt(int position) {
      int[] values = this.elements;
      // Shifts the later entries one slot left over position; position is not wrapped.
      System.arraycopy(values, position + 1, values, position, this.size - position - 1);
      --this.size;
   }

   /**
    * Adopts the given array as-is and treats every slot as live.
    */
   protected IndexedIntList(ValueStore store, int[] elements) {
      this.store = store;
      this.elements = elements;
      this.size = elements.length;
   }

   protected boolean canEqual(Object other) {
      return other instanceof IndexedIntList;
   }
}
