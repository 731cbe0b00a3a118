/*
 * Builds a bottom dialog that explains why an unlock is short, chosen by type. Type 0 shows a
 * free-unlock count and hides the pay line. Any other type shows a coin balance. The unlock button
 * hands off to the listener, and the cancel icon just dismisses.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obtenex.jm.databinding.DialogUnlockBottomBinding;

public class UnlockBottomDialog extends BaseBottomDialog {
    private DialogUnlockBottomBinding b;
    private OnDialogButtonClickListener mListener;
    private int type ;   //type==0 ? 房间解锁次数不足 ： 金额不足
    private String surplus;

    /**
     * free fills the number in tv2: the remaining unlock count when type is 0, otherwise the coin
     * balance.
     */
    public UnlockBottomDialog(int type, String free, OnDialogButtonClickListener mListener) {
        this.type = type;
        this.surplus = free;
        this.mListener = mListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = DialogUnlockBottomBinding.inflate(inflater, container, false);
        // Only type 0 rewrites tv1 and hides tvPay; other types keep the layout's tv1 text and the
        // pay line.
        if (type==0){
            b.tv1.setText("解锁需要消耗 1 次免费解锁机会");
            b.tv2.setText("您的账户剩余"+surplus+"次解锁机会 ");
            b.tvPay.setVisibility(View.GONE);
        }else {
            b.tv2.setText("您的账户余额为"+surplus+"个揭面币");
        }
        // Unlock calls ok() without dismissing. The cancel icon dismisses without calling the
        // listener's cancel().
        b.btnUnlock.setOnClickListener(v -> mListener.ok());
        b.ivCancel.setOnClickListener(v -> dismiss());
        // requestWindowFeature must run before the dialog's content is set, which is why it
        // happens here while the view is still being built.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return b.getRoot();
    }



    public interface OnDialogButtonClickListener {
        void ok();
        void cancel();
    }
    public void setOnDialogButtonClickListener(OnDialogButtonClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared so the destroyed view hierarchy is not kept alive by this
        // fragment.
        b = null;
    }
}
