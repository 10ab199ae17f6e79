// Stand-in for androidx.exifinterface (not served here): Glide reads an image's orientation through it.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the image's EXIF tags with the platform's own reader.
 */
public class ExifInterface {

  private final android.media.ExifInterface exif;

  public ExifInterface(InputStream inputStream) throws IOException {
    exif = new android.media.ExifInterface(inputStream);
  }

  public int getAttributeInt(String tag, int defaultValue) {
    return exif.getAttributeInt(tag, defaultValue);
  }
}
