/*
 * Shows the blocked users and lets the user remove one. onCreate builds the view in code, then
 * observes UserTask.getBlackList: LOADING shows the loading dialog, SUCCESS fills the adapter, and
 * ERROR shows a toast. Tapping a row opens a confirm dialog. On confirm, removeFromBlackList is
 * observed, and the row leaves the adapter only on SUCCESS.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obtenex.jm.model.BlackUserInfoResult;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.ui.adapter.BlackListAdapter;
import com.obtenex.jm.ui.dialog.IosDialog;
import com.obtenex.jm.utils.net.task.UserTask;

/**
 * 黑名单: the users this account blocked (api/blocklist/all); tapping one offers to remove it
 * (api/blocklist/remove). The screen has no layout of its own: a list with an empty-state text.
 */
public class BlackListActivity extends TitleBaseActivity {
    BlackListAdapter adapter = new BlackListAdapter();
    UserTask userTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ListView listView = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("黑名单中还没有用户");
        empty.setGravity(Gravity.CENTER);
        empty.setVisibility(View.GONE);
        root.addView(listView);
        root.addView(empty);
        setContentView(root);
        getTitleBar().setTitle("黑名单");
        // setEmptyView makes the ListView show the text whenever the adapter is empty, so the GONE
        // above is only the starting state.
        listView.setEmptyView(empty);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> confirmRemove(position));
        // The task is built from the Application, and each of its LiveData results is observed
        // with this activity as the lifecycle owner.
        userTask = new UserTask(getApplication());
        userTask.getBlackList().observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                // An empty string shows the dialog with no caption.
                showLoadingDialog("");
            } else if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                // Replaces the adapter contents with the server list each time a SUCCESS arrives.
                adapter.updateData(resource.data);
            } else if (resource.status == Status.ERROR) {
                dismissLoadingDialog();
                showToast(resource.message);
            }
        });
    }

    private void confirmRemove(int position) {
        // The cast relies on the adapter holding BlackUserInfoResult items.
        BlackUserInfoResult user = (BlackUserInfoResult) adapter.getItem(position);
        // The prompt names the user by xnickname, and removal uses xuid.
        IosDialog dialog = new IosDialog("确定将" + user.xnickname + "移出黑名单吗", "移出黑名单", "确定", "取消");
        dialog.setDialogButtonClickListener(new IosDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View view) {
                dialog.dismiss();
                // Observing with the activity as owner stops callbacks once the screen is
                // destroyed; LOADING shows no dialog here.
                userTask.removeFromBlackList(user.xuid).observe(BlackListActivity.this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        // Only the local row is dropped by its tapped position; the list is not
                        // fetched again.
                        adapter.remove(position);
                    } else if (resource.status == Status.ERROR) {
                        showToast(resource.message);
                    }
                });
            }

            @Override
            public void onNegativeClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "remove_black");
    }
}
