/*
 * Y-axis rotation: applyTransformation turns the view from -90 to 0 degrees while moving the
 * camera from depth 300 to 0, pivoting on the fixed point (160, 192). The Camera is built in
 * initialize, which the Animation framework calls before any transformation is applied.
 */
package com.sohu.auto.usedauto.modules.base.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FlipAnimation extends Animation
{
    private final float depth = 300F;
    private final float fromDegrees = -90F;
    private final float toDegrees = 0.0F;
    private final float centerX = 160F;
    private final float centerY = 192F;
    private final boolean reverse = false;
    private Camera camera;

    public FlipAnimation()
    {
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation outTransformation)
    {
        // Linear interpolation of the angle, so at time 0.5 it is -90 + 0.5 × 90 = -45 degrees.
        float degrees = fromDegrees + interpolatedTime * (toDegrees - fromDegrees);
        float centerX = this.centerX;
        float centerY = this.centerY;
        Camera camera = this.camera;
        Matrix matrix = outTransformation.getMatrix();
        // save and restore leave the camera unchanged between frames.
        camera.save();
        // reverse is always false, so depth shrinks from 300 at time 0 to 150 at 0.5 and 0 at 1,
        // bringing the view from far away to flat.
        if (reverse)
            camera.translate(0.0F, 0.0F, depth * interpolatedTime);
        else
            camera.translate(0.0F, 0.0F, depth * (1.0F - interpolatedTime));
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // Shifting by minus the center before and plus the center after makes the rotation pivot
        // on (160, 192) instead of the top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight)
    {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }
}
