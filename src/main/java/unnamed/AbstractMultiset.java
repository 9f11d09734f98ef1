/*
 * Skeletal multiset that turns the single-occurrence Collection operations into the counted
 * add(element, occurrences) and remove(element, occurrences) that subclasses supply. Bulk
 * operations and equality are handed to the Multisets helpers. The element and entry views are
 * created on first request and cached in transient fields, so each view is built once per
 * instance. Subclasses provide the iterators and the distinct count behind those views.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

abstract class AbstractMultiset<E> extends AbstractCollection<E> implements Multiset<E> {

  @Override
  public final boolean add(E element) {
    // Returns true whenever the counted add returns normally, because a Collection add reports
    // that the collection changed.
    add(element, 1);
    return true;
  }

  @Override
  public final boolean addAll(Collection<? extends E> elementsToAdd) {
    return Multisets.addAllImpl(this, elementsToAdd);
  }

  @Override
  public abstract int add(E element, int occurrences);

  @Override
  public boolean contains(Object element) {
    // Membership means a positive occurrence count, so an element whose count is zero counts as
    // absent.
    return count(element) > 0;
  }

  abstract Iterator<Multiset.Entry<E>> entryIterator();

  @Override
  public Set<Multiset.Entry<E>> entrySet() {
    Set<Multiset.Entry<E>> result = this.entrySetCache;
    // Built on the first call and reused after that. Subclasses can change the view type by
    // overriding createEntrySet.
    if (result == null) {
      this.entrySetCache = (result = this.createEntrySet());
    }
    return result;
  }

  @Override
  public final boolean equals(Object object) {
    return Multisets.equalsImpl(this, object);
  }

  @Override
  public Set<E> elementSet() {
    Set<E> result = this.elementSet;
    if (result == null) {
      this.elementSet = (result = this.createElementSet());
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // hashCode, toString and isEmpty all go through the entry view, which keeps them consistent
    // with one another.
    return entrySet().hashCode();
  }

  @Override
  public boolean isEmpty() {
    return this.entrySet().isEmpty();
  }

  @Override
  public final boolean remove(Object element) {
    // True only when the counted remove returns a positive value; a result of 0 gives false.
    return remove(element, 1) > 0;
  }

  @Override
  public abstract int remove(Object element, int occurrences);

  @Override
  public final boolean removeAll(Collection<?> c) {
    return Multisets.removeAllImpl(this, c);
  }

  @Override
  public final boolean retainAll(Collection<?> c) {
    return Multisets.retainAllImpl(this, c);
  }

  abstract int distinctElementCount();

  abstract Iterator<E> elementIterator();

  Set<E> createElementSet() {
    return new ElementSet();
  }

  Set<Multiset.Entry<E>> createEntrySet() {
    return new EntrySet();
  }

  @Override
  public final String toString() {
    return this.entrySet().toString();
  }

  class ElementSet extends Multisets.ElementSet<E> {
    ElementSet() {
    }

    @Override
    Multiset<E> multiset() {
      return AbstractMultiset.this;
    }

    @Override
    public Iterator<E> iterator() {
      return elementIterator();
    }
  }

  class EntrySet extends Multisets.EntrySet<E> {
    EntrySet() {
    }

    @Override
    Multiset<E> multiset() {
      return AbstractMultiset.this;
    }

    @Override
    public Iterator<Multiset.Entry<E>> iterator() {
      return entryIterator();
    }

    @Override
    public int size() {
      // Size comes from distinctElementCount instead of walking entryIterator.
      return distinctElementCount();
    }
  }

  /**
   * Transient, so the cached views are not serialized; after deserialization they are null and get
   * rebuilt on the next request.
   */
  private transient Set<E> elementSet;
  private transient Set<Multiset.Entry<E>> entrySetCache;
}
