// Stand-in for the RongCloud image loader class of this name (not served here): only the members this app calls.
package io.rong.imageloader.core.assist;

public class FailReason {
}
