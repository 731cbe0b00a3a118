/*
 * Builds a two-tab message page in one container. The first page lists private conversations; the
 * second shows fixed entries for interaction messages and announcements. refresh reloads the
 * private list, the latest interaction preview and every unread badge from the IM client. It runs
 * on resume, on client change notifications while resumed, and when the announcement list arrives.
 * New announcements are counted by comparing fetched ids with ids stored per user, and
 * connection-status events from the IM event bus toggle a status bar above the list.
 */
package com.obtenex.jm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.obtenex.jm.databinding.FragmentConversationHomeBinding;
import com.obtenex.jm.databinding.FragmentSysBinding;
import com.obtenex.jm.databinding.ItemTabConversationBinding;
import com.obtenex.jm.databinding.RcFrConversationlistBinding;
import com.obtenex.jm.db.model.BoardInfo;
import com.obtenex.jm.im.message.InteractionMessage;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.InteractionConversationActivity;
import com.obtenex.jm.ui.activity.JMCenterActivity;
import com.obtenex.jm.ui.adapter.SubConversationListAdapterEx;
import com.obtenex.jm.viewmodel.ConversationHomeViewModel;

import java.util.Arrays;
import java.util.List;

import io.rong.callkit.util.SPUtils;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * 会话页（主页第 3 个 tab）：“消息”为私聊会话列表，“通知”为互动消息（第 1 项）和揭面中心公告（第 2 项）；
 * tab 上显示各自的未读数。
 */
public class ConversationHomeFragment extends BaseFragment {
    /**
     * Target id of the system conversation holding interaction messages; used for its history, its
     * unread count and clearing its unread state.
     */
    private static final String INTERACT = "__interact__";
    private FragmentConversationHomeBinding binding;
    private RcFrConversationlistBinding listBinding;
    private FragmentSysBinding sysBinding;
    /**
     * Custom tab views kept so refresh can write each tab's badge; index 0 is 消息 and index 1 is
     * 通知, matching names below.
     */
    private final ItemTabConversationBinding[] tabs = new ItemTabConversationBinding[2];
    private SubConversationListAdapterEx adapter;
    private ConversationHomeViewModel viewModel;
    /**
     * 还没在揭面中心看过的公告数
     */
    private int newBoardCount;
    /**
     * A single Runnable instance, so the same object is added in onResume and removed in onPause.
     */
    private final Runnable refresh = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConversationHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Both pages are inflated into the same container; showPage toggles their visibility
        // rather than swapping views.
        listBinding = RcFrConversationlistBinding.inflate(getLayoutInflater(), binding.flConversation, true);
        sysBinding = FragmentSysBinding.inflate(getLayoutInflater(), binding.flConversation, true);
        // Drops any tabs declared in the layout so only the two custom tabs exist, at positions 0
        // and 1.
        binding.tlConversation.removeAllTabs();
        String[] names = {"消息", "通知"};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = ItemTabConversationBinding.inflate(getLayoutInflater());
            tabs[i].text.setText(names[i]);
            binding.tlConversation.addTab(binding.tlConversation.newTab().setCustomView(tabs[i].getRoot()));
        }
        binding.tlConversation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab is already selected when the listener is attached, so the listener never
        // fires for it and page 0 is shown explicitly.
        showPage(0);

        adapter = new SubConversationListAdapterEx(getContext());
        listBinding.rcList.setAdapter(adapter);
        listBinding.rcList.setOnItemClickListener((parent, view, position, id) -> {
            // Opens the chat through the IM kit using the row's conversation type, target id and
            // title.
            UIConversation conversation = adapter.getItem(position);
            RongIM.getInstance().startConversation(getContext(), conversation.getConversationType(),
                    conversation.getConversationTargetId(), conversation.getUIConversationTitle());
        });
        listBinding.rcEmptyTv.setText("暂无消息");

        sysBinding.rcItemConversation.setOnClickListener(v -> {
            // Marks interactions as read before opening them, so the badge reads zero when refresh
            // runs on return.
            RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, INTERACT);
            startActivity(new Intent(getContext(), InteractionConversationActivity.class));
        });
        sysBinding.rcItemConversation1.setOnClickListener(v -> startActivity(new Intent(getContext(), JMCenterActivity.class)));
        // The third entry and rcHd in the shared notice layout are hidden on this page.
        sysBinding.rcItemConversation2.setVisibility(View.GONE);
        sysBinding.rcHd.setVisibility(View.GONE);
        // Applies the current connection state at once instead of waiting for the next status
        // event.
        onEventMainThread(RongIMClient.getInstance().getCurrentConnectionStatus());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so status events can arrive before
        // the view exists.
        RongContext.getInstance().getEventBus().register(this);
    }

    @Override
    protected void onInitViewModel() {
        viewModel = new ViewModelProvider(this).get(ConversationHomeViewModel.class);
        // Observing with the view lifecycle stops updates once the view is destroyed.
        viewModel.boardListResult.observe(getViewLifecycleOwner(), resource -> {
            if (resource.status != Status.SUCCESS || resource.data == null) return;
            // JMCenterActivity 存下看过的公告 id（逗号分隔）
            List<String> seen = Arrays.asList(((String) SPUtils.get(getContext(), "boardList" + UserCache.getInstance().getUid(), "")).split(","));
            // Recounted on every result: for example, fetched ids 5, 6 and 7 with stored ids "5,7"
            // give a count of 1, and with nothing stored every announcement counts.
            newBoardCount = 0;
            for (BoardInfo board : resource.data) {
                if (!seen.contains(String.valueOf(board.id))) newBoardCount++;
            }
            // The preview shows the first announcement's content, or the fixed title when the list
            // is empty.
            sysBinding.rcContent1.setText(resource.data.isEmpty() ? "揭面中心" : resource.data.get(0).content);
            // Redraws the badges with the new announcement count.
            refresh();
        });
    }

    private void showPage(int position) {
        listBinding.getRoot().setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        sysBinding.getRoot().setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Badge and number hide together for counts of 0 or below; counts over 99 show as "99+", e.g.
     * 150 displays 99+.
     */
    private static void showUnread(View badge, TextView number, int count) {
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        number.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        number.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    private void refresh() {
        // Skips the work once detached, since the change callback or the observer may still fire
        // then.
        if (getContext() == null) return;
        RongIMClient client = RongIMClient.getInstance();
        // Rebuilt from scratch each time, so the rows follow the order getConversationList
        // returns.
        adapter.clear();
        for (Conversation conversation : client.getConversationList(Conversation.ConversationType.PRIVATE)) {
            adapter.add(UIConversation.obtain(getContext(), conversation));
        }
        adapter.notifyDataSetChanged();
        listBinding.rcConversationListEmptyLayout.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);

        List<Message> interactions = client.getHistoryMessages(Conversation.ConversationType.SYSTEM, INTERACT);
        // The last history message is taken as the newest; an empty history keeps the fixed label.
        Message latest = interactions.isEmpty() ? null : interactions.get(interactions.size() - 1);
        // info is rendered as HTML; an empty info or a non-interaction message falls back to the
        // fixed label.
        sysBinding.rcContent.setText(latest != null && latest.getContent() instanceof InteractionMessage
                && !TextUtils.isEmpty(((InteractionMessage) latest.getContent()).info)
                ? Html.fromHtml(((InteractionMessage) latest.getContent()).info) : "互动消息");
        int interactUnread = client.getUnreadCount(Conversation.ConversationType.SYSTEM, INTERACT);
        showUnread(sysBinding.rcUnreadViewLeft, sysBinding.rcUnreadMessage, interactUnread);
        showUnread(sysBinding.rcUnreadViewLeft1, sysBinding.rcUnreadMessage1, newBoardCount);
        showUnread(tabs[0].llUnread, tabs[0].rcUnreadMessage, client.getUnreadCount(Conversation.ConversationType.PRIVATE));
        // The 通知 tab sums both entries: e.g. 3 unread interactions and 2 new announcements show 5.
        showUnread(tabs[1].llUnread, tabs[1].rcUnreadMessage, interactUnread + newBoardCount);
    }

    /**
     * 未连接时在列表顶部提示连接状态
     */
    public void onEventMainThread(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        // Events can arrive before onInitView has built the list page.
        if (listBinding == null) return;
        // Hidden only when connected; NETWORK_UNAVAILABLE and CONNECTING get their own texts, and
        // any other state shows 未连接.
        listBinding.rcStatusBar.setVisibility(status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED ? View.GONE : View.VISIBLE);
        listBinding.rcStatusBarText.setText(status == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE ? "当前网络不可用"
                : status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING ? "正在连接..." : "未连接");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Change listening is limited to the resumed period; the immediate refresh catches changes
        // made while paused.
        RongIMClient.getInstance().addOnChangeListener(refresh);
        refresh();
        // The result lands in boardListResult, whose observer recounts announcements (picking up
        // ids stored while away) and refreshes again.
        viewModel.getBoardList();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIMClient.getInstance().removeOnChangeListener(refresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RongContext.getInstance().getEventBus().unregister(this);
    }
}
