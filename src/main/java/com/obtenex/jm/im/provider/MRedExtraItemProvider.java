/*
 * Supplies the summary text for MRedExtraMessage, which the provider tag marks hide = true with no
 * portrait, progress or sender name. getContentSummary picks one of three fixed strings by exact
 * match on the message's data, and newView builds a notification layout with a ViewHolder whose
 * text view accepts link taps; bindView and onItemClick have empty bodies.
 */
package com.obtenex.jm.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtenex.jm.R;
import com.obtenex.jm.im.message.MRedExtraMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = MRedExtraMessage.class, showPortrait = false, centerInHorizontal = false, showProgress = false, showSummaryWithName = false, hide = true)
public class MRedExtraItemProvider extends IContainerItemProvider.MessageProvider<MRedExtraMessage> {

    private static final String TAG = "MRedExtraItemProvider";



    public MRedExtraItemProvider() {
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_group_regular_clear_notification_message, null);
        ViewHolder holder = new ViewHolder();
        holder.contentTextView = view.findViewById(R.id.rc_msg);
        // LinkMovementMethod lets clickable spans in the text respond to taps.
        holder.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        view.setTag(holder);
        return view;
    }

    @Override
    public Spannable getContentSummary(Context context, MRedExtraMessage mRedExtraMessage) {
        Log.e(TAG,mRedExtraMessage.data);
        // equals is exact and case-sensitive: "isReturn" and "isopen" get their own strings, while
        // "isOpen" or any other value falls through to the default; data is dereferenced here, so
        // it must be non-null.
        if (mRedExtraMessage.data.equals("isReturn")){
            return new SpannableString("素颜验证已退回");
        }else if (mRedExtraMessage.data.equals("isopen")){
            return new SpannableString("揭面认证完成");
        }else
            return new SpannableString("素颜验证");
    }

    @Override
    public Spannable getContentSummary(MRedExtraMessage mRedExtraMessage) {
        return null;
    }

    @Override
    public void onItemClick(View view, int i, MRedExtraMessage mRedExtraMessage, UIMessage uiMessage) {

    }

    @Override
    public void bindView(View v, int i, MRedExtraMessage data, UIMessage message) {

    }

    /**
     * Caches the text view found in newView so later bindings skip findViewById.
     */
    private static class ViewHolder {
        TextView contentTextView;
    }
}
