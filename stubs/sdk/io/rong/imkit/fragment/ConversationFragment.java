// Stand-in for the RongCloud IMKit fragment of this name (not served here): the conversation named by its
// activity's intent (rong://<package>/conversation/<type>?targetId=..): the message list, each message drawn
// by the template of its type, and the input bar (the extension modules' entries, the text input and send).
// Views carry tags for lookup: "rc_list", "rc_edit_text", "rc_send_toggle".
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.eventbus.EventBus;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType type;
    private String targetId;
    private final List<Message> shown = new ArrayList<>();
    private final Runnable refresh = this::refresh;
    private long lastTyping;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return row(parent.getContext(), position, shown.get(position));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = requireActivity().getIntent().getData();
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        list.setTag("rc_list");
        list.setDivider(null);
        list.setStackFromBottom(true);
        list.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (IPluginModule plugin : module.getPluginModules(type)) {
                Button button = new Button(context);
                button.setText(plugin.obtainTitle(context));
                // Each entry's onClick receives the target id in this stub, while the real kit's
                // plugin modules receive the fragment and the RongExtension input bar.
                button.setOnClickListener(v -> plugin.onClick(this, targetId));
                bar.addView(button);
            }
        }
        EditText input = new EditText(context);
        input.setTag("rc_edit_text");
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && System.currentTimeMillis() - lastTyping > 5000) {
                    lastTyping = System.currentTimeMillis();
                    RongIMClient.getInstance().sendTypingStatus(type, targetId, "RC:TxtMsg");
                }
            }
        });
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setTag("rc_send_toggle");
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim())) return;
            input.setText("");
            lastTyping = 0;
            RongIM.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null, null);
        });
        bar.addView(send);
        root.addView(bar);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().setOpenConversation(type, targetId);
        RongIMClient.getInstance().addOnChangeListener(refresh);
        EventBus.getDefault().register(this);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIMClient.getInstance().setOpenConversation(null, null);
        RongIMClient.getInstance().removeOnChangeListener(refresh);
        EventBus.getDefault().unregister(this);
    }

    /** A message object posted on the bus (e.g. after its extra changed) redraws the list. */
    public void onEventMainThread(Message message) {
        refresh();
    }

    private static ProviderTag tag(IContainerItemProvider.MessageProvider<?> provider) {
        return provider.getClass().getAnnotation(ProviderTag.class);
    }

    private void refresh() {
        shown.clear();
        for (Message m : RongIMClient.getInstance().getHistoryMessages(type, targetId)) {
            ProviderTag tag = tag(RongIM.getInstance().getMessageTemplate(m.getContent().getClass()));
            if (tag == null || !tag.hide()) shown.add(m);
        }
        adapter.notifyDataSetChanged();
    }

    private View row(Context context, int position, Message message) {
        float d = context.getResources().getDisplayMetrics().density;
        MessageContent content = message.getContent();
        IContainerItemProvider.MessageProvider<MessageContent> provider = RongIM.getInstance().getMessageTemplate(content.getClass());
        ProviderTag tag = tag(provider);
        boolean center = tag != null && tag.centerInHorizontal();
        boolean send = message.getMessageDirection() == Message.MessageDirection.SEND;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(center ? Gravity.CENTER_HORIZONTAL : send ? Gravity.END : Gravity.START);
        row.setPadding((int) (12 * d), (int) (6 * d), (int) (12 * d), (int) (6 * d));
        UIMessage uiMessage = new UIMessage(message);
        View view = provider.newView(context, row);
        provider.bindView(view, position, content, uiMessage);
        view.setOnClickListener(v -> provider.onItemClick(v, position, content, uiMessage));
        view.setOnLongClickListener(v -> {
            provider.onItemLongClick(v, position, content, uiMessage);
            return true;
        });
        row.addView(view);
        if (!center && (tag == null || tag.showPortrait())) {
            ImageView portrait = new ImageView(context);
            portrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (40 * d), (int) (40 * d));
            lp.setMargins((int) (8 * d), 0, (int) (8 * d), 0);
            row.addView(portrait, send ? 1 : 0, lp);
            UserInfo user = RongIM.getInstance().getUserInfo(message.getSenderUserId());
            Glide.with(context.getApplicationContext()).load(user == null ? null : user.getPortraitUri()).into(portrait);
        }
        return row;
    }
}
