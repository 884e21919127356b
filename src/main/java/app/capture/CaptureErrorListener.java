/*
 * Groups an ImageCapture use case with its camera id, capture config and resolution as a
 * session-config error listener. The constructor only stores its four arguments in final fields;
 * its argument order differs from the field order.
 */
package app.capture;

import android.util.Size;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.SessionConfig;

public final class CaptureErrorListener implements SessionConfig.ErrorListener {

    public final String cameraId;
    public final Size resolution;

    public final ImageCapture imageCapture;
    public final ImageCaptureConfig config;

    public CaptureErrorListener(ImageCapture imageCapture, String cameraId, ImageCaptureConfig config, Size resolution) {
        this.imageCapture = imageCapture;
        this.cameraId = cameraId;
        this.config = config;
        this.resolution = resolution;
    }

}
