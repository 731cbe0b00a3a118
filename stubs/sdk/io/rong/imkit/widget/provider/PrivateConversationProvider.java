// Stand-in for the RongCloud IMKit class of this name (not served here): draws a conversation list row (portrait, title,
// summary of the latest message, its time and the unread count).
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Date;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utils.RongDateUtils;

@ConversationProviderTag(conversationType = "private")
public class PrivateConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {

    private static class ViewHolder {
        ImageView portrait;
        TextView title;
        TextView content;
        TextView time;
        TextView unread;
    }

    private static TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        float d = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * d);
        ViewHolder holder = new ViewHolder();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        holder.portrait = new ImageView(context);
        holder.portrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(holder.portrait, new LinearLayout.LayoutParams((int) (48 * d), (int) (48 * d)));
        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(LinearLayout.VERTICAL);
        middle.setPadding(pad, 0, pad, 0);
        holder.title = text(context, 16, 0xFF333333);
        holder.content = text(context, 13, 0xFF999999);
        middle.addView(holder.title);
        middle.addView(holder.content);
        row.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.VERTICAL);
        right.setGravity(Gravity.END);
        holder.time = text(context, 12, 0xFF999999);
        holder.unread = text(context, 11, 0xFFFFFFFF);
        holder.unread.setGravity(Gravity.CENTER);
        holder.unread.setMinWidth((int) (18 * d));
        holder.unread.setMinHeight((int) (18 * d));
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xFFF5333F);
        badge.setCornerRadius(9 * d);
        holder.unread.setBackground(badge);
        right.addView(holder.time);
        right.addView(holder.unread);
        row.addView(right);
        row.setTag(holder);
        return row;
    }

    @Override
    public void bindView(View view, int position, UIConversation data) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.title.setText(data.getUIConversationTitle());
        holder.content.setText(data.getConversationContent());
        long time = data.getUIConversationTime();
        // Real IMKit formats this time with RongDateUtils.getConversationListFormatDate, which can
        // show day labels such as yesterday for recent messages; this stub shows only HH:mm for
        // today and MM-dd for any other day.
        holder.time.setText(RongDateUtils.formatDate(new Date(time), DateUtils.isToday(time) ? "HH:mm" : "MM-dd"));
        int count = data.getUnReadMessageCount();
        holder.unread.setVisibility(count > 0 && data.getUnReadType() != UIConversation.UnreadRemindType.NO_REMIND ? View.VISIBLE : View.GONE);
        holder.unread.setText(data.getUnReadType() == UIConversation.UnreadRemindType.REMIND_ONLY ? "" : count > 99 ? "99+" : String.valueOf(count));
        Glide.with(view.getContext().getApplicationContext()).load(data.getIconUrl()).into(holder.portrait);
    }
}
