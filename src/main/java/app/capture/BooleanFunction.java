/*
 * Stateless shared function that passes its Boolean input to the static ImageCapture.W method and
 * always returns null.
 */
package app.capture;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;

public final class BooleanFunction implements Function<Boolean, Void> {

    public static final BooleanFunction instance = new BooleanFunction();

    @Override
    public Void apply(Boolean input) {
        ImageCapture.W(input);
        return null;
    }

}
