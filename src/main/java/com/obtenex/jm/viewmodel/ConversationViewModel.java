/*
 * Backs a conversation screen. The four-argument constructor, which Factory reaches by reflection,
 * registers a customer-service evaluation listener and a typing-status listener on the shared
 * IMManager. Both callbacks turn IM events into values posted to evaluateList and
 * typingStatusInfo. Server actions such as rejecting a red packet, gifting, blacklisting or
 * unlocking each hand a task's LiveData to a matching SingleSourceLiveData field that the UI
 * observes. The static listenerOwner ties the IM listeners to the most recently built instance, so
 * clearing an older instance leaves a newer one's listeners in place.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obtenex.jm.im.IMManager;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.EvaluateInfo;
import com.obtenex.jm.model.GoldAndKeysResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.StrangerInfoResult;
import com.obtenex.jm.model.TypingInfo;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.net.task.FriendTask;
import com.obtenex.jm.utils.net.task.PrivacyTask;
import com.obtenex.jm.utils.net.task.UserTask;

import io.rong.imlib.CustomServiceConfig;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.cs.CustomServiceManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ConversationViewModel extends AndroidViewModel {

    private IMManager imManager;
    /**
     * Static, so it is shared by all instances. It holds the last instance built with the
     * four-argument constructor, and onCleared compares itself against it before removing the IM
     * listeners.
     */
    private static ConversationViewModel listenerOwner;
    private MutableLiveData<List<EvaluateInfo>> evaluateList = new MutableLiveData<>();
    private MutableLiveData<TypingInfo> typingStatusInfo = new MutableLiveData<>();
    private SingleSourceLiveData<Resource<String>> rejectRedPacketResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<String>> badResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<BaseResult>> createGiftResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<BaseResult>> addBlackResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<BaseResult>> removeBlackResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<BaseResult>> isUnlockGirlResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<GoldAndKeysResult>> biResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<StrangerInfoResult>> unlockResult = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<BaseResult>> girlUnlockBoyResult = new SingleSourceLiveData<>();
    private FriendTask friendTask;
    private PrivacyTask privacyTask;
    private UserTask userTask;


    /**
     * Initializes no tasks, IM manager, listeners or groupAt, so methods that use them need the
     * four-argument constructor, which is the one Factory calls.
     */
    public ConversationViewModel(Application application) {
        super(application);
    }

    /**
     * Registers two listeners on the shared IMManager; onCleared sets both back to null unless a
     * newer model has registered its own since.
     */
    public ConversationViewModel(final String targetId,
                                 final Conversation.ConversationType conversationType,
                                 String title,
                                 Application application) {
        super(application);
        imManager = IMManager.getInstance();
        friendTask = new FriendTask(application);
        privacyTask = new PrivacyTask(application);
        userTask = new UserTask(application);
        // Claimed before the listeners are set, so that when a previous instance's onCleared runs
        // later, it sees it is no longer the owner and skips clearing these listeners.
        listenerOwner = this;
        imManager.setCustomServiceHumanEvaluateListener(new CustomServiceManager.OnHumanEvaluateListener() {
            @Override
            public void onHumanEvaluate(JSONObject evaluateJson) {
                // EvaluateInfo builds the list from the raw JSON. postValue rather than setValue
                // lets the IM callback deliver it from any thread.
                List<EvaluateInfo> evaluateInfoList = EvaluateInfo.getEvaluateInfoList(evaluateJson);
                evaluateList.postValue(evaluateInfoList);

            }
        });

        imManager.setTypingStatusListener(new RongIMClient.TypingStatusListener() {
            @Override
            public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatuses) {

                TypingInfo typingInfo = new TypingInfo();
                typingInfo.conversationType = type;
                typingInfo.targetId = targetId;


                // An empty collection still produces a posted TypingInfo carrying type and
                // targetId, with typingList left unassigned.
                if (typingStatuses.size() > 0) {
                    List<TypingInfo.Typing> typingList = new ArrayList<>();

                    for (TypingStatus typingStatus : typingStatuses) {
                        TypingInfo.Typing typing = new TypingInfo.Typing();
                        String typingContentType = typingStatus.getTypingContentType();

                        // Each status's content type is matched against the MessageTag value
                        // declared on TextMessage and on VoiceMessage. Any other content type
                        // leaves typing.type unassigned.
                        MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                        MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);

                        /**
                         * 文本  voice 类型
                         */
                        if (typingContentType.equals(textTag.value())) {
                            typing.type = TypingInfo.Typing.Type.text;
                        } else if (typingContentType.equals(voiceTag.value())) {
                            typing.type = TypingInfo.Typing.Type.voice;
                        }

                        typing.sendTime = typingStatus.getSentTime();
                        typing.userId = typingStatus.getUserId();

                        typingList.add(typing);
                    }
                    typingInfo.typingList = typingList;
                }

                // Posted from the listener's thread; observers of getTypingStatusInfo receive it
                // on the main thread.
                typingStatusInfo.postValue(typingInfo);
            }
        });

        // The mentioned-input LiveData comes straight from IMManager, and this model only exposes
        // it through getGroupAt.
        groupAt = imManager.mentionedInput();
    }


    public LiveData<List<EvaluateInfo>> getEvaluateList() {
        return evaluateList;
    }

    public LiveData<TypingInfo> getTypingStatusInfo() {
        return typingStatusInfo;
    }


    public void submitEvaluate(String dialogID, int score, String suggest, CustomServiceConfig.CSEvaSolveStatus resolved, String robotValue, String question) {
        // Arguments are forwarded in a different order from this method's signature: resolved goes
        // before suggest.
        imManager.evaluateCustomService(dialogID, score, resolved, suggest, robotValue, question);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Only the current owner removes the listeners. An older instance cleared after a newer
        // one was built returns here, so the newer instance keeps receiving evaluation and typing
        // events.
        if (listenerOwner != this) {
            return;
        }
        // The owner is reset before the listeners are cleared, so no static reference to this
        // cleared model remains.
        listenerOwner = null;
        imManager.setCustomServiceHumanEvaluateListener(null);
        imManager.setTypingStatusListener(null);
    }


    private LiveData<String> groupAt;

    public LiveData<String> getGroupAt() {
        return groupAt;
    }


    /**
     * Returns the task's LiveData directly instead of routing it through a field, so each call
     * yields its own result for the caller to observe.
     */
    public LiveData<Resource<Void>> sendScreenShotMsg(int conversationType, String targetId) {
        return privacyTask.sendScreenShotMessage(conversationType, targetId);
    }


    public SingleSourceLiveData<Resource<String>> getRejectRedPacketResult() {
        return rejectRedPacketResult;
    }

    public void rejectRedPacket(String billId) {
        // Each action below follows the same pattern: the task's request LiveData is passed to
        // setSource on the matching field, and the UI observes that field for the outcome.
        rejectRedPacketResult.setSource(friendTask.rejectRedPackte(billId));
    }

    public SingleSourceLiveData<Resource<String>> getBadResult() {
        return badResult;
    }

    /**
     * The result goes to badResult, which is read through getBadResult.
     */
    public void getStarDetail(String accid) {
        badResult.setSource(friendTask.getStarDetail(accid));
    }

    public SingleSourceLiveData<Resource<BaseResult>> getCreateGift() {
        return createGiftResult;
    }

    public void createGift(String number, String accid) {
        createGiftResult.setSource(userTask.createGift(number, accid));
    }

    public void addBlack(String accid) {
        addBlackResult.setSource(userTask.addToBlackList(accid));
    }


    public void isUnlockGirl(String accid) {
        isUnlockGirlResult.setSource(userTask.b2gCheckCanChat(accid));
    }

    public void getGoldAndKeys() {
        biResult.setSource(userTask.getGoldAndKeys());
    }

    public void unlock(String targetId) {
        unlockResult.setSource(userTask.unlockUser(targetId));
    }

    public void girlUnlockBoy(String toAccid) {
        girlUnlockBoyResult.setSource(userTask.girlUnlockBoy(toAccid));
    }


    /**
     * Carries the conversation arguments into ViewModelProvider, which calls create when its store
     * holds no model yet for the requested class.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private String targetId;
        private Conversation.ConversationType conversationType;
        private String title;
        private Application application;

        public Factory(String targetId,
                       Conversation.ConversationType conversationType,
                       String title,
                       Application application) {
            this.conversationType = conversationType;
            this.targetId = targetId;
            this.title = title;
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                // Looks up a public constructor taking (String, ConversationType, String,
                // Application) on the requested class and invokes it. ConversationViewModel.class
                // matches. A class lacking that constructor, or whose constructor throws, ends in
                // the RuntimeException below with the cause attached.
                return modelClass.getConstructor(String.class, Conversation.ConversationType.class, String.class, Application.class).newInstance(targetId, conversationType, title, application);
            } catch (Exception e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
