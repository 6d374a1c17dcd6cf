/*
 * Implements a Set over a HashMap whose keys are the elements and whose values are all one shared
 * marker object. Each set operation forwards to the map. clone copies the map, so the copy and the
 * original can be changed independently.
 */
package com.fenvetra.ee.util.javaspecific;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public class HashBackedSet<E>
  extends AbstractSet<E>
  implements Set<E>, Cloneable
{
  static final long serialVersionUID = -5024744406713321676L;
  private transient HashMap<E, Object> map;
  private static final Object PRESENT = new Object();

  public HashBackedSet() {
    this.map = new HashMap();
  }

  public HashBackedSet(Collection<? extends E> collection) {
    // Sizes the map so the collection fits at the 0.75 load factor without a resize, with 16 as
    // the floor. For example, 30 elements give 30/0.75+1 = 41, while 6 elements give 9, which is
    // raised to 16.
    this.map = new HashMap(Math.max((int)(collection.size() / 0.75F) + 1, 16));

    addAll(collection);
  }

  public HashBackedSet(int initialCapacity, float loadFactor) {
    this.map = new HashMap(initialCapacity, loadFactor);
  }

  public HashBackedSet(int initialCapacity) {
    this.map = new HashMap(initialCapacity);
  }

  HashBackedSet(int initialCapacity, float loadFactor, boolean linked)
  {
    // The LinkedHashMap keeps insertion order for iteration. The boolean is not read and only
    // selects this overload.
    this.map = new LinkedHashMap(initialCapacity, loadFactor);
  }
  @Override
  public Iterator<E> iterator() {
    return this.map.keySet().iterator();
  }
  @Override
  public int size() {
    return this.map.size();
  }
  @Override
  public boolean isEmpty() {
    return this.map.isEmpty();
  }
  @Override
  public boolean contains(Object o) {
    return this.map.containsKey(o);
  }

  @Deprecated
  public E findEqual(E element)
  {
    // A linear scan that returns the stored element equal to the argument, or null when none
    // matches.
    for (Object key : this.map.keySet()) {
      if (key.equals(element))
        return (E)key;
    }
    return null;
  }
  @Override
  public boolean add(E element) {
    // Returns true only when the element was not already present. A duplicate leaves the set
    // unchanged.
    return this.map.put(element, PRESENT) == null;
  }
  @Override
  public boolean remove(Object o) {
    // Since every stored value is PRESENT, this is true exactly when o was present.
    return this.map.remove(o) == PRESENT;
  }
  @Override
  public void clear() {
    this.map.clear();
  }
  @Override
  public Object clone() {
    try {
      HashBackedSet copy = (HashBackedSet)super.clone();
      // The map is cloned separately so the copy does not share storage with the original.
      copy.map = ((HashMap)this.map.clone());
      return copy;
    } catch (CloneNotSupportedException e) {
    }
    // Reached only if cloning is refused, which implementing Cloneable rules out here.
    throw new InternalError();
  }
}
