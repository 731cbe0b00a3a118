/*
 * Draws red-packet messages and reacts to taps on them. bindView shows the amount and reads the
 * message's extra string, a status marker, to choose one of three looks through show(): the plain
 * packet (0), a completed look with a green tick (1) or an error look with a red sigh (2), using
 * send-side backgrounds for outgoing messages. onItemClick records the order in the IMManager
 * singleton and opens RedpacketInfoActivity for it. Keyword checks run in a fixed order because
 * some markers contain others.
 */
package com.obtenex.jm.im.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtenex.jm.R;
import com.obtenex.jm.databinding.MessageRedPacketBinding;
import com.obtenex.jm.im.IMManager;
import com.obtenex.jm.im.message.MRedMessage;
import com.obtenex.jm.ui.activity.RedpacketInfoActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = MRedMessage.class, showReadState = true)
public class MRedItemProvider extends IContainerItemProvider.MessageProvider<MRedMessage> {
    private static final String TAG = "MRedItemProvider";

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        MessageRedPacketBinding binding=MessageRedPacketBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }

    @Override
    public Spannable getContentSummary(Context context, MRedMessage message) {
        return new SpannableString("素颜验证");

    }

    @Override
    public Spannable getContentSummary(MRedMessage mRedMessage) {
        return null;
    }

    @Override
    public void onItemClick(View view, int i, MRedMessage messageContent, UIMessage uiMessage) {
        // Clears canToRedInfo and puts the order id at the head of waitRedList before the activity
        // is started, so both are already set when it opens.
        IMManager.getInstance().canToRedInfo=false;
        IMManager.getInstance().waitRedList.add(0,messageContent.orderId);
        Intent intent = new Intent(view.getContext(), RedpacketInfoActivity.class);
        // The detail screen gets the order id as "rid" and the direction as its integer value.
        intent.putExtra("rid", messageContent.orderId);
        intent.putExtra("direction", uiMessage.getMessageDirection().getValue());
        view.getContext().startActivity(intent);

        if (uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {

        }
    }

    @Override
    public void bindView(View view, int i, MRedMessage messageContent, UIMessage uiMessage) {
        MessageRedPacketBinding binding= (MessageRedPacketBinding) view.getTag();
        // Concatenating with an empty string passes text, so a numeric amount is never taken as a
        // string resource id.
        binding.tvMoney.setText(""+messageContent.money);
        if (uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            // A non-empty extra means a status has been recorded; the icon switches to the
            // finished image first, so an extra matching none of the keywords changes only the
            // icon.
            if (!TextUtils.isEmpty(uiMessage.getExtra())){//有回消息了
                binding.iv1.setImageResource(R.mipmap.ic_red_over);
                // "wait" is tested first, and "notok" must stay ahead of "ok" because
                // contains("ok") also matches it: extra "notok" reaches the dispute branch, but
                // with the order swapped it would show as completed.
                if (uiMessage.getExtra().contains("wait")){
                    show(0,binding,"","拍摄完成，等待评价");
                }else  if (uiMessage.getExtra().equals("isReturn")){
                    show(2,binding,"已退回","揭面红包已退回");
                }else  if (uiMessage.getExtra().contains("notok")){
                    show(2,binding,"待仲裁","任务结果存在争议待仲裁");
                }else  if (uiMessage.getExtra().contains("ok")){
                    show(1,binding,"已完成","揭面红包已到账");
                }else  if (uiMessage.getExtra().contains("bad")){
                    show(2,binding,"已退回","仲裁结果,确不符合要求,已退回");
                }
            }else {
                show(0,binding,"","素颜验证");
            }
        } else {
            if (!TextUtils.isEmpty(uiMessage.getExtra())){//有回消息了
                // Outgoing side: "notok" again precedes the "ok" test, and either "wait" or "ok"
                // shows as completed with a prompt to view the video.
                if (uiMessage.getExtra().contains("notok")){
                    show(2,binding,"待仲裁","任务结果存在争议待仲裁",true);
                }else  if (uiMessage.getExtra().contains("wait")||uiMessage.getExtra().contains("ok")){
                    show(1,binding,"已完成","点我看揭面红包里的视频",true);
                }else  if (uiMessage.getExtra().equals("isReturn")){
                    show(1,binding,"已退回","揭面红包已退回",true);
                }else  if (uiMessage.getExtra().contains("bad")){
                    show(2,binding,"已退回","仲裁结果,确不符合要求,已退回",true);
                }
            }else {
                show(0,binding,"","素颜验证",true);
            }
        }
    }

    /**
     * Shortcut for incoming messages, which use the non-send backgrounds.
     */
    private void show(int state,MessageRedPacketBinding binding ,String title ,String content){
        show(state,binding,title,content,false);
    }
    /**
     * States 1 and 2 share the finished background and icon and show the status row, differing
     * only in status icon and text colour (green 0xFF19B824 versus red 0xFFE54141); any other
     * value restores the plain packet and hides the row.
     */
    private void show(int state,MessageRedPacketBinding binding ,String title ,String content,boolean isSend){

        if (state==1){//完成
            binding.llBg.setBackgroundResource(isSend ? R.mipmap.bg_conversion_red_packet_over_send:R.mipmap.bg_conversion_red_packet_over);
            binding.iv1.setImageResource(R.mipmap.ic_red_over);
            binding.llStatus.setVisibility(View.VISIBLE);
            binding.ivStatus.setImageResource( R.mipmap.ic_green_right);
            binding.tvStatus.setTextColor(0xFF19B824);
        }else if (state==2){//错误
            binding.llBg.setBackgroundResource(isSend ? R.mipmap.bg_conversion_red_packet_over_send:R.mipmap.bg_conversion_red_packet_over);
            binding.iv1.setImageResource(R.mipmap.ic_red_over);
            binding.llStatus.setVisibility(View.VISIBLE);
            binding.ivStatus.setImageResource( R.mipmap.ic_red_sigh);
            binding.tvStatus.setTextColor(0xFFE54141);
        }else {
            binding.llBg.setBackgroundResource(isSend ? R.mipmap.bg_conversion_red_packet_send:R.mipmap.bg_conversion_red_packet);
            binding.iv1.setImageResource(R.mipmap.ic_red_packet);
            binding.llStatus.setVisibility(View.GONE);
        }
        // Title and bottom text are set in every state, overwriting what a recycled view showed;
        // in state 0 the title goes into the hidden row.
        binding.tvStatus.setText(title);
        binding.tvBottom.setText(content);
    }
}
