/*
 * Drives login and registration. Each action hands a UserTask request to its SingleSourceLiveData
 * field, and the constructor wires derived streams on top of them. loadingState and
 * loginResultNoResource both follow loginResult, the second exposing only the data. A successful
 * send-code response, seen through the mapping function of sendCodeState, restarts a 60-second
 * timer that posts the seconds left to codeCountDown, and onCleared cancels that timer.
 */
package com.obtenex.jm.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.os.CountDownTimer;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.CheckSexResult;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.utils.SingleSourceLiveData;
import com.obtenex.jm.utils.SingleSourceMapLiveData;
import com.obtenex.jm.utils.net.task.UserTask;

import java.util.HashMap;

public class LoginViewModel extends AndroidViewModel {
    private UserTask userTask;

    private SingleSourceLiveData<Resource<String>> loginResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<String>> easyLoginResult = new SingleSourceLiveData<>();
    private MediatorLiveData<Resource> loadingState;
    private MutableLiveData<Integer> codeCountDown = new MutableLiveData<>();//验证码倒计时


    private SingleSourceLiveData<Resource<String>> registerResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<Boolean>> checkPhoneResult = new SingleSourceLiveData<>();
    private MediatorLiveData<Resource<BaseResult>> checkPhoneAndSendCodeResult = new MediatorLiveData<>();

    public SingleSourceLiveData<Resource<CheckSexResult>> kefuReviewResult = new SingleSourceLiveData<>();

    private SingleSourceLiveData<Resource<String>> uploadImageResult = new SingleSourceLiveData<>();//上传图片
    private SingleSourceLiveData<Resource<BaseResult>> setAppChannelResult = new SingleSourceLiveData<>();

    /**
     * Counts down 60 seconds in 1-second ticks. millisUntilFinished / 1000 is long division, so
     * the value is truncated before Math.round; for example, 59,400 ms posts 59.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        public void onTick(long millisUntilFinished) {
            int currSeconds = Math.round(millisUntilFinished / 1000);
            codeCountDown.postValue(currSeconds);
        }

        public void onFinish() {
            // 0 marks the end of the countdown for observers.
            codeCountDown.postValue(0);
        }
    };


    public LoginViewModel(Application application) {
        super(application);
        userTask = new UserTask(application);

        loadingState = new MediatorLiveData<>();
        // Mirrors only loginResult; easy login, registration and the other calls do not feed
        // loadingState.
        loadingState.addSource(loginResult, resource -> {
            loadingState.setValue(resource);
        });
        // Maps each login Resource to its data, so observers get the String payload without status
        // or message.
        loginResultNoResource = new SingleSourceMapLiveData<>(resource -> resource.data);
        loginResultNoResource.setSource(loginResult);

        //发送验证码的结果
        sendCodeState = new SingleSourceMapLiveData<>(new Function<Resource<BaseResult>, Resource<BaseResult>>() {
            @Override
            public Resource<BaseResult> apply(Resource<BaseResult> resource) {
                // The Resource passes through unchanged. Only a SUCCESS restarts the code
                // countdown.
                if (resource.status == Status.SUCCESS) {
                    startCodeCountDown();
                }
                return resource;
            }
        });

    }

    public void login(String phone, String password, String channel, String deviceId, String token) {
        // Each call issues a new login request. Its result reaches loginResult and, through it,
        // loadingState and loginResultNoResource.
        loginResult.setSource(userTask.login(phone, password, channel, deviceId, token));
    }

    public LiveData<Resource<String>> getLoginResult() {
        return loginResult;
    }

    public LiveData<Resource<String>> getEasyLoginResult() {
        return easyLoginResult;
    }

    public void easyLogin(String code, String account, String deviceId, String token) {
        easyLoginResult.setSource(userTask.easyLogin(code, account, deviceId, token));
    }


    private SingleSourceMapLiveData<Resource<String>, String> loginResultNoResource;

    public LiveData<String> getLoginResultNoResource() {
        return loginResultNoResource;
    }


    public LiveData<Resource> getLoadingState() {
        return loadingState;
    }

    public SingleSourceLiveData<Resource<BaseResult>> getSetAppChannelResult() {
        return setAppChannelResult;
    }

    public void setAppChannel(HashMap<String, Object> params) {
        setAppChannelResult.setSource(userTask.setAppChannel(params));
    }

    public void kefuReview() {
        // The result lands on the public kefuReviewResult field, which has no getter.
        kefuReviewResult.setSource(userTask.kefuReviewResult());
    }


    private SingleSourceMapLiveData<Resource<BaseResult>, Resource<BaseResult>> sendCodeState;

    public LiveData<Resource<BaseResult>> getSendCodeState() {
        return sendCodeState;
    }

    public LiveData<Integer> getCodeCountDown() {
        return codeCountDown;
    }

    public LiveData<Resource<BaseResult>> getCheckPhoneAndSendCode() {
        return checkPhoneAndSendCodeResult;
    }

    public LiveData<Resource<Boolean>> getCheckPhoneResult() {
        return checkPhoneResult;
    }

    public LiveData<Resource<String>> getRegisterResult() {
        return registerResult;
    }

    public void sendCode(String phone, String countryCode, int type) {
        // This is the only path that starts the countdown, and only on a SUCCESS result.
        sendCodeState.setSource(userTask.sendCode(phone, countryCode, type));
    }


    public void register(HashMap<String, Object> params) {
        registerResult.setSource(userTask.register(params));
    }

    public void checkPhoneAvailable(String phone, String countryCode) {
        // The availability result appears on checkPhoneResult as a Boolean Resource.
        checkPhoneResult.setSource(userTask.checkPhoneAvailable(phone, countryCode));
    }

    public void checkPhoneAndSendCode(String phone, String countryCode, int type) {
    }


    public LiveData<Resource<String>> getUploadImageResult() {
        return uploadImageResult;
    }

    public void uploadImage(Uri uri, String url) {
        // Each call issues a new upload through UserTask for the given Uri and url. The outcome
        // appears on uploadImageResult as a String Resource.
        uploadImageResult.setSource(userTask.uploadImage(uri, url));
    }


    private void startCodeCountDown() {
        // Cancelling first makes a running timer start over from the full 60 seconds.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    private void stopCodeCountDown() {
        countDownTimer.cancel();
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the timer so it no longer posts ticks to codeCountDown once the model is cleared.
        stopCodeCountDown();
    }
}
