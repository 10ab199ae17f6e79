/*
 * Saves Coords objects through ObjectBox. put passes both double coordinates, each tagged with its
 * property ID, in one native collect call. It then stores the returned row ID back on the entity.
 * Factory lets the store build a cursor for each transaction.
 */
package com.solsalia.phinonic.model.firebase;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CoordsCursor extends Cursor<Coords> {
  /**
   * Reads the entity's id field through the Coords_ metadata.
   */
  private static final Coords_.CoordsIdGetter ID_GETTER = Coords_.__ID_GETTER;

  /**
   * Property IDs are looked up once from Coords_ and name each column in native put calls.
   */
  private final static int __ID_latitiude = Coords_.latitiude.id;
  private final static int __ID_longitude = Coords_.longitude.id;

  public CoordsCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
    super(tx, rawCursor, Coords_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Coords entity) {
    return ID_GETTER.getId(entity);
  }

  /** Writes entity then returns its newly assigned ID as a convenience. */
  @Override
  public final long put(Coords entity) {
    // Only the two double slots carry property IDs; every other ID and value pair is zero.
    long __assignedId = Cursor.collect002033(cursor, entity.id, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_latitiude, entity.getLatitiude(), __ID_longitude, entity.getLongitude(), 0, 0);
    // The caller's object now holds the ID the store assigned.
    entity.id = __assignedId;
    return entity.id;
  }

  /**
   * Builds a CoordsCursor from a transaction and native cursor handle when ObjectBox asks for one.
   */
  static final class Factory implements CursorFactory<Coords> {
    @Override
    public Cursor<Coords> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
      return new CoordsCursor(tx, rawCursor, boxStore);
    }
  }
}
