package com.fenvetra.ee.util.collections;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A map shared between threads; replaced as a whole when a new state arrives. */
public class SharedMap<K, V> extends ConcurrentHashMap<K, V> {
  private static final long serialVersionUID = 1L;

  public SharedMap() {
  }

  public SharedMap(Map<? extends K, ? extends V> map) {
    super(map);
  }
}
