// Stand-in for the RongCloud IMKit class of this name (not served here): only the members this app calls.
// It hands on to the served de.greenrobot:eventbus 2.4.0, which calls the subscribers' onEventMainThread.
package io.rong.eventbus;

public class EventBus extends de.greenrobot.event.EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }
}
