package com.solsalia.phinonic.exception;

/**
 * Thrown when the device's network state cannot be read.
 */
public class NetworkException extends Exception {

  /**
   * The message is the only detail carried; no cause is attached.
   */
  public NetworkException(String message) {
    super(message);
  }
}
