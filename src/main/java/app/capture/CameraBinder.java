/*
 * Binds a fixed CameraX instance: applying it passes that camera and the Void input to CameraX.v,
 * then returns the same camera.
 */
package app.capture;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;

public final class CameraBinder implements Function<Void, CameraX> {

    public final CameraX camera;

    public CameraBinder(CameraX camera) {
        this.camera = camera;
    }

    @Override
    public CameraX apply(Void input) {
        CameraX.v(camera, input);
        return camera;
    }

}
