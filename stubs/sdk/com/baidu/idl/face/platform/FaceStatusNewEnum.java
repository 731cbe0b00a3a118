// Stand-in for the Baidu face SDK class of this name (not served here): only the members this app calls.
package com.baidu.idl.face.platform;

/**
 * How a liveness run ended.
 */
public enum FaceStatusNewEnum {
    OK,
    DetectRemindCodeTimeout
}
