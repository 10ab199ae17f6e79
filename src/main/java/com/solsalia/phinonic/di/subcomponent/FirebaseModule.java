/*
 * Supplies the realtime database's root reference to the Dagger graph, looking up the default
 * FirebaseDatabase instance on each get().
 */
package com.solsalia.phinonic.di.subcomponent;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

/**
 * Provides the root of the realtime database.
 */
public final class FirebaseModule implements Factory<DatabaseReference> {

  public static FirebaseModule create(AppModule module) {
    return new FirebaseModule();
  }

  @Override
  public DatabaseReference get() {
    // getReference() with no path points at the root of the database.
    return FirebaseDatabase.getInstance().getReference();
  }
}
