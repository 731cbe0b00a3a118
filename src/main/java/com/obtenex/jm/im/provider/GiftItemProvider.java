/*
 * Draws gift messages in the chat list: newView inflates the gift layout and keeps its binding in
 * the view tag, and bindView reads that tag back and uses the message's type as an index into two
 * lookup tables from Tools, one of image resources and one of Gift entries, to set the icon and
 * the name. The conversation list gets a fixed summary string for these messages.
 */
package com.obtenex.jm.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtenex.jm.databinding.MessageGiftBinding;
import com.obtenex.jm.im.message.GiftMessage;
import com.obtenex.jm.model.Gift;
import com.obtenex.jm.utils.Tools;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * The annotation ties this provider to GiftMessage and asks for the read state to be shown.
 */
@ProviderTag(messageContent = GiftMessage.class, showReadState = true)
public class GiftItemProvider extends IContainerItemProvider.MessageProvider<GiftMessage> {
    private static final String TAG = "GiftItemProvider";

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        MessageGiftBinding binding=MessageGiftBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }

    @Override
    public Spannable getContentSummary(Context context, GiftMessage message) {
        return new SpannableString("收到礼物");

    }

    @Override
    public Spannable getContentSummary(GiftMessage giftMessage) {
        return null;
    }

    @Override
    public void onItemClick(View view, int i, GiftMessage messageContent, UIMessage uiMessage) {
        if (uiMessage.getMessageDirection()== Message.MessageDirection.RECEIVE){

        }
    }

    @Override
    public void bindView(View view, int i, GiftMessage messageContent, UIMessage uiMessage) {
        // The cast relies on newView having stored the binding as the tag.
        MessageGiftBinding binding= (MessageGiftBinding) view.getTag();
        int type = messageContent.type;
        // Each table is bounds-checked on its own: with type 5, five images and eight gifts, the
        // image is skipped but the name is still set.
        if (type >= 0 && type < Tools.getGiftImgArr().length) {
            binding.iv.setImageResource(Tools.getGiftImgArr()[type]);
        }
        if (type >= 0 && type < Tools.getGifts().size()) {
            binding.tvGiftName.setText(((Gift) Tools.getGifts().get(type)).name);
        }


    }

}
