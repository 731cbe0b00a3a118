// Stand-in for the Baidu face SDK class of this name (not served here): only the members this app calls.
package com.baidu.idl.face.platform;

/**
 * Actions a liveness run asks for: blink, open the mouth, turn the head right.
 */
public enum LivenessTypeEnum {
    Eye,
    Mouth,
    HeadRight
}
