package com.solsalia.phinonic.model.imgur;

/**
 * The answer of an image upload: whether it worked, and the uploaded image.
 */
public class ImageResponse {

  public boolean success;
  /**
   * Public fields are filled directly; data is null when the answer has none.
   */
  public UploadedImage data;

  public static class UploadedImage {
    public String link;
    public String id;
  }
}
