// Stand-in for the RongCloud IMKit class of this name (not served here): an activity without an action bar.
package io.rong.imkit;

import androidx.fragment.app.FragmentActivity;

public class RongBaseNoActionbarActivity extends FragmentActivity {
}
