// Stand-in for the RongCloud IMKit class of this name (not served here): conversation list rows, each drawn by the
// conversation template registered for its conversation type.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;

public class SubConversationListAdapter extends BaseAdapter<UIConversation> {
    protected final Context mContext;

    public SubConversationListAdapter(Context context) {
        mContext = context;
    }

    private IContainerItemProvider.ConversationProvider<UIConversation> template(UIConversation data) {
        return RongIM.getInstance().getConversationTemplate(data.getConversationType());
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        return template(getItem(position)).newView(context, group);
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        template(data).bindView(v, position, data);
    }
}
