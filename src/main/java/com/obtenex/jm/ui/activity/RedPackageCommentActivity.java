/*
 * Loads the reject reasons once the observers are attached, then drives a two-step submit: tvRight
 * checks the verdict locally, canFinishRpJob checks the task on the server, and only that check's
 * success calls commit. The loading dialog shown for the check is not dismissed on its success, so
 * it stays up through the commit until the commit result or an error closes it. checked is shared
 * by the list click handler, the adapter and the submit path: the handler sets it, the adapter
 * draws the radio buttons from it, and commit reads the reason id at that index.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.databinding.ActivityRedPackageCommentBinding;
import com.obtenex.jm.databinding.ItemStarsInfoBinding;
import com.obtenex.jm.model.StarsInfoResult;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.viewmodel.RedPacketCommentActivityViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价素颜视频 (extra "rpid"). "符合要求" finishes the task with starid "0"; "不符合要求" needs one of
 * the listed reasons (getStarsInfo) and sends its id with the supplement text. Before finishing,
 * canFinishRpJob checks the task is still open. RESULT_OK closes the player; 111 ("再看一遍") puts
 * it in replay mode.
 */
public class RedPackageCommentActivity extends TitleBaseActivity implements View.OnClickListener {
    ActivityRedPackageCommentBinding binding;
    RedPacketCommentActivityViewModel viewModel;
    String rpid;
    /**
     * Empty until getStarsInfo succeeds; the observer then swaps in the server's list.
     */
    List<StarsInfoResult> stars = new ArrayList<>();
    /**
     * Index into stars of the chosen reason; -1 means none, and tvRight refuses a "bad" verdict
     * while it is -1.
     */
    int checked = -1;

    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return stars.size();
        }

        @Override
        public Object getItem(int position) {
            return stars.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView by binding to it, inflating only when the list has no row to
            // recycle.
            ItemStarsInfoBinding b = convertView == null ? ItemStarsInfoBinding.inflate(getLayoutInflater(), parent, false) : ItemStarsInfoBinding.bind(convertView);
            b.content.setText(stars.get(position).content);
            // The radio state comes from checked on every bind, so a recycled row never keeps
            // another row's check.
            b.rb.setChecked(position == checked);
            // The row, not the radio button, takes the tap, so the list's item click sees it.
            b.rb.setClickable(false);
            b.rb.setFocusable(false);
            return b.getRoot();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRedPackageCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getTitleBar().setTitle("评价视频");
        rpid = getIntent().getStringExtra("rpid");
        // The reason section is hidden until rbBad is picked in onClick.
        binding.llBad.setVisibility(View.GONE);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // Example: tapping the third row sets checked to 2; notifyDataSetChanged redraws all
            // rows, leaving only that radio checked.
            checked = position;
            adapter.notifyDataSetChanged();
        });
        binding.rbOk.setOnClickListener(this);
        binding.rbBad.setOnClickListener(this);
        binding.tvLeft.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
        initViewModel();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(RedPacketCommentActivityViewModel.class);
        viewModel.getStarsInfoResult().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // The adapter reads the stars field, so replacing the reference and notifying is
                // enough.
                stars = resource.data;
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.canFinishRpJobResult.observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                showLoadingDialog("");
            } else if (resource.status == Status.SUCCESS) {
                // The verdict is read when the server answers. Example: rbOk checked gives
                // commit(rpid, "0", ""); rbBad with checked 2 gives the id of stars[2] and the
                // supplement text.
                boolean ok = binding.rbOk.isChecked();
                viewModel.commit(rpid, ok ? "0" : stars.get(checked).id + "", ok ? "" : binding.etSupplement.getText().toString());
            } else if (resource.status == Status.ERROR) {
                dismissLoadingDialog();
                showToast(resource.message);
            }
        });
        viewModel.getCommitResult().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog();
                showToast("评价已提交");
                setResult(RESULT_OK);
                finish();
            } else if (resource.status == Status.ERROR) {
                dismissLoadingDialog();
                showToast(resource.message);
            }
        });
        // Observers are in place before the request, so the reasons load right after they are
        // wired.
        viewModel.getStarsInfo();
    }

    @Override
    public void onClick(View v) {
        // rbOk and rbBad are kept as a pair by hand: tapping rbBad gives rbOk false, rbBad true
        // and shows the reason section; tapping rbOk does the reverse.
        if (v.getId() == binding.rbOk.getId() || v.getId() == binding.rbBad.getId()) {
            boolean bad = v.getId() == binding.rbBad.getId();
            binding.rbOk.setChecked(!bad);
            binding.rbBad.setChecked(bad);
            binding.llBad.setVisibility(bad ? View.VISIBLE : View.GONE);
        } else if (v.getId() == binding.tvLeft.getId()) {
            // 111 tells the caller to replay the video rather than close the player.
            setResult(111);
            finish();
        } else if (v.getId() == binding.tvRight.getId()) {
            // Checks run in order: a verdict must be chosen, then a reason if the verdict is bad;
            // only then does the server check start.
            if (!binding.rbOk.isChecked() && !binding.rbBad.isChecked()) {
                showToast("请选择视频是否符合要求");
            } else if (binding.rbBad.isChecked() && checked == -1) {
                showToast("请选择不符合要求的原因");
            } else {
                viewModel.canFinishRpJob(rpid);
            }
        }
    }
}
