package com.solsalia.phinonic.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solsalia.phinonic.model.CloudinaryImageResponse;

import java.io.IOException;
import java.util.Map;

/**
 * Converts JSON text and raw maps into model classes.
 */
public class JsonUtils {

  /**
   * MAPPER fails on unknown properties, as Jackson does by default; only fromMapLenient relaxes
   * this.
   */
  private static final ObjectMapper MAPPER = new ObjectMapper();

  private static final ObjectMapper LENIENT_MAPPER = new ObjectMapper()
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
      .configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);

  /**
   * Throws on malformed JSON and on fields the type does not declare.
   */
  public static <T> T fromJson(String json, Class<T> type) throws IOException {
    return MAPPER.readValue(json, type);
  }

  /**
   * Gives null when the map does not convert.
   */
  public static <T> T fromMap(Map map, Class<T> type) {
    try {
      // A null map gives null as well.
      return MAPPER.convertValue(map, type);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  /**
   * Ignores what does not fit; gives an empty response rather than null.
   */
  public static CloudinaryImageResponse fromMapLenient(Map map) {
    try {
      return LENIENT_MAPPER.convertValue(map, CloudinaryImageResponse.class);
    } catch (IllegalArgumentException e) {
      return new CloudinaryImageResponse();
    }
  }
}
