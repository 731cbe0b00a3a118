// Stand-in for the RongCloud IMLib class of this name (not served here): only the members this app calls.
package io.rong.imlib.model;

public class PublicServiceProfile {
    private String name;

    public String getName() {
        return name;
    }
}
