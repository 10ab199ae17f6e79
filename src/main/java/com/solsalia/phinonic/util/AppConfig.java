/*
 * Holds the Context and the realtime database reference it is built with. Being scoped as a
 * singleton, one instance is shared within its component, and getDatabase() returns that
 * reference.
 */
package com.solsalia.phinonic.util;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's shared configuration, kept in the realtime database.
 */
@Singleton
public class AppConfig {

  private final Context context;
  private final DatabaseReference database;

  @Inject
  public AppConfig(Context context, DatabaseReference database) {
    this.context = context;
    this.database = database;
  }

  public DatabaseReference getDatabase() {
    return database;
  }
}
