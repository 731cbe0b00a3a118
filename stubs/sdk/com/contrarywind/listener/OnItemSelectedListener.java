// Stand-in for the WheelView library (com.contrarywind, not served here): only the members this app calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
