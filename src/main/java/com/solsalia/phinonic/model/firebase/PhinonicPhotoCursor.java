/*
 * Saves PhinonicPhoto objects through ObjectBox. put sends the six string properties in two native
 * calls. The first call gathers four strings, and the second sends the other two and completes the
 * write. The second call returns the assigned ID, which is stored back on the entity. Factory
 * creates a cursor for a given transaction.
 */
package com.solsalia.phinonic.model.firebase;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class PhinonicPhotoCursor extends Cursor<PhinonicPhoto> {
  private static final PhinonicPhoto_.PhinonicPhotoIdGetter ID_GETTER = PhinonicPhoto_.__ID_GETTER;

  private final static int __ID_original = PhinonicPhoto_.original.id;
  private final static int __ID_h = PhinonicPhoto_.h.id;
  private final static int __ID_l = PhinonicPhoto_.l.id;
  private final static int __ID_m = PhinonicPhoto_.m.id;
  private final static int __ID_s = PhinonicPhoto_.s.id;
  private final static int __ID_path = PhinonicPhoto_.path.id;

  public PhinonicPhotoCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
    super(tx, rawCursor, PhinonicPhoto_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(PhinonicPhoto entity) {
    return ID_GETTER.getId(entity);
  }

  /** Writes entity then returns its newly assigned ID as a convenience. */
  @Override
  public final long put(PhinonicPhoto entity) {
    // A null string is sent with property ID 0, so the native side gets no property for a missing
    // value.
    int __id2 = entity.original != null ? __ID_original : 0;
    int __id3 = entity.h != null ? __ID_h : 0;
    int __id4 = entity.l != null ? __ID_l : 0;
    int __id5 = entity.m != null ? __ID_m : 0;
    // Passes 0 in place of entity.id and returns nothing, so this call only gathers values and
    // must come before the one that completes the put.
    collect400000(cursor, 0, 1, __id2, entity.original, __id3, entity.h, __id4, entity.l, __id5, entity.m);
    int __id6 = entity.s != null ? __ID_s : 0;
    int __id7 = entity.path != null ? __ID_path : 0;
    // Carries entity.id and returns the assigned ID; the trailing zero and null pairs fill slots
    // no property uses.
    long __assignedId = collect313311(cursor, entity.id, 2, __id6, entity.s, __id7, entity.path, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    entity.id = __assignedId;
    return __assignedId;
  }

  /**
   * Lets ObjectBox build a PhinonicPhotoCursor for a transaction from its native cursor handle.
   */
  static final class Factory implements CursorFactory<PhinonicPhoto> {
    @Override
    public Cursor<PhinonicPhoto> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
      return new PhinonicPhotoCursor(tx, rawCursor, boxStore);
    }
  }
}
