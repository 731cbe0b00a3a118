package com.obtenex.jm.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.baidu.idl.face.platform.utils.BitmapUtils;
import com.obtenex.jm.R;
import com.obtenex.jm.SealApp;
import com.obtenex.jm.event.RedListEvent;
import com.obtenex.jm.event.UpdateLocationEven;
import com.obtenex.jm.event.UploadLikeUnreadEvent;
import com.obtenex.jm.im.IMManager;
import com.obtenex.jm.im.message.UrlTextMessage;
import com.obtenex.jm.model.RedPacketInfoResult;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.BaseActivity;
import com.obtenex.jm.ui.dialog.IosDialog;
import com.obtenex.jm.ui.dialog.MorePopWindow;
import com.obtenex.jm.ui.dialog.OpenNoficationDialog;
import com.obtenex.jm.ui.dialog.SYDialog;
import com.obtenex.jm.ui.dialog.WhatSYDialog;
import com.obtenex.jm.ui.fragment.ConversationHomeFragment;
import com.obtenex.jm.ui.fragment.HomeFragment;
import com.obtenex.jm.ui.fragment.LikeHomeFragment;
import com.obtenex.jm.ui.fragment.MeFragment;
import com.obtenex.jm.ui.view.MainBottomTabGroupView;
import com.obtenex.jm.ui.view.MainBottomTabItem;
import com.obtenex.jm.ui.widget.DragPointView;
import com.obtenex.jm.ui.widget.TabItem;
import com.obtenex.jm.utils.MLocationManagerCompat;
import com.obtenex.jm.utils.NotificationUtils;
import com.obtenex.jm.utils.Tools;
import com.obtenex.jm.viewmodel.AppViewModel;
import com.obtenex.jm.viewmodel.MainViewModel;

import io.rong.callkit.util.SPUtils;
import io.rong.eventbus.EventBus;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.notification.MessageNotificationManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

public class MainActivity extends BaseActivity implements MorePopWindow.OnPopWindowItemClickListener {
    private static final String TAG = "MainActivity";
    private static final int REQUEST_START_CHAT = 0;
    private static final int REQUEST_START_GROUP = 1;
    public static final int REQUEST_UPLOAD_IMAGE = 2;
    public static final int REQUEST_SET_BURN = 3;

    public static final String PARAMS_TAB_INDEX = "tab_index";

    /**
     * A tab's value is its bottom tab id and its index into tabImageRes. For STRANGER to ME it is
     * also the ViewPager page index. INVITE is 4, past the last of the four pages, so it must
     * never reach setCurrentItem; initTabs opens an activity for it instead. Declaration order
     * sets the order the tabs are built in.
     */
    public enum Tab {
        /**
         * 主页
         */
        STRANGER(0),
        /**
         * 收藏
         */
        COLLECT(1),
        INVITE(4),
        /**
         * 会话
         */
        CHAT(2),
        /**
         * 我
         */
        ME(3);
        private int value = 0;

        Tab(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Returns null when no tab has the given value, for example 5.
         */
        public static Tab getType(int extra_index) {
            for (Tab type : Tab.values()) {
                if (extra_index == type.getValue())
                    return type;
            }
            return null;
        }
    }


    public MainViewModel mainViewModel;
    private MainBottomTabGroupView tabGroupView;
    private ViewPager vpFragmentContainer;

    public int curPagePosition = 0;
    public boolean isOpenPermission = true;

    /**
     * Indexed by Tab.getValue(), not by enum position, so INVITE takes the fifth entry even though
     * it is declared third.
     */
    private int[] tabImageRes = {
            R.drawable.selector_tab_home, //0
            R.drawable.selector_tab_collect, //1
            R.drawable.selector_tab_chat,//2
            R.drawable.selector_tab_me , //3
            R.mipmap.ic_tab_invite
    };

    private List<Fragment> fragments = new ArrayList<>();
    MeFragment meFragment;
    LikeHomeFragment likeHomeFragment;
    HomeFragment homeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initViewModel, because the observers look up tab views in
        // tabGroupView.
        setContentView(R.layout.activity_main);
        IMManager.getInstance().initExtensionModules(this);
        EventBus.getDefault().register(this);
        initView();
        initViewModel();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        UserCache.getInstance().getUserInfo();
        // At most one notification dialog is shown: either when app notifications are off, or when
        // the "rc_notification_id" channel is off.
        if (!Tools.isNotificationEnabled(this)) {
            OpenNoficationDialog dialog = new OpenNoficationDialog();
            dialog.setOnDialogClickListener(new OpenNoficationDialog.OnDialogClickListener() {
                @Override
                public void onBtn1Click() {
                    Tools.gotoNotificationSet(mContext);
                }
            });
            dialog.show(getSupportFragmentManager(), "OpenNoficationDialog");
        }else if(!NotificationUtils.checkNotificationsChannelEnabled(mContext, "rc_notification_id")){
            OpenNoficationDialog dialog = new OpenNoficationDialog();
            dialog.setOnDialogClickListener(new OpenNoficationDialog.OnDialogClickListener() {
                @Override
                public void onBtn1Click() {
                    Tools.gotoNotificationSet(mContext);
                }
            });
            dialog.show(getSupportFragmentManager(), "OpenNoficationDialog");
        }
        clearBadgeStatu();
        if(UserCache.getInstance().isBoy()){
            showWhatSyDialog();
        }
        isOpenPermission = true;
        startLocation();
    }


    private void showWhatSyDialog(){
        // The flag is cleared before showing, so this dialog appears only once per install, even
        // if showing fails.
        boolean show = (boolean)SPUtils.get(mContext,"showWhatSyDialog",true);
        if(show){
            SPUtils.put(mContext,"showWhatSyDialog",false);
            WhatSYDialog whatSYDialog = new WhatSYDialog();
            whatSYDialog.show(getSupportFragmentManager(),"");
        }
    }

    boolean isShowSYDialog = true;
    /**
     * Shows SYDialog at most once per activity instance, and never for isBoy users. A day window
     * starts at the first show after a 24-hour gap. That show sets shows to 1, and later calls may
     * show it while shows is at most 2, so it appears 3 times per window. After the window count
     * titleDays would reach 4, it stops for good.
     */
    public void showSYDialog(){
        if(UserCache.getInstance().isBoy())
            return;

        if(!isShowSYDialog)
            return;
        isShowSYDialog = false;
        boolean isShow = false;
        int days = (int)SPUtils.get(mContext,"titleDays",0);
        if(days > 3)
            return;
        long lastshow = (long)SPUtils.get(mContext,"lastShowTime", 0l);
        long now = new Date().getTime();
        long cha = now-lastshow;
        // Hours are truncated by integer division, so at least 25 full hours must pass before a
        // new day counts. For example, 24 h 59 min gives 24, which is not above 24.
        long hours = cha / 1000 / 60 / 60;
        if(hours > 24){
            days ++ ;
            SPUtils.put(mContext,"titleDays",days);
            if(days > 3)
                return;
            SPUtils.put(mContext,"shows",1);
            // lastShowTime is written only when a window opens, so later shows in the same window
            // do not push the 24-hour gap forward.
            SPUtils.put(mContext,"lastShowTime", now);
            isShow = true;
        }else{
            int shows = (int)SPUtils.get(mContext,"shows",0);
            if(shows <= 2) {
                isShow = true;
                SPUtils.put(mContext,"shows",shows + 1);
            }
        }
        if(isShow){
            SYDialog syDialog = new SYDialog();
            syDialog.setOnDialogClickListener(new SYDialog.OnDialogClickListener() {
                @Override
                public void onBtn1Click() {
                    syDialog.dismiss();
                    startActivity(new Intent(mContext,ApproveActivity.class));
                }
            });
            syDialog.show(getSupportFragmentManager(),"");
        }
    }

    /*
     * 华为小红点修复
     */
    private void clearBadgeStatu(){
        // Resets the Huawei launcher badge to 0 through its content provider. Any exception is
        // caught, including a missing provider or a null launch intent.
        if(Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")){
            try {
                String packageName = getPackageName();
                String launcherClassName =
                        getPackageManager().getLaunchIntentForPackage(packageName).getComponent().getClassName();
                Bundle extra = new Bundle();
                extra.putString("package", packageName);
                extra.putString("class", launcherClassName);
                extra.putInt("badgenumber", 0);
                getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初使化控件
     */
    private void initView() {
        // Falls back to the STRANGER tab when the intent carries no tab index.
        int curTab = getIntent().getIntExtra(PARAMS_TAB_INDEX, MainActivity.Tab.STRANGER.getValue());
        tabGroupView = findViewById(R.id.tg_bottom_tabs);
        vpFragmentContainer = findViewById(R.id.vp_main_container);
        initTabs();
        initFragmentViewPager();
        tabGroupView.setSelected(curTab);

        // When compare is negative, the upgrade dialog is shown. Confirming opens downUrl in a
        // viewer and keeps this activity open; declining finishes it.
        if(SealApp.getApplication().compare < 0){
            IosDialog iosDialog = new IosDialog("版本过低，需要升级到最新版本","升级提示","确认升级","退出");
            iosDialog.show(getSupportFragmentManager(),"updialog");
            iosDialog.setDialogButtonClickListener(new IosDialog.OnDialogButtonClickListener() {
                @Override
                public void onPositiveClick(View v)
                {
                    Intent intent= new Intent();
                    intent.setAction("android.intent.action.VIEW" );
                    Uri content_url = Uri.parse(SealApp.getApplication().downUrl);
                    intent.setData(content_url);
                    startActivity(intent);
                }
                @Override
                public void onNegativeClick(View v)
                {
                    finish();
                }
            });
        }
    }

    /**
     * 初使化底部的几个Tab
     */
    private void initTabs() {
        List<TabItem> list = new ArrayList<>();
        getResources().getStringArray(R.array.tab_names);
        for (Tab tab : Tab.values()) {
            TabItem item = new TabItem();
            item.id = tab.getValue();
            item.drawable = tabImageRes[tab.getValue()];
            list.add(item);
        }
        // The INVITE tab opens InviteActivity without changing the page. Other tabs move the pager
        // only when they differ from the current page, and selecting ME hides its red dot.
        tabGroupView.initView(list, (v, obj) -> {
            int curPosition = vpFragmentContainer.getCurrentItem();
            if(obj.id == Tab.INVITE.getValue()){
                startActivity(new Intent(mContext,InviteActivity.class));
            }else {
                if (curPosition != obj.id) {
                    vpFragmentContainer.setCurrentItem(obj.id);
                    if(obj.id == Tab.ME.getValue()){
                        ((MainBottomTabItem) (tabGroupView.getView(Tab.ME.getValue()))).setRedVisibility(View.GONE);
                    }
                }
            }
        });

        /**
         * 设置 Tab 未读数拖拽监听
         */
        ((MainBottomTabItem) (tabGroupView.getView(Tab.CHAT.getValue()))).setTabUnReadNumDragListener(new DragPointView.OnDragListencer() {
            @Override
            public void onDragOut() {
                ((MainBottomTabItem) (tabGroupView.getView(Tab.CHAT.getValue()))).setNumVisibility(View.GONE);
                showToast(getString(R.string.seal_main_toast_unread_clear_success));
                // The badge is hidden at once instead of waiting for the unread observer.
                clearUnreadStatus();
            }
        });

        ((MainBottomTabItem) (tabGroupView.getView(Tab.CHAT.getValue()))).setNumVisibility(View.VISIBLE);
    }

    /**
     * 设置要跳转到的页面
     *
     * @param page
     */
    public void setCurrentPage(int page) {
        vpFragmentContainer.setCurrentItem(page);
    }

    /**
     * The fragment order must match the Tab values 0 to 3, because page indexes and tab ids are
     * used interchangeably.
     */
    private void initFragmentViewPager() {
        meFragment = new MeFragment();
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        likeHomeFragment = new LikeHomeFragment();
        fragments.add(likeHomeFragment);
        fragments.add(new ConversationHomeFragment());
        fragments.add(meFragment);
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        vpFragmentContainer.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count keeps every page alive once created. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
        vpFragmentContainer.setOffscreenPageLimit(fragments.size());
        vpFragmentContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v,  int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                curPagePosition = i;
                // Page 1 is the COLLECT page, and entering it clears the stored like count and its
                // badge.
                if(i == 1){
                    clearLikeUnread();
                }
                tabGroupView.setSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The welcome messages are inserted once per user, keyed by "firstOpen" plus uid, and
        // skipped when isExamine is set. The flag is written before inserting, so a failure part
        // way through does not repeat them.
        if(!SealApp.getApplication().isExamine){
            boolean first = (boolean)SPUtils.get(this,"firstOpen"+UserCache.getInstance().getUid(),true);
            if(first) {
                SPUtils.put(this, "firstOpen" + UserCache.getInstance().getUid(), false);
                Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
                String targetId = "1001";
                String senderId = "1001";
                String content = "欢迎来到揭面真实社交平台";
                if (UserCache.getInstance().isBoy()) {
                    content += "，奔现前建议使用素颜验证功能，让您的约会避免踩坑。";
                }
                // All three messages are inserted locally as incoming private messages from
                // "1001", sharing one sentTime and receivedStatus. Only the text message also
                // raises a notification.
                TextMessage message = TextMessage.obtain(content);
                Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(0);
                long sentTime = System.currentTimeMillis();

                Message rongMessage = new Message();
                rongMessage.setContent(message);
                rongMessage.setConversationType(Conversation.ConversationType.PRIVATE);
                rongMessage.setSenderUserId(senderId);
                rongMessage.setTargetId(targetId);
                rongMessage.setSentTime(sentTime);
                rongMessage.setObjectName("objectName");
                rongMessage.setMessageDirection(io.rong.imlib.model.Message.MessageDirection.RECEIVE);
                rongMessage.setReceivedStatus(receivedStatus);
                MessageNotificationManager.getInstance().notifyIfNeed(RongContext.getInstance(), rongMessage, 0);

                RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderId, receivedStatus, message, sentTime, (RongIMClient.ResultCallback<Message>) null);

                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_intro);
                // The image message is added only if saving the bitmap to the cache file succeeds.
                // The link message below is inserted either way.
                if (BitmapUtils.saveBitmap(new File(getCacheDir() + "/intro1.jpg"), bitmap)) {
                    ImageMessage imageMessage = ImageMessage.obtain(Uri.fromFile(new File(getCacheDir() + "/intro1.jpg")), Uri.fromFile(new File(getCacheDir() + "/intro1.jpg")));
                    senderId = "1001";
                    targetId = "1001";
                    RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderId, receivedStatus, imageMessage, sentTime, (RongIMClient.ResultCallback<Message>) null);
                }
                String url = UserCache.getInstance().isBoy() ? "http://www.datingapp.example/home/app/faq" : "http://www.datingapp.example/home/app/afaq";
                UrlTextMessage uMessage = UrlTextMessage.obtain("了解更多", url);
                RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderId, receivedStatus, uMessage, sentTime, (RongIMClient.ResultCallback<Message>) null);
            }
        }
    }

    /**
     * The like count is stored per user under uid plus "likeUnread". Both the stored value and the
     * badge are reset.
     */
    private void clearLikeUnread(){
        SPUtils.put(mContext,UserCache.getInstance().getUid() + "likeUnread",0);
        addLikeUnread(0);
    }

    /**
     * Only fetches while isFirst is still true, that is, before the delayed startup fetch has run.
     */
    public void onEventMainThread(RedListEvent event) {
        if(isFirst)
            mainViewModel.getAllJobs();
    }

    /**
     * On page 1 the like count is cleared at once. Otherwise the stored per-user count is passed
     * to addLikeUnread, which adds it to the number shown.
     */
    public void onEventMainThread(UploadLikeUnreadEvent event) {
        if(curPagePosition == 1){
            SPUtils.put(mContext,UserCache.getInstance().getUid() + "likeUnread",0);
            addLikeUnread(0);
        }else{
            int count = (int) SPUtils.get(mContext,UserCache.getInstance().getUid() + "likeUnread",0);
            addLikeUnread(count);
        }
        likeHomeFragment.refresh();
    }

    private void initViewModel() {
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        appViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        // Badge rule: 0 hides it, and 1 to 99 shows the number. Anything else, including 100 or
        // more or a negative value, shows the "more" string.
        mainViewModel.getUnReadNum().observe(this, unreadNum -> {
            MainBottomTabItem tab = (MainBottomTabItem) (tabGroupView.getView(Tab.CHAT.getValue()));
            if (unreadNum == 0) {
                tab.setNumVisibility(View.GONE);
            } else if (unreadNum > 0 && unreadNum < 100) {
                tab.setNumVisibility(View.VISIBLE);
                tab.setNum(String.valueOf(unreadNum));
            } else {
                tab.setNumVisibility(View.VISIBLE);
                tab.setNum(getString(R.string.seal_main_chat_tab_more_read_message));
            }
        });
        mainViewModel.getUnReadNum().observe(this, unreadNum -> {
            MainBottomTabItem tab = (MainBottomTabItem) (tabGroupView.getView(Tab.CHAT.getValue()));
            if (unreadNum == 0) {
                tab.setNumVisibility(View.GONE);
            } else if (unreadNum > 0 && unreadNum < 100) {
                tab.setNumVisibility(View.VISIBLE);
                tab.setNum(String.valueOf(unreadNum));
            } else {
                tab.setNumVisibility(View.VISIBLE);
                tab.setNum(getString(R.string.seal_main_chat_tab_more_read_message));
            }
        });
        // The COLLECT tab shows a red dot only while the new friend count is above 0.
        mainViewModel.getNewFriendNum().observe(this, newFriendNum -> {
            MainBottomTabItem tab = (MainBottomTabItem) (tabGroupView.getView(Tab.COLLECT.getValue()));
            if (newFriendNum > 0) {
                tab.setRedVisibility(View.VISIBLE);
            } else {
                tab.setRedVisibility(View.GONE);
            }
        });
        // The chat title uses the display name when it is non-empty, otherwise the user's
        // nickname.
        mainViewModel.getPrivateChatLiveData().observe(this, friendShipInfo ->
                RongIM.getInstance().startPrivateChat(MainActivity.this, friendShipInfo.getUser().getId(), TextUtils.isEmpty(friendShipInfo.getDisplayName()) ? friendShipInfo.getUser().getNickname() : friendShipInfo.getDisplayName())
        );
        mainViewModel.getUpdateLocationResult().observe(this,(result)->{
            if(result.status == Status.SUCCESS){
                EventBus.getDefault().post(new UpdateLocationEven());
            }
        });
        // Opens the red packet list only for a successful, non-empty result. The cast requires
        // data to be an ArrayList.
        mainViewModel.listResult.observe(this,(result)->{
            if(result.status == Status.SUCCESS){
                if(result.data.size() > 0){
                    ArrayList<RedPacketInfoResult> jobs = (ArrayList<RedPacketInfoResult>) result.data;
                    Intent intent = new Intent(mContext,RedPacketListActivity.class);
                    intent.putParcelableArrayListExtra("data",jobs);
                    startActivity(intent);
                }
            }
        });

        // Waits 3 seconds on a background thread, then runs the version check and job fetch on the
        // UI thread. Clearing isFirst here means RedListEvent fetches jobs only during those first
        // seconds.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isFirst = false;
                            appViewModel.checkVersion();
                            mainViewModel.getAllJobs();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    boolean isFirst = true;

    /**
     * 清空消息未读数
     */
    private void clearUnreadStatus() {
        if (mainViewModel != null) {
            mainViewModel.clearMessageUnreadStatus();
        }
    }

    private AppViewModel appViewModel;

    /**
     * Adds num to the number the chat badge already shows. An empty badge shows num only when it
     * is positive. For example, "98" plus 3 gives 101, which shows the "more" string.
     */
    public void addUnread(int num){
        MainBottomTabItem tab = (MainBottomTabItem) (tabGroupView.getView(Tab.CHAT.getValue()));
        if (getString(R.string.seal_main_chat_tab_more_read_message).contentEquals(tab.numDpv.getText())) {
            return;
        }
        if (TextUtils.isEmpty(tab.numDpv.getText())) {
            if(num > 0) {
                tab.setNumVisibility(View.VISIBLE);
                tab.setNum(String.valueOf(num));
            }else{
                tab.setNumVisibility(View.GONE);
                tab.setNum(String.valueOf(0));
            }
        } else {
            int uNum = Integer.parseInt(tab.numDpv.getText().toString()) + num;
            if (uNum == 0) {
                tab.setNumVisibility(View.GONE);
            } else if (uNum > 0 && uNum < 100) {
                tab.setNumVisibility(View.VISIBLE);
                tab.setNum(String.valueOf(uNum));
            } else {
                tab.setNumVisibility(View.VISIBLE);
                tab.setNum(getString(R.string.seal_main_chat_tab_more_read_message));
            }
        }
    }

    /**
     * A num of 0 always hides the badge and resets its text to "0". After that the text is no
     * longer empty, so later calls add to 0.
     */
    public void addLikeUnread(int num){
        MainBottomTabItem tab = (MainBottomTabItem) (tabGroupView.getView(Tab.COLLECT.getValue()));
        if(num == 0){
            tab.setNumVisibility(View.GONE);
            tab.setNum(String.valueOf(num));
            return;
        }
        if (getString(R.string.seal_main_chat_tab_more_read_message).contentEquals(tab.numDpv.getText())) {
            return;
        }
        if (TextUtils.isEmpty(tab.numDpv.getText())) {
            if(num > 0) {
                tab.setNumVisibility(View.VISIBLE);
                tab.setNum(String.valueOf(num));
            }else{
                tab.setNumVisibility(View.GONE);
                tab.setNum(String.valueOf(0));
            }
        } else {
            int uNum = Integer.parseInt(tab.numDpv.getText().toString()) + num;
            if (uNum == 0) {
                tab.setNumVisibility(View.GONE);
            } else if (uNum > 0 && uNum < 100) {
                tab.setNumVisibility(View.VISIBLE);
                tab.setNum(String.valueOf(uNum));
            } else {
                tab.setNumVisibility(View.VISIBLE);
                tab.setNum(getString(R.string.seal_main_chat_tab_more_read_message));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Code 0 starts a chat with the "uid" extra, and code
        // 20 reloads the header through meFragment.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_START_CHAT:
                    mainViewModel.startPrivateChat(data.getStringExtra("uid"));
                    break;
                case 20:
                    meFragment.uploadHeader();
                    break;
            }
        }
    }

    @Override
    public void onScanClick() {
        startActivity(new Intent(this, ScanActivity.class));
    }

    @Override
    public void onCreateGroupClick() {

    }

    @Override
    public void onStartChartClick() {

    }

    @Override
    public void onAddFriendClick() {

    }


    /**
     * "floc" is reset to 0 first and set to 1 only when a fix arrives. The permission request code
     * 1 must match the check in onRequestPermissionsResult.
     */
    public void startLocation() {
        SPUtils.put(mContext,"floc",0);
        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        // The no-argument Handler posts to the current thread's looper. From onCreate that is the
        // main thread, so the lookup runs after creation finishes.
        new  Handler().post(new Runnable() {
            @Override
            public void run() {
                LocationManager systemService = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                // The network provider is tried first. GPS is used when that provider is absent or
                // returns no location.
                if (systemService.getProvider(LocationManager.NETWORK_PROVIDER) != null) {
                    // Callbacks arrive on a new single-thread executor, so the view model call is
                    // moved back to the UI thread.
                    MLocationManagerCompat.getCurrentLocation(systemService, LocationManager.NETWORK_PROVIDER, Executors.newSingleThreadExecutor(), location -> {
                        if (location != null) {
                            Log.e("定位经纬度",location.toString());
                            SPUtils.put(mContext,"floc",1);
                            SPUtils.put(mContext,"lat",(float)location.getLatitude());
                            SPUtils.put(mContext,"lng",(float)location.getLongitude());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mainViewModel.updateLocation();
                                }
                            });
                        } else {
                            MLocationManagerCompat.getCurrentLocation(systemService, LocationManager.GPS_PROVIDER, Executors.newSingleThreadExecutor(), location1 -> {
                                if (location1 != null) {
                                    Log.e("定位经纬度",location1.toString());
                                    SPUtils.put(mContext,"floc",1);
                                    SPUtils.put(mContext,"lat",(float)location1.getLatitude());
                                    SPUtils.put(mContext,"lng",(float)location1.getLongitude());
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mainViewModel.updateLocation();
                                        }
                                    });
                                } else {
                                    // On failure, lat and lng are stored as 0 and updateLocation
                                    // is still called, so the server side is updated without a
                                    // fix.
                                    Log.e("定位经纬度","获取定位失败");
                                    SPUtils.put(mContext, "floc", 0);
                                    SPUtils.put(mContext, "lat", 0.0f);
                                    SPUtils.put(mContext, "lng", 0.0f);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mainViewModel.updateLocation();
                                        }
                                    });
                                }
                            });
                        }
                    });
                } else {
                    MLocationManagerCompat.getCurrentLocation(systemService, LocationManager.GPS_PROVIDER, Executors.newSingleThreadExecutor(), location -> {
                        if (location != null) {
                            Log.e("定位经纬度",location.toString());
                            SPUtils.put(mContext, "floc", 1);
                            SPUtils.put(mContext, "lat", (float) location.getLatitude());
                            SPUtils.put(mContext, "lng", (float) location.getLongitude());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mainViewModel.updateLocation();
                                }
                            });
                        } else {
                           Log.e("定位经纬度","获取定位失败");
                            SPUtils.put(mContext, "floc", 0);
                            SPUtils.put(mContext, "lat", 0.0f);
                            SPUtils.put(mContext, "lng", 0.0f);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mainViewModel.updateLocation();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a denial, returning with location permission granted restores the flag and
        // refreshes the home page.
        if(!isOpenPermission){
            if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                isOpenPermission = true;
                if(homeFragment != null){
                    homeFragment.updateLocal();
                }
            }
        }
    }

    /**
     * Request code 1 comes from startLocation. A grant restarts the location lookup. A denial
     * stores floc 0 and zero coordinates, then posts UpdateLocationEven so listeners refresh
     * without a fix.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isOpenPermission = true;
                if(homeFragment != null){
                    homeFragment.updateLocal();
                }
                startLocation();
            }else{
                isOpenPermission = false;
                if(homeFragment != null){
                    homeFragment.updateLocal();
                }
                SPUtils.put(mContext,"floc",0);
                SPUtils.put(mContext,"lat",(float)0.0);
                SPUtils.put(mContext,"lng",(float)0.0);
                EventBus.getDefault().post(new UpdateLocationEven());
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void checkWaitVideo(){
    }
}
