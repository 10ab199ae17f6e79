/*
 * Converts content, file and document URIs into filesystem paths by querying the media data
 * column, and converts Cloudinary and Imgur upload results into PhinonicPhoto records. Each record
 * holds an original URL plus sized variant URLs. getFilePath picks a branch by document authority
 * or URI scheme, and passes database lookups to getDataColumn. The four authority checks compare
 * only the URI authority. toCloudinaryPhoto builds its variants through buildCloudinaryUrl from
 * the image's width and height, while toImgurPhoto inserts a size letter into the Imgur link.
 */
package com.solsalia.phinonic.util;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.cloudinary.Transformation;
import com.cloudinary.android.MediaManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.solsalia.phinonic.model.CloudinaryImageResponse;
import com.solsalia.phinonic.model.firebase.PhinonicPhoto;
import com.solsalia.phinonic.model.imgur.ImageResponse;

import java.util.Map;

public class ImageUriUtils {

  /**
   * When both sizes are 0 this gives the plain secure URL; any other pair adds a width and height
   * transformation, even if one side is 0.
   */
  public static String buildCloudinaryUrl(int width, int height, String filename) {
    String url;
    if (width == 0 && height == 0) {
      url = MediaManager.get().url()
          .secure(true)
          .generate(filename);
    } else {
      url = MediaManager.get().url()
          .transformation(new Transformation().width(width).height(height))
          .secure(true)
          .generate(filename);
    }

    return url;
  }

  /**
   * Reads only the DATA column of the first matching row, or returns null when the query gives no
   * cursor or no rows. The finally block closes the cursor on every path, including when
   * getColumnIndexOrThrow throws for a provider without that column.
   */
  public static String getDataColumn(Context context, Uri uri, String selection,
      String[] selectionArgs) {

    Cursor cursor = null;
    String column = MediaStore.Images.Media.DATA;
    String[] projection = {column};

    try {
      cursor = context.getContentResolver().query(
          uri, projection, selection, selectionArgs, null
      );

      if (cursor != null && cursor.moveToFirst()) {
        int colIndex = cursor.getColumnIndexOrThrow(column);
        return cursor.getString(colIndex);
      }

    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    return null;
  }

  @SuppressLint("NewApi")
  public static String getFilePath(Context context, Uri uri) {

    boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    // DocumentProvider
    if (isKitKatOrLater && DocumentsContract.isDocumentUri(context, uri)) {

      // ExternalStorageProvider
      if (isExternalStorageDocument(uri)) {
        final String docId = DocumentsContract.getDocumentId(uri);
        // The document ID splits into a type and a path, e.g. "primary:DCIM/a.jpg" gives the path
        // DCIM/a.jpg under the external storage root. Other volumes end at the final return null.
        final String[] split = docId.split(":");
        final String type = split[0];

        if ("primary".equalsIgnoreCase(type)) {
          return Environment.getExternalStorageDirectory() + "/" + split[1];
        }

      } else if (isDownloadsDocument(uri)) {
        // DownloadsProvider

        final String id = DocumentsContract.getDocumentId(uri);
        // The document ID is parsed as a numeric download row ID; a non-numeric ID makes
        // Long.valueOf throw NumberFormatException.
        final Uri contentUri = ContentUris.withAppendedId(
            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)
        );

        return getDataColumn(context, contentUri, null, null);

      } else if (isMediaDocument(uri)) {
        // MediaProvider
        final String docId = DocumentsContract.getDocumentId(uri);
        final String[] split = docId.split(":");
        final String type = split[0];

        Uri contentUri = null;

        // An unknown type has no media table to query, so no path.
        switch (type) {
          case "image":
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            break;
          case "video":
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            break;
          case "audio":
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            break;
          default:
            return null;
        }

        // The part after the colon is the row ID, e.g. "image:42" queries the images table for _id
        // 42.
        final String selection = "_id=?";
        final String[] selectionArgs = new String[]{
            split[1]
        };

        return getDataColumn(context, contentUri, selection, selectionArgs);
      }

    } else if ("content".equalsIgnoreCase(uri.getScheme())) {

      if (isGooglePhotosUri(uri)) {
        // Photos-app URIs return their last path segment rather than a queried path.
        return uri.getLastPathSegment();
      }

      return getDataColumn(context, uri, null, null);

    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
      return uri.getPath();
    }

    return null;
  }

  public static boolean isDownloadsDocument(Uri uri) {
    return "com.android.providers.downloads.documents".equals(uri.getAuthority());
  }

  public static boolean isExternalStorageDocument(Uri uri) {
    return "com.android.externalstorage.documents".equals(uri.getAuthority());
  }

  public static boolean isGooglePhotosUri(Uri uri) {
    return "com.google.android.apps.photos.content".equals(uri.getAuthority());
  }

  public static boolean isMediaDocument(Uri uri) {
    return "com.android.providers.media.documents".equals(uri.getAuthority());
  }

  /**
   * If strict conversion returns null, the failure is recorded in Crashlytics and a lenient
   * conversion is used instead. The original is the secure URL, or the plain URL when the secure
   * one is empty.
   */
  public static PhinonicPhoto toCloudinaryPhoto(Map map) {
    PhinonicPhoto photo = new PhinonicPhoto();
    CloudinaryImageResponse response = JsonUtils.fromMap(map, CloudinaryImageResponse.class);

    if (response == null) {
      FirebaseCrashlytics.getInstance().recordException(new Throwable("Unable to convert Cloudinary image"));
      response = JsonUtils.fromMapLenient(map);
    }

    String url = response.getSecureUrl();

    photo.original = TextUtils.isEmpty(url) ? response.getUrl() : url;

    int width = response.getWidth();
    int height = response.getHeight();

    // The variants are built only when both dimensions are known; otherwise l, m and s stay unset.
    // For 1000x800, l is 750x600, m is 500x400 and s is 250x200, and the int casts drop any
    // fractions.
    if (width != 0 && height != 0) {
      String filename = String.format("%1$s.%2$s", response.getImageId(), response.getFormat());

      float squareRatio = 0.75f;
      photo.l = buildCloudinaryUrl((int) (width * squareRatio), (int) (height * squareRatio), filename);

      squareRatio = 0.5f;
      photo.m = buildCloudinaryUrl((int) (width * squareRatio), (int) (height * squareRatio), filename);

      squareRatio = 0.25f;
      photo.s = buildCloudinaryUrl((int) (width * squareRatio), (int) (height * squareRatio), filename);
    }

    return photo;
  }

  /**
   * A null or unsuccessful response gives null. Variants keep the link's scheme and host and add a
   * size letter after the image ID. So the path /abc.png with ID abc gives /abcm.png for m, with
   * the extension taken as the second dot-separated part of the path.
   */
  public static PhinonicPhoto toImgurPhoto(ImageResponse response) {

    if (response != null && response.success) {

      PhinonicPhoto photo = new PhinonicPhoto();
      ImageResponse.UploadedImage image = response.data;
      String originalUrl = photo.original = image.link;
      String imageId = image.id;

      Uri baseUri = Uri.parse(originalUrl);
      String fileExtension = baseUri.getPath().split("\\.")[1];
      String host = baseUri.getHost();
      String scheme = baseUri.getScheme();

      photo.h = scheme + "://" + host + "/" + imageId + "h." + fileExtension;
      photo.l = scheme + "://" + host + "/" + imageId + "l." + fileExtension;
      photo.m = scheme + "://" + host + "/" + imageId + "m." + fileExtension;
      photo.s = scheme + "://" + host + "/" + imageId + "s." + fileExtension;

      return photo;
    }

    return null;
  }
}
