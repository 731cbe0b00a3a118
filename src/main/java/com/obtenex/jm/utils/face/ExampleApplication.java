/*
 * Liveness settings kept as mutable statics that other code reads and may change. The defaults are
 * eye, mouth and head-right actions, in random order, with sound on.
 */
package com.obtenex.jm.utils.face;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 活体检测的动作设置：要做的动作、动作是否随机、是否开启提示音。
 */
public class ExampleApplication {
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>(
            Arrays.asList(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth, LivenessTypeEnum.HeadRight));
    public static boolean isLivenessRandom = true;
    public static boolean isOpenSound = true;
}
