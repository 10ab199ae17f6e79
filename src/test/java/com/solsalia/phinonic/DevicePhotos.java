package com.solsalia.phinonic;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the device does around a photo that the app itself does not: a camera app for the capture
 * intent, the picture file that camera or gallery hands back, and the system job scheduler that
 * runs the uploads Cloudinary scheduled.
 */
public final class DevicePhotos {

  private DevicePhotos() {
  }

  /** A camera app the capture intent resolves to. */
  public static void installCameraApp() {
    ResolveInfo camera = new ResolveInfo();
    camera.activityInfo = new ActivityInfo();
    camera.activityInfo.packageName = "com.example.camera";
    camera.activityInfo.name = "com.example.camera.Capture";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
  }

  /** A JPEG of one colour. */
  public static void writeJpeg(File file, int width, int height, int color) throws IOException {
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < width; x++) {
      for (int y = 0; y < height; y++) {
        // The mask drops the alpha byte, which TYPE_INT_RGB has no room for: 0xFFFF0000 becomes
        // 0xFF0000.
        image.setRGB(x, y, color & 0xFFFFFF);
      }
    }
    // ImageIO.write reports a missing writer for the format by returning false, not by throwing.
    if (!ImageIO.write(image, "jpg", file)) {
      throw new IOException("no JPEG writer");
    }
  }

  /** Runs the jobs the app scheduled, as the system's job scheduler does; the last one's result. */
  public static Job.Result runScheduledUploads(Context context) {
    // Stays null when no request has a pending job to run.
    Job.Result result = null;
    for (JobRequest request : JobManager.instance().getAllJobRequests()) {
      JobProxy.Common common = new JobProxy.Common(context, new JobCat("test-scheduler"), request.getJobId());
      // Requests with no pending job are skipped and leave the result as it was.
      JobRequest pending = common.getPendingRequest(true, true);
      if (pending != null) {
        result = common.executeJobRequest(pending, null);
      }
    }
    // Runs the main-thread work the jobs posted before the result is returned.
    ShadowLooper.idleMainLooper();
    return result;
  }
}
