// Stand-in for the Baidu face SDK class of this name (not served here): only the members this app calls.
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
