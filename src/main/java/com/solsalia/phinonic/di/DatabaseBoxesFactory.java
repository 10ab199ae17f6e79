/*
 * Injection factory that builds a DatabaseBoxes from the provided context.
 */
package com.solsalia.phinonic.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseBoxesFactory implements Factory<DatabaseBoxes> {
    private final Provider<Context> contextProvider;

    public DatabaseBoxesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DatabaseBoxesFactory create(Provider<Context> contextProvider) {
        return new DatabaseBoxesFactory(contextProvider);
    }

    @Override
    public DatabaseBoxes get() {
        return new DatabaseBoxes(contextProvider.get());
    }
}
