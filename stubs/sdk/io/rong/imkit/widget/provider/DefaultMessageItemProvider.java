// Stand-in for the RongCloud IMKit message templates (not served here) for the kit's own types: text (links clickable), image
// and voice. Message types with no template of their own are drawn by it as well.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class DefaultMessageItemProvider extends IContainerItemProvider.MessageProvider<MessageContent> {
    @Override
    public View newView(Context context, ViewGroup group) {
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout bubble = new LinearLayout(context);
        bubble.setPadding((int) (12 * d), (int) (8 * d), (int) (12 * d), (int) (8 * d));
        TextView text = new TextView(context);
        text.setTextSize(15);
        text.setMaxWidth((int) (240 * d));
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setMaxWidth((int) (160 * d));
        image.setMaxHeight((int) (160 * d));
        bubble.addView(text);
        bubble.addView(image);
        return bubble;
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        LinearLayout bubble = (LinearLayout) v;
        TextView text = (TextView) bubble.getChildAt(0);
        ImageView image = (ImageView) bubble.getChildAt(1);
        boolean send = message.getMessageDirection() == Message.MessageDirection.SEND;
        bubble.setBackgroundColor(content instanceof ImageMessage ? 0 : send ? 0xFFA080FD : 0xFFFFFFFF);
        text.setTextColor(send ? 0xFFFFFFFF : 0xFF333333);
        text.setVisibility(content instanceof ImageMessage ? View.GONE : View.VISIBLE);
        image.setVisibility(content instanceof ImageMessage ? View.VISIBLE : View.GONE);
        if (content instanceof ImageMessage) {
            Glide.with(v.getContext().getApplicationContext()).load(((ImageMessage) content).getMediaUrl()).into(image);
        } else if (content instanceof VoiceMessage) {
            text.setText("[语音] " + ((VoiceMessage) content).getDuration() + "\"");
        } else {
            text.setText(getContentSummary(content));
            Linkify.addLinks(text, Linkify.WEB_URLS);
        }
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        return new SpannableString(data instanceof TextMessage ? ((TextMessage) data).getContent()
                : data instanceof ImageMessage ? "[图片]" : data instanceof VoiceMessage ? "[语音]" : "[暂不支持此消息]");
    }

    /**
     * Taps do nothing in this stub. In RongCloud's kit, tapping an image opens the picture full
     * screen and tapping a voice message plays the recording.
     */
    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
    }
}
