/*
 * Stateless shared function that forwards a raw List to the static ImageCapture.Q method and
 * always returns null.
 */
package app.capture;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;

import java.util.List;

public final class ImageListFunction implements Function<List, Void> {

    public static final ImageListFunction instance = new ImageListFunction();

    @Override
    public Void apply(List input) {
        ImageCapture.Q(input);
        return null;
    }

}
