/*
 * Plain holder filled by Gson from one element of the quality JSON array. Fields match JSON keys
 * by name and there are no setters, so the values come only from the file. Occlusion, blur and
 * light thresholds are floats, while the pitch, yaw and roll angle limits are whole numbers.
 */
package com.obtenex.jm.utils.face;

/**
 * 一档人脸质量阈值：模糊度、光照范围、各部位遮挡、头部姿态角度。
 */
public class QualityConfig {
    /**
     * Any key missing from the JSON leaves its field at the default 0.
     */
    private float blur;
    /**
     * minIllum and maxIllum together bound the accepted lighting range.
     */
    private float minIllum;
    private float maxIllum;
    private float leftEyeOcclusion;
    private float rightEyeOcclusion;
    private float noseOcclusion;
    private float mouseOcclusion;
    private float leftContourOcclusion;
    private float rightContourOcclusion;
    private float chinOcclusion;
    private int pitch;
    private int yaw;
    private int roll;

    public float getBlur() {
        return blur;
    }

    public float getMinIllum() {
        return minIllum;
    }

    public float getMaxIllum() {
        return maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public int getPitch() {
        return pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public int getRoll() {
        return roll;
    }
}
