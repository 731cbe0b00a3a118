/*
 * Maps two switches and a time range onto the IM client's one quiet-hours setting, and one more
 * switch onto its push-content setting. On open it reads quiet hours as a start time and a span in
 * minutes and derives notice and dnd from the span. Every change goes through save, which writes
 * back one of three states: quiet all day, a start time with a span, or no quiet hours. The
 * do-not-disturb dialog edits copies of the times and flag and commits them only on 确定.
 */
package com.obtenex.jm.ui.activity;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obtenex.jm.databinding.ActivityMessageDonotDisturbSettingBinding;
import com.obtenex.jm.databinding.ActivityNewMessageRemindBinding;
import com.obtenex.jm.ui.view.CellView;

import io.rong.imlib.RongIMClient;

/**
 * 新消息提醒. The switches are kept by the IM client: "通知显示消息详情" is its push-content switch;
 * "新消息通知" off is an all-day quiet period, and "消息免打扰" a quiet period between two times,
 * set in the do-not-disturb panel.
 */
public class NewMessageRemindActivity extends TitleBaseActivity {
    /**
     * A span in minutes one short of a 1440-minute day; a stored span of this size or more reads
     * as notifications off.
     */
    private static final int ALL_DAY = 1439;
    ActivityNewMessageRemindBinding binding;
    /**
     * notice mirrors the 新消息通知 switch and dnd whether a partial quiet range is set.
     */
    boolean notice = true, dnd = false;
    /**
     * Defaults shown in the dialog until stored quiet hours replace them; toMinutes and
     * substring(0, 5) both need the HH:mm:ss shape.
     */
    String startTime = "22:00:00", endTime = "08:00:00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewMessageRemindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getTitleBar().setTitle("新消息提醒");
        binding.sivNotice.setContent("新消息通知");
        binding.sivDetail.setContent("通知显示消息详情");
        binding.sivRemind.setContent("消息免打扰");
        binding.sivNotice.setSwitchButtonVisibility(View.VISIBLE);
        binding.sivDetail.setSwitchButtonVisibility(View.VISIBLE);
        // This app sends no poke messages, so their switch has nothing to control.
        binding.sivPoke.setVisibility(View.GONE);
        binding.sivRemind.setOnClickListener(v -> showDonotDisturb());
        // Each switch gets its listener only after the stored state is shown, so showing it
        // writes nothing back.
        RongIMClient.getInstance().getPushContentShowStatus(new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean show) {
                binding.sivDetail.setChecked(show);
                // A null callback means the result of the write is not checked.
                binding.sivDetail.setSwitchCheckListener((b, on) -> RongIMClient.getInstance().setPushContentShowStatus(on, null));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        RongIMClient.getInstance().getNotificationQuietHours(new RongIMClient.GetNotificationQuietHoursCallback() {
            @Override
            public void onSuccess(String start, int spanMinutes) {
                // Example: start 22:00:00 with span 600 gives notice true and dnd true, and the
                // end is toTime(1320 + 600), which wraps to 08:00:00. A span of 0 means no quiet
                // range, so dnd stays false and the defaults stay.
                notice = spanMinutes < ALL_DAY;
                dnd = spanMinutes > 0 && notice;
                if (dnd) {
                    startTime = start;
                    endTime = toTime(toMinutes(start) + spanMinutes);
                }
                // The row is refreshed before the switch is set, so the range or 未开启 appears at
                // the same time.
                showState();
                binding.sivNotice.setChecked(notice);
                binding.sivNotice.setSwitchCheckListener((b, on) -> {
                    notice = on;
                    // Turning notifications back on restores the saved dnd range if there is one,
                    // because dnd and the times are left untouched.
                    save();
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void showState() {
        // The do-not-disturb row shows only while notifications are on, since off already covers
        // the whole day.
        binding.sivRemind.setVisibility(notice ? View.VISIBLE : View.GONE);
        // substring(0, 5) drops the seconds, so 22:00:00 to 08:00:00 shows as 22:00-08:00.
        binding.sivRemind.setValue(dnd ? startTime.substring(0, 5) + "-" + endTime.substring(0, 5) : "未开启");
    }

    private void save() {
        showState();
        if (!notice) {
            // Off is stored as quiet hours from midnight lasting ALL_DAY minutes, which the reader
            // above turns back into notice false.
            RongIMClient.getInstance().setNotificationQuietHours("00:00:00", ALL_DAY, null);
        } else if (dnd) {
            // The span wraps past midnight: 22:00 to 08:00 gives (480 - 1320 + 1440) % 1440 = 600,
            // and 09:00 to 17:00 gives 480. Equal times would give 0, but the dialog turns dnd off
            // for them first.
            RongIMClient.getInstance().setNotificationQuietHours(startTime, (toMinutes(endTime) - toMinutes(startTime) + 1440) % 1440, null);
        } else {
            // On with no range clears any stored quiet hours.
            RongIMClient.getInstance().removeNotificationQuietHours(null);
        }
    }

    private void showDonotDisturb() {
        ActivityMessageDonotDisturbSettingBinding b = ActivityMessageDonotDisturbSettingBinding.inflate(getLayoutInflater());
        // Single-slot arrays let the lambdas below change values; the fields change only on 确定, so
        // 取消 throws edits away.
        String[] times = {startTime, endTime};
        boolean[] on = {dnd};
        b.sivDonotDistrab.setContent("开启免打扰");
        b.sivStartTime.setContent("开始时间");
        b.sivEndTime.setContent("结束时间");
        b.sivDonotDistrab.setSwitchButtonVisibility(View.VISIBLE);
        b.sivDonotDistrab.setChecked(dnd);
        b.sivDonotDistrab.setSwitchCheckListener((x, checked) -> on[0] = checked);
        b.sivStartTime.setValue(startTime.substring(0, 5));
        b.sivEndTime.setValue(endTime.substring(0, 5));
        b.sivStartTime.setOnClickListener(v -> pickTime(b.sivStartTime, times, 0));
        b.sivEndTime.setOnClickListener(v -> pickTime(b.sivEndTime, times, 1));
        new AlertDialog.Builder(this).setTitle("消息免打扰").setView(b.getRoot())
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    startTime = times[0];
                    endTime = times[1];
                    // A range whose start equals its end is treated as off.
                    dnd = on[0] && !startTime.equals(endTime);
                    save();
                }).show();
    }

    private void pickTime(CellView cell, String[] times, int index) {
        // The picker opens at the current value, so 22:00:00 gives hour 22 and minute 0; the final
        // true selects 24-hour mode.
        int minutes = toMinutes(times[index]);
        new TimePickerDialog(this, (view, hour, minute) -> {
            // The picked time is stored as HH:mm:00 in the shared array, and only the dialog row
            // is updated.
            times[index] = toTime(hour * 60 + minute);
            cell.setValue(times[index].substring(0, 5));
        }, minutes / 60, minutes % 60, true).show();
    }

    private static int toMinutes(String time) {
        // Hours and minutes are read by position, so the string must start with a two-digit hour,
        // one separator and a two-digit minute.
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
    }

    private static String toTime(int minutes) {
        // Totals past midnight wrap around, so 1920 becomes 480 and is formatted as 08:00:00.
        minutes %= 1440;
        return String.format("%02d:%02d:00", minutes / 60, minutes % 60);
    }
}
