// Stand-in for the Baidu face SDK class of this name (not served here): only the members this app calls.
package com.baidu.idl.face.platform;

import java.util.List;

/**
 * Thresholds and options of a face liveness run.
 */
public class FaceConfig {
    /**
     * These values are only stored: this stub has no getters and nothing reads them, so no
     * threshold set here changes any face check, unlike the Baidu SDK, whose detector applies its
     * config.
     */
    private float blurness, brightness, brightnessMax, eyeClosed, notFace, scale, enlargeRatio, faceFarRatio, faceClosedRatio;
    private float occlusionLeftEye, occlusionRightEye, occlusionNose, occlusionMouth, occlusionLeftContour, occlusionRightContour, occlusionChin;
    private int headPitch, headYaw, headRoll, minFaceSize, cacheImageNum, cropHeight, cropWidth, secType, timeDetectModule;
    private List<LivenessTypeEnum> livenessTypeList;
    private boolean livenessRandom, sound;

    public void setBlurnessValue(float v) { blurness = v; }
    public void setBrightnessValue(float v) { brightness = v; }
    public void setBrightnessMaxValue(float v) { brightnessMax = v; }
    public void setOcclusionLeftEyeValue(float v) { occlusionLeftEye = v; }
    public void setOcclusionRightEyeValue(float v) { occlusionRightEye = v; }
    public void setOcclusionNoseValue(float v) { occlusionNose = v; }
    public void setOcclusionMouthValue(float v) { occlusionMouth = v; }
    public void setOcclusionLeftContourValue(float v) { occlusionLeftContour = v; }
    public void setOcclusionRightContourValue(float v) { occlusionRightContour = v; }
    public void setOcclusionChinValue(float v) { occlusionChin = v; }
    public void setHeadPitchValue(int v) { headPitch = v; }
    public void setHeadYawValue(int v) { headYaw = v; }
    public void setHeadRollValue(int v) { headRoll = v; }
    public void setMinFaceSize(int v) { minFaceSize = v; }
    public void setNotFaceValue(float v) { notFace = v; }
    public void setEyeClosedValue(float v) { eyeClosed = v; }
    public void setCacheImageNum(int v) { cacheImageNum = v; }
    public void setLivenessTypeList(List<LivenessTypeEnum> v) { livenessTypeList = v; }
    public void setLivenessRandom(boolean v) { livenessRandom = v; }
    public void setSound(boolean v) { sound = v; }
    public void setScale(float v) { scale = v; }
    public void setCropHeight(int v) { cropHeight = v; }
    public void setCropWidth(int v) { cropWidth = v; }
    public void setEnlargeRatio(float v) { enlargeRatio = v; }
    public void setSecType(int v) { secType = v; }
    public void setTimeDetectModule(int v) { timeDetectModule = v; }
    public void setFaceFarRatio(float v) { faceFarRatio = v; }
    public void setFaceClosedRatio(float v) { faceClosedRatio = v; }
}
