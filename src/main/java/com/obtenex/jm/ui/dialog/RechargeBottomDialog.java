/*
 * Presents purchasable goods as a three-column grid in a full-width dialog pinned to the bottom,
 * and hands the chosen item's id and price to a listener. The goods list and listener arrive
 * through the second constructor. The adapter reads goodsList directly for its count and bindings,
 * so the list must be set before the view is created. A tap on any cell records its position,
 * reports that item and closes the dialog.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.DialogBottomRechargeBinding;
import com.obtenex.jm.model.GoodsResult;

import java.util.List;

public class RechargeBottomDialog extends BaseBottomDialog {
   DialogBottomRechargeBinding b;
   private OnDialogButtonClickListener mListener;
   List<GoodsResult> goodsList;
   /**
    * Position of the last tapped item; it stays -1 until a tap happens.
    */
   int checkIndex = -1;

    /**
     * No-argument constructor used when the fragment framework re-creates the dialog; onCreate
     * closes such an instance because goodsList stays null.
     */
    public RechargeBottomDialog() {
    }

    public RechargeBottomDialog(List<GoodsResult> goodsList, OnDialogButtonClickListener onDialogButtonClickListener) {
        mListener = onDialogButtonClickListener;
        this.goodsList = goodsList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (rotation, process restore) without its goods list and listener: close.
        if (goodsList == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, so its window can be reshaped here.
        // The window gets a transparent background, sits on the bottom edge, spans the screen
        // width and is as tall as its content.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics(); //获取屏幕分辨率
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(attributes);
        b = DialogBottomRechargeBinding.inflate(inflater, container, false);
        // Three columns filled row by row: seven goods, for example, give rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        b.rv.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        b.rv.setAdapter(new MAdapter());
        Dialog dialog = getDialog();
        if (dialog != null) {

            //去掉个性化界面的dialog标题
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return b.getRoot();
    }

    private class MAdapter extends RecyclerView.Adapter<MAdapter.VH> {

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            // The price gets the yuan sign as a prefix. String concatenation turns both the price
            // and the product field into display text.
            holder.tvMoney.setText("￥" + goodsList.get(position).price);
            holder.tvBi.setText("" + goodsList.get(position).product);
            holder.llBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured here is the one at bind time. The listener receives
                    // that item's id and price before the dialog closes.
                    checkIndex = position;
                    mListener.onClick(goodsList.get(position).id, goodsList.get(position).price);
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Sets how many cells the grid builds; an empty list shows an empty grid.
            return goodsList.size();
        }

        private class VH extends RecyclerView.ViewHolder {

            private TextView tvMoney, tvBi;
            private LinearLayout llBg;

            public VH(@NonNull View itemView) {
                super(itemView);
                tvBi = itemView.findViewById(R.id.tv_bi);
                tvMoney = itemView.findViewById(R.id.tv_money);
                llBg = itemView.findViewById(R.id.ll_bg);
            }
        }
    }

    /**
     * 设置点击事件
     */
    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        mListener = listener;
    }

    public interface OnDialogButtonClickListener {
        void onClick(int id, int price);
    }
}
