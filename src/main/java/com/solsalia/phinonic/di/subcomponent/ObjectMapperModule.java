/*
 * Dagger factory for the ObjectMapper. It keeps the AppModule it was created with and hands each
 * get() to the module's provideObjectMapper, so that method decides the mapper's configuration and
 * whether a mapper is reused.
 */
package com.solsalia.phinonic.di.subcomponent;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

/**
 * Builds a new ObjectMapper through the module on each get().
 */
public final class ObjectMapperModule implements Factory<ObjectMapper> {
    private final AppModule module;

    public ObjectMapperModule(AppModule module) {
        this.module = module;
    }

    @Override
    public ObjectMapper get() {
        return module.provideObjectMapper();
    }

    public static ObjectMapperModule create(AppModule module) {
        return new ObjectMapperModule(module);
    }
}
