// Stand-in for the FlowCamera library class of this name (not served here): only the members this app calls.
package com.hbzhou.open.flowcamera.listener;

public interface ClickListener {
    void onClick();
}
