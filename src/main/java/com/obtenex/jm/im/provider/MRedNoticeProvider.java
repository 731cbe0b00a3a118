/*
 * Shows MRedNoticeMessage as a centred notice without portrait or sender name, treating the
 * message's content string as HTML: getContentSummary converts it for the conversation list, and
 * bindView renders it into the text view that newView caches in a ViewHolder. Click and long-click
 * handlers have empty bodies.
 */
package com.obtenex.jm.im.provider;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtenex.jm.R;
import com.obtenex.jm.im.message.MRedNoticeMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = MRedNoticeMessage.class, showPortrait = false, centerInHorizontal = true, showProgress = false, showSummaryWithName = false)
public class MRedNoticeProvider extends IContainerItemProvider.MessageProvider<MRedNoticeMessage> {

    public MRedNoticeProvider() {
    }

    @Override
    public Spannable getContentSummary(Context context, MRedNoticeMessage data) {
        // Html.fromHtml turns markup such as bold tags into styled spans, which the
        // SpannableString keeps.
        return new SpannableString(Html.fromHtml(data.content));
    }

    @Override
    public Spannable getContentSummary(MRedNoticeMessage mRedNoticeMessage) {
        return null;
    }

    @Override
    public void onItemClick(View view, int i, MRedNoticeMessage mRedNoticeMessage, UIMessage uiMessage) {

    }

    @Override
    public void onItemLongClick(View view, int i, MRedNoticeMessage mRedNoticeMessage, UIMessage uiMessage) {

    }

    @Override
    public void bindView(View v, int position, MRedNoticeMessage content, UIMessage UIMessage) {
        ViewHolder holder = (ViewHolder) v.getTag();

        // With null or empty content the text is left unchanged, so a recycled view keeps its
        // earlier text.
        if (content != null && !TextUtils.isEmpty(content.content))
            holder.contentTextView.setText(Html.fromHtml(content.content));

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated with a null parent; the holder stored as the tag is what bindView reads back.
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_group_information_notification_message, null);
        ViewHolder holder = new ViewHolder();
        holder.contentTextView = view.findViewById(R.id.rc_msg);
        view.setTag(holder);
        return view;
    }

    private static class ViewHolder {
        TextView contentTextView;
    }
}
