// Stand-in for Firebase Realtime Database's reference to a node of the in-memory tree.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {

  private final String key;
  final Map<String, Object> children = new LinkedHashMap<>();

  DatabaseReference() {
    this(null);
  }

  private DatabaseReference(String key) {
    this.key = key;
  }

  public DatabaseReference child(String path) {
    DatabaseReference node = this;
    for (String part : path.split("/")) {
      Object child = node.children.get(part);
      if (!(child instanceof DatabaseReference)) {
        child = new DatabaseReference(part);
        node.children.put(part, child);
      }
      node = (DatabaseReference) child;
    }
    return node;
  }

  /**
   * Answers at once with the node's current data.
   */
  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    // Firebase calls back later, on the main thread, instead.
    listener.onDataChange(new DataSnapshot(key, this));
  }
}
