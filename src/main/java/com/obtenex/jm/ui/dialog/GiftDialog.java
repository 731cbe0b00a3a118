/*
 * A bottom-anchored gift picker. A two-row horizontal grid lists the gifts from Tools.getGifts();
 * tapping one makes it the only checked item, records its position in oldIndex and writes its
 * price into tvMoney. The send button reads that price back from tvMoney, compares it with the
 * cached user's score and, if the score is enough, hands oldIndex to the listener. The buy button
 * opens WalletActivity. Selection state lives in the Gift objects' isCheck flags together with
 * oldIndex, and the adapter redraws every row after each tap.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.DialogGiftBinding;
import com.obtenex.jm.model.Gift;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.WalletActivity;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.utils.Tools;

import java.util.List;

public class GiftDialog extends BaseBottomDialog {

    private OnDialogButtonClickListener mListener;
    private DialogGiftBinding b;
    /**
     * Position in list of the selected gift, or -1 while nothing is selected; in that state the
     * send button does nothing.
     */
    int oldIndex = -1;
    List<Gift> list = Tools.getGifts();
    /**
     * Image resources indexed by a gift's type minus one.
     */
    int[] gifts = Tools.getGiftImgArr();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is set up before the layout is inflated: transparent background, bottom
        // gravity, full width, and height that wraps the content.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics d = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        b = DialogGiftBinding.inflate(inflater, container, false);
        // With horizontal orientation the span count of 2 gives two rows that scroll sideways.
        // Items fill each column top to bottom before the next column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        b.rv.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        final MAdapter adapter = new MAdapter();
        b.rv.setAdapter(adapter);

        b.btnSent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (oldIndex == -1) { //没有选中礼物
                    return;
                }
                // The price is parsed back from the text set by the item click. For example, a
                // gift priced 10 puts "10" in tvMoney, and sending is refused with a toast when 10
                // exceeds the user's score.
                if (Integer.parseInt(b.tvMoney.getText().toString()) > UserCache.getInstance().getUserInfo().score) {
                    ToastUtils.showToast("揭面币不足请充值");
                    return;
                }
                // Passes the gift's position in list, not the Gift object itself.
                mListener.click(oldIndex);
            }
        });
        b.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), WalletActivity.class);
                getContext().startActivity(i);
            }
        });

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return b.getRoot();
    }

    public interface OnDialogButtonClickListener {
        void click(int index);
    }

    private class MAdapter extends RecyclerView.Adapter<MAdapter.VH> {


        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift,parent,false);
            VH vh = new VH(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final VH holder, final int position) {
            // type is treated as 1-based, so a gift of type 3 shows gifts[2].
            holder.iv.setImageResource(gifts[list.get(position).type-1]);
            holder.tv.setText(list.get(position).name);
            holder.ll.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Walks every gift so that exactly one ends with isCheck true. For example,
                    // tapping position 2 of 5 sets position 2 and clears positions 0, 1, 3 and 4.
                    for (int i = 0; i < list.size(); i++) {
                        if(position == i){
                            list.get(i).isCheck = true;
                            b.tvMoney.setText(""+list.get(position).price);// 礼物金额
                            oldIndex = i;
                        }else {
                            list.get(i).isCheck = false;
                        }
                    }
                    // A full refresh is needed so the previously highlighted row is repainted
                    // white.
                    notifyDataSetChanged();
                }
            });
            // The background is set in both branches because a recycled holder keeps the colour
            // from its previous binding.
            if(list.get(position).isCheck){
                holder.ll.setBackgroundColor(0xffd7fbf4);
            }else {
                holder.ll.setBackgroundColor(Color.WHITE);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        private class VH extends RecyclerView.ViewHolder{
            ImageView iv;
            TextView tv;
            LinearLayout ll;
            public VH(View itemView) {
                super(itemView);
                iv = itemView.findViewById(R.id.iv);
                tv = itemView.findViewById(R.id.tv_name);
                ll = itemView.findViewById(R.id.ll);
            }
        }
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        this.mListener = listener;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        b = null;
    }
}
