// Stand-in for the RongCloud IMKit class of this name (not served here): only the members this app calls.
package io.rong.imkit;

import io.rong.eventbus.EventBus;

public class RongContext {
    private static final RongContext INSTANCE = new RongContext();

    public static RongContext getInstance() {
        return INSTANCE;
    }

    /** The kit posts its events (connection status, messages) on the default bus, and so does the app. */
    public EventBus getEventBus() {
        return EventBus.getDefault();
    }
}
