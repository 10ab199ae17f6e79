// Stand-in for Firebase Realtime Database's snapshot of a node of the in-memory tree.
package com.google.firebase.database;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

  private static final ObjectMapper MAPPER = new ObjectMapper()
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

  private final String key;
  private final Object value;

  DataSnapshot(String key, Object value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() {
    return key;
  }

  public Iterable<DataSnapshot> getChildren() {
    List<DataSnapshot> snapshots = new ArrayList<>();
    if (value instanceof DatabaseReference) {
      for (Map.Entry<String, Object> child : ((DatabaseReference) value).children.entrySet()) {
        snapshots.add(new DataSnapshot(child.getKey(), child.getValue()));
      }
    }
    return snapshots;
  }

  /**
   * A node without data is converted from an empty map here, so this does not give null as
   * Firebase does for a location that holds no data.
   */
  public <T> T getValue(Class<T> type) {
    return MAPPER.convertValue(plain(value), type);
  }

  private static Object plain(Object value) {
    if (!(value instanceof DatabaseReference)) {
      return value;
    }
    Map<String, Object> map = new LinkedHashMap<>();
    for (Map.Entry<String, Object> child : ((DatabaseReference) value).children.entrySet()) {
      map.put(child.getKey(), plain(child.getValue()));
    }
    return map;
  }
}
