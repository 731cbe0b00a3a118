// Stand-in for the RongCloud IMKit interface of this name (not served here): an entry of the conversation's input bar.
package io.rong.imkit.plugin;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface IPluginModule {
    String obtainTitle(Context context);

    void onClick(Fragment currentFragment, String targetId);
}
