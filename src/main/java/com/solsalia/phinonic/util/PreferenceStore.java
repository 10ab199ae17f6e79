/*
 * Wraps the app's default SharedPreferences with typed getters and setters. Objects are stored
 * either as JSON through the injected ObjectMapper or as Java-serialized bytes encoded into a
 * string. Writes use apply, so they are committed asynchronously. Read failures for JSON and
 * deserialization are swallowed and returned as null, so callers cannot tell a missing key from
 * unreadable data.
 */
package com.solsalia.phinonic.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferenceStore {

  private Context context;
  private ObjectMapper objectMapper;

  @Inject
  public PreferenceStore(Context context, ObjectMapper objectMapper) {
    this.context = context;
    this.objectMapper = objectMapper;
  }

  private SharedPreferences getPrefs() {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  /**
   * Empty or null input returns null without calling the mapper, and a parse error also returns
   * null.
   */
  private <T> T readJson(String json, Class<T> target) {
    if (TextUtils.isEmpty(json)) {
      return null;
    }

    try {
      return objectMapper.readValue(json, target);
    } catch (IOException ignored) {
    }

    return null;
  }

  /**
   * Reverses serialize: it URL-decodes the string, maps each char back to one byte with
   * ISO-8859-1, then reads a single object.
   */
  private Serializable deserialize(String data) throws IOException, ClassNotFoundException {
    data = URLDecoder.decode(data, "UTF-8");

    ByteArrayInputStream stream = new ByteArrayInputStream(data.getBytes("ISO-8859-1"));

    Serializable result;

    try (ObjectInputStream ois = new ObjectInputStream(stream)) {
      result = (Serializable) ois.readObject();
    }

    return result;
  }

  private String serialize(Serializable serializable) throws IOException {

    ByteArrayOutputStream stream = new ByteArrayOutputStream();

    String result;

    try (ObjectOutputStream oos = new ObjectOutputStream(stream)) {

      oos.writeObject(serializable);

      // ISO-8859-1 maps each byte to exactly one char, and URL encoding then turns the bytes into
      // a plain text string that can be stored.
      result = stream.toString("ISO-8859-1");
      result = URLEncoder.encode(result, "UTF-8");
    }

    return result;
  }

  private <T> String toJson(T source) {
    try {
      return objectMapper.writeValueAsString(source);
    } catch (JsonProcessingException ignored) {
    }

    return null;
  }

  public int getInt(final String key, final int def) {
    return getPrefs().getInt(key, def);
  }

  public long getLong(final String key, final long def) {
    return getPrefs().getLong(key, def);
  }

  public String getString(final String key, final String def) {
    return getPrefs().getString(key, def);
  }

  /**
   * A missing key reads as an empty string, which readJson turns into null.
   */
  public <T> T getObject(String key, Class<T> target) {
    return readJson(getPrefs().getString(key, ""), target);
  }

  /**
   * A missing key gives an empty string, which fails with an IOException when the stream header is
   * read, so it returns null like any other read or class error.
   */
  public Serializable getSerializable(final String key) {
    try {
      return deserialize(getPrefs().getString(key, ""));
    } catch (IOException | ClassNotFoundException | ClassCastException ignored) {
    }

    return null;
  }

  public void remove(final String key) {
    getPrefs().edit().remove(key).apply();
  }

  public void putInt(final String key, final int value) {
    getPrefs().edit().putInt(key, value).apply();
  }

  public void putLong(final String key, final long value) {
    getPrefs().edit().putLong(key, value).apply();
  }

  public void putSerializable(String key, Serializable value) throws IOException {
    getPrefs().edit().putString(key, serialize(value)).apply();
  }

  public void putString(final String key, final String value) {
    getPrefs().edit().putString(key, value).apply();
  }

  /**
   * If JSON conversion fails, toJson returns null and that null is what gets put for the key.
   */
  public <T> void putObject(String key, T value) {
    getPrefs().edit().putString(key, toJson(value)).apply();
  }
}
