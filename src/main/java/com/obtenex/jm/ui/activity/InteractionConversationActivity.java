/*
 * Lists interaction notifications kept in a system conversation of the RongIM SDK. On creation it
 * asks the SDK for up to 100 latest messages of that conversation, copies them into messageList
 * and refreshes the inner adapter. The adapter and the click listener both read that same list by
 * position, and each treats the message content as an InteractionMessage. Tapping a row opens the
 * profile of the uid carried in that message.
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.ActivityInteractionMessageBinding;
import com.obtenex.jm.im.message.InteractionMessage;
import com.obtenex.jm.utils.ImageLoaderUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class InteractionConversationActivity extends TitleBaseActivity {
    /**
     * Shared by the adapter and the click handler; it is cleared and refilled on a successful
     * fetch, never replaced, so the adapter keeps reading the same list.
     */
    List<Message> messageList;
    MAdapter mAdapter;
    ActivityInteractionMessageBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityInteractionMessageBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        getTitleBar().setTitle("互动消息");
        messageList = new ArrayList<>();
        mAdapter = new MAdapter();
        binding.rv.setAdapter(mAdapter);
        binding.rv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position indexes messageList directly; the cast requires that the
                // conversation hold only InteractionMessage content.
                InteractionMessage interactionMessage = (InteractionMessage) messageList.get(i).getContent();
                Intent intent = new Intent(mContext, StrangerInfoActivity.class);
                intent.putExtra("uid",interactionMessage.uid);
                startActivity(intent);
            }
        });
        RongIM.getInstance().getLatestMessages(Conversation.ConversationType.SYSTEM,"__interact__", 100, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                // Clearing before adding makes the list mirror the fetched batch instead of
                // appending to earlier rows.
                messageList.clear();
                messageList.addAll(messages);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // On failure the list keeps what it had, which is empty on first load, and only a
                // log line is written.
                Log.e("aaaa","cccccc");
            }
        });
    }

    private class MAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messageList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position, not the message; callers read messageList themselves.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_interaction,
                        viewGroup, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            InteractionMessage interactionMessage = (InteractionMessage) messageList.get(i).getContent();
            // The info text is parsed as HTML, so markup in it is rendered rather than shown as
            // text.
            holder.tvContent.setText(Html.fromHtml(interactionMessage.info));

            ImageLoaderUtils.displayUserPortraitImage(interactionMessage.avatar,holder.ivHeader,3);
            return convertView;
        }

        private class ViewHolder {

            ImageView ivHeader;
            TextView tvContent;

            public ViewHolder(View v) {

                ivHeader = v.findViewById(R.id.iv_header);
                tvContent = v.findViewById(R.id.tv_content);
            }
        }
    }
}
