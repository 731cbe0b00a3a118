// Stand-in for the RongCloud IMLib class of this name (not served here): only the members this app calls.
package io.rong.imlib;

public class CustomServiceConfig {
    public enum CSEvaSolveStatus {
        RESOLVED, RESOLVING, UNRESOLVED
    }
}
