/*
 * Wraps a node together with an index and keeps a sorted set of the node's children in that
 * index's order, built only when first needed. Iteration, first and last entry, and predecessor
 * lookup read that set, or use the node's own child order when the set is the shared
 * EMPTY_CHILDREN marker. Updates return new IndexedNode instances that carry the set forward,
 * adjusted for the changed child, so it need not be rebuilt.
 */
package unnamed;

import com.google.android.gms.common.internal.r;
import com.google.firebase.database.collection.e;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class IndexedNode implements Iterable<NamedNode> {
   /**
    * Shared marker meaning the node's own child order is used instead of a sorted set.
    */
   private static final e<NamedNode> EMPTY_CHILDREN = new e<>(Collections.emptyList(), null);
   private final Index index;
   private final Node node;
   /**
    * Null until ensureIndexed runs or an update passes a set along; it is the only field that
    * changes after construction.
    */
   private e<NamedNode> indexedChildren;

   private IndexedNode(Node node, Index index, e<NamedNode> indexedChildren) {
      this.index = index;
      this.node = node;
      this.indexedChildren = indexedChildren;
   }

   private IndexedNode(Node node, Index index) {
      this.index = index;
      this.node = node;
      this.indexedChildren = null;
   }

   public static IndexedNode create(Node node, Index index) {
      return new IndexedNode(node, index);
   }

   public static IndexedNode createWithDefaultIndex(Node node) {
      return new IndexedNode(node, DefaultIndex.getInstance());
   }

   // Builds the sorted child set lazily; falls back to the node's own order when no child uses the index.
   private void ensureIndexed() {
      if (this.indexedChildren == null) {
         // For the key index no sorted set is built, and the node's own order is used.
         if (this.index.equals(KeyIndex.getInstance())) {
            this.indexedChildren = EMPTY_CHILDREN;
         } else {
            List<NamedNode> children = new ArrayList<>();
            boolean sawIndexedChild = false;
            Iterator<NamedNode> iterator = this.node.iterator();

            while(iterator.hasNext()) {
               NamedNode child = iterator.next();
               // The flag turns true at the first child the index is defined on and then stays
               // true; every child is copied either way.
               if (!sawIndexedChild && !this.index.isDefinedOn(child.getNode())) {
                  sawIndexedChild = false;
               } else {
                  sawIndexedChild = true;
               }

               children.add(new NamedNode(child.getKey(), child.getNode()));
            }

            // If the index is defined on no child, for example on none of three children, the
            // marker is stored instead of a set.
            if (sawIndexedChild) {
               this.indexedChildren = new e<>(children, this.index);
            } else {
               this.indexedChildren = EMPTY_CHILDREN;
            }
         }
      }

   }

   public Node getNode() {
      return this.node;
   }

   public Iterator<NamedNode> iterator() {
      // ensureIndexed must run first so that indexedChildren is not null when it is checked.
      this.ensureIndexed();
      return r.a(this.indexedChildren, EMPTY_CHILDREN) ? this.node.iterator() : this.indexedChildren.iterator();
   }

   public Iterator<NamedNode> reverseIterator() {
      this.ensureIndexed();
      return r.a(this.indexedChildren, EMPTY_CHILDREN) ? this.node.reverseIterator() : this.indexedChildren.m();
   }

   public IndexedNode withNode(Node value) {
      // The node becomes node.updatePriority(value), while the sorted set, possibly still null, is
      // passed along unchanged.
      return new IndexedNode(this.node.updatePriority(value), this.index, this.indexedChildren);
   }

   public IndexedNode updateChild(ChildKey key, Node child) {
      Node updatedNode = this.node.updateChild(key, child);
      // While the node's own order is in use and the new child is not covered by the index, the
      // marker stays valid.
      if (r.a(this.indexedChildren, EMPTY_CHILDREN) && !this.index.isDefinedOn(child)) {
         return new IndexedNode(updatedNode, this.index, EMPTY_CHILDREN);
      } else if (this.indexedChildren != null && !r.a(this.indexedChildren, EMPTY_CHILDREN)) {
         // A built set is patched: the entry for the old child is removed and, unless the new
         // child is empty, an entry for the new child is added.
         Node oldChild = this.node.getChild(key);
         e<NamedNode> removed = this.indexedChildren.remove(new NamedNode(key, oldChild));
         e<NamedNode> updated = removed;
         if (!child.isEmpty()) {
            updated = removed.c(new NamedNode(key, child));
         }

         return new IndexedNode(updatedNode, this.index, updated);
      } else {
         // Reached when nothing was built yet, or when the marker was in use but the index covers
         // the new child; null makes the next read rebuild the set.
         return new IndexedNode(updatedNode, this.index, null);
      }
   }

   public NamedNode getFirstEntry() {
      // Nodes other than ChildrenNode give null.
      if (!(this.node instanceof ChildrenNode)) {
         return null;
      } else {
         this.ensureIndexed();
         if (r.a(this.indexedChildren, EMPTY_CHILDREN)) {
            ChildKey firstKey = ((ChildrenNode)this.node).getFirstChildKey();
            return new NamedNode(firstKey, this.node.getChild(firstKey));
         } else {
            return this.indexedChildren.b();
         }
      }
   }

   public ChildKey getChildKey(ChildKey key, Node childNode, Index index) {
      // Allowed only when this node's index is the key index or equals the given index; any other
      // combination throws.
      if (!this.index.equals(KeyIndex.getInstance()) && !this.index.equals(index)) {
         throw new IllegalArgumentException("Index not available in IndexedNode!");
      } else {
         this.ensureIndexed();
         if (r.a(this.indexedChildren, EMPTY_CHILDREN)) {
            return this.node.getPredecessorChildKey(key);
         } else {
            NamedNode entry = this.indexedChildren.a(new NamedNode(key, childNode));
            // A null result from the sorted set gives a null key.
            return entry != null ? entry.getKey() : null;
         }
      }
   }

   public NamedNode getLastEntry() {
      if (!(this.node instanceof ChildrenNode)) {
         return null;
      } else {
         this.ensureIndexed();
         // Mirrors getFirstEntry, using the last child key of the node's own order.
         if (r.a(this.indexedChildren, EMPTY_CHILDREN)) {
            ChildKey lastKey = ((ChildrenNode)this.node).getLastChildKey();
            return new NamedNode(lastKey, this.node.getChild(lastKey));
         } else {
            return this.indexedChildren.a();
         }
      }
   }
}
