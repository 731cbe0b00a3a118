/*
 * Hosts two tabbed stranger lists in the fl_home container and switches between them by hiding and
 * showing child fragments, so each list keeps its state once it has been created. The selected
 * city and the sex filter are kept in public fields, and each child list is given a reference back
 * to this fragment; choosing a city or an IM reconnect refreshes whichever lists exist. A
 * broadcast receiver for location mode and provider changes calls updateLocal. updateLocal shows a
 * banner while location or its permission is off, and restarts location through the host
 * MainActivity once both are available. IM connection status events also drive a status bar that
 * appears after a delay.
 */
package com.obtenex.jm.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.obtenex.jm.R;
import com.obtenex.jm.databinding.FragmentHomeBinding;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.MainActivity;
import com.obtenex.jm.ui.activity.SafetyActivity;
import com.obtenex.jm.ui.dialog.SelectPopWindow;
import com.obtenex.jm.utils.GoToUtils;
import com.obtenex.jm.utils.Tools;
import com.obtenex.jm.viewmodel.HomeFragmentViewModel;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongContext;
import io.rong.imlib.RongIMClient;

import java.util.List;

public class HomeFragment extends BaseFragment {


    FragmentHomeBinding binding;

    public boolean canClick = true;
    HomeFragmentViewModel viewModel;
    /**
     * Index most recently passed to showFragment.
     */
    private int oldIndex = 0;

    FragmentTransaction fragmentTransaction;

    /**
     * Tab 0 list, of type "nearby"; it stays null until tab 0 is first shown.
     */
    private StrangerListFragment lastFragment;

    /**
     * Tab 1 list, also created on first show; its type depends on the cached gender.
     */
    private StrangerListFragment onlineFragment;

    /**
     * The current user's gender parsed as an int; it only decides the initial value of sex.
     */
    private int mySex = 0;

    /**
     * City label currently chosen in the popup and shown in tvCity; the initial value is what
     * applies before any choice.
     */
    public String city = "附近";
    /**
     * Sex filter value: a user whose gender parses to 0 gets 1, and every other gender keeps 0.
     */
    public int sex = 0;

    private Context mContext;
    LocationChangeReceiver receiver;

    /**
     * Set whenever the banner reports missing location or permission, so that startLocation runs
     * once when both become available again.
     */
    boolean isUpdateLocal = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Registering on RongContext's event bus is what routes ConnectionStatus posts to
        // onEventMainThread below.
        RongContext.getInstance().getEventBus().register(this);
        mContext = getContext();
        // The cached gender must be an integer string, because Integer.parseInt throws on anything
        // else.
        mySex = Integer.parseInt(UserCache.getInstance().getUserInfo().getGender());
        binding.tlHome.getTabAt(1).setText(UserCache.getInstance().isBoy() ? "认证优先" : "注册优先");
        Log.e("mysex ", mySex + "");
        if (mySex == 0) {
            sex = 1;
        }
        // Tab positions 0 and 1 map directly to the two cases in showFragment.
        binding.tlHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewModel = new ViewModelProvider(this).get(HomeFragmentViewModel.class);
        viewModel.getfixResult.observe(this, new Observer<Resource<List<String>>>() {
            @Override
            public void onChanged(Resource<List<String>> listResource) {

            }
        });
        viewModel.getfix();
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // Runs once at startup, because the receiver only reports later changes and the banner
        // needs an initial state.
        updateLocal();
        showFragment(0);


        binding.llCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // city is assigned before the refresh calls, so any value a refresh reads from
                // this fragment is already the new one.
                SelectPopWindow popWindow = new SelectPopWindow(getActivity(), new SelectPopWindow.OnPopWindowItemClickListener() {
                    @Override
                    public void onClick(String cityString) {
                        binding.tvCity.setText(cityString);
                        city = cityString;
                        if (lastFragment != null) {
                            lastFragment.refresh();
                        }
                        if (onlineFragment != null) {
                            onlineFragment.refresh();
                        }
                    }
                });
                popWindow.showPopupWindow(binding.llTab);
            }
        });

        binding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If location services are off, the button opens the system location settings.
                // Otherwise the banner is showing because permission is missing, so it opens the
                // app's permission page instead.
                if (!Tools.isLocationEnabled(mContext)) {
                    Intent intent2 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent2);
                } else {
                    GoToUtils.goToPermissionPage(mContext);
                }
            }
        });

        binding.tvSafe.setVisibility(View.VISIBLE);
        binding.tvSafe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SafetyActivity.class));
            }
        });
    }


    /**
     * The event bus dispatches here by the onEventMainThread name and the ConnectionStatus
     * parameter type, on the main thread.
     */
    public void onEventMainThread(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        setNotificationBarVisibility(connectionStatus);
        // Only a CONNECTED status reloads the lists; null lists are skipped because their tab has
        // not been opened yet.
        if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            if (lastFragment != null) {
                lastFragment.refresh();
            }
            if (onlineFragment != null) {
                onlineFragment.refresh();
            }
        }
    }


    /**
     * Nothing happens unless the rc_is_show_warning_notification resource is true. CONNECTED hides
     * the bar, and the other listed statuses choose a notice text. Any other status leaves notice
     * null and changes nothing.
     */
    private void setNotificationBarVisibility(final RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        boolean isShow = getResources().getBoolean(R.bool.rc_is_show_warning_notification);
        if (!isShow) {
            return;
        }
        String notice = null;
        if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE)) {
            notice = getResources().getString(R.string.rc_notice_network_unavailable);
        } else if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {
            notice = getResources().getString(R.string.rc_notice_tick);
        } else if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            binding.rcStatusBar.setVisibility(View.GONE);
        } else if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED)) {
            notice = getResources().getString(R.string.rc_notice_disconnect);
        } else if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) || connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.SUSPEND)) {
            notice = getResources().getString(R.string.rc_notice_connecting);
        }

        if (notice != null) {
            // While the bar is hidden, showing it waits 4000 ms. If the client reconnects within
            // those 4 seconds, the recheck below finds CONNECTED and the bar never appears.
            if (binding.rcStatusBar.getVisibility() == View.GONE) {
                final String finalNotice = notice;
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This re-reads the live status instead of the captured one, because the
                        // status may have changed during the delay.
                        if (!RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
                            binding.rcStatusBar.setVisibility(View.VISIBLE);
                            binding.rcStatusBarText.setText(finalNotice);
                            // The icon follows the live status: the animated connecting image for
                            // CONNECTING or SUSPEND, and the network image otherwise.
                            if (RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) || RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.SUSPEND)) {
                                binding.rcStatusBarImage.setImageResource(R.drawable.rc_notification_connecting_animated);
                            } else {
                                binding.rcStatusBarImage.setImageResource(R.drawable.rc_notification_network_available);
                            }
                        }
                    }
                }, 4000);
            } else {
                // The bar is already visible, so the text and icon are updated at once with no
                // delay.
                binding.rcStatusBarText.setText(notice);
                if (RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) || RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.SUSPEND)) {
                    binding.rcStatusBarImage.setImageResource(R.drawable.rc_notification_connecting_animated);
                } else {
                    binding.rcStatusBarImage.setImageResource(R.drawable.rc_notification_network_available);
                }
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onInitViewModel() {
        // The receiver is registered on the host activity and unregistered in onDestroy; it reacts
        // to both mode changes and provider changes.
        receiver = new LocationChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.MODE_CHANGED_ACTION);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        getActivity().registerReceiver(receiver, filter);
    }


    /**
     * Both existing lists are hidden first, then the requested one is created and added if needed
     * and shown, all in one commit. An index other than 0 or 1 leaves both lists hidden.
     */
    private void showFragment(int index) {
        oldIndex = index;
        fragmentTransaction = getChildFragmentManager().beginTransaction();

        if (lastFragment != null) {
            fragmentTransaction.hide(lastFragment);
        }
        if (onlineFragment != null) {
            fragmentTransaction.hide(onlineFragment);
        }


        if (index == 0) {
            if (lastFragment == null) {
                lastFragment = new StrangerListFragment();
                lastFragment.fragmentType = "nearby";
                lastFragment.homeFragment = this;
                fragmentTransaction.add(R.id.fl_home, lastFragment);
            }
            fragmentTransaction.show(lastFragment);

        } else if (index == 1) {
            if (onlineFragment == null) {
                onlineFragment = new StrangerListFragment();
                // Cached gender "0" selects type "last", and any other value selects "real".
                onlineFragment.fragmentType = UserCache.getInstance().getUserInfo().getGender().equals("0") ? "last" : "real";
                onlineFragment.homeFragment = this;
                fragmentTransaction.add(R.id.fl_home, onlineFragment);
            }
            fragmentTransaction.show(onlineFragment);
        }

        fragmentTransaction.commit();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // receiver is only assigned in onInitViewModel, so the check skips unregistering if that
        // never ran.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }


    class LocationChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateLocal(); //定位方式改变时
        }
    }

    /**
     * There are three outcomes. Location off shows the banner and sets isUpdateLocal. Location on
     * without permission does the same with a different text. Location on with permission hides
     * the banner and, if isUpdateLocal was set, restarts location once.
     */
    public void updateLocal() {
        if (!Tools.isLocationEnabled(mContext)) {
            isUpdateLocal = true;
            binding.llLocation.setVisibility(View.VISIBLE);
            binding.tvLocation.setText("未开启定位，无法给您推荐附近用户");
        } else {
            // The cast requires the host activity to be MainActivity.
            if (!((MainActivity) getActivity()).isOpenPermission) {
                binding.llLocation.setVisibility(View.VISIBLE);
                isUpdateLocal = true;
                binding.tvLocation.setText("定位权限未打开，无法给您推荐附近用户");
            } else {
                //重新更新用户定位信息
                if (isUpdateLocal) {
                    // The flag is cleared before startLocation, so repeated broadcasts while
                    // location stays enabled do not restart location again.
                    isUpdateLocal = false;
                    ((MainActivity) getActivity()).startLocation();
                }
                binding.llLocation.setVisibility(View.GONE);
            }
        }
    }


}
