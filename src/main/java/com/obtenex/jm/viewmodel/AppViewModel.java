package com.obtenex.jm.viewmodel;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.obtenex.jm.SealApp;
import com.obtenex.jm.model.Resource;
import com.obtenex.jm.model.Status;
import com.obtenex.jm.model.VersionInfo;
import com.obtenex.jm.utils.RomUtils;
import com.obtenex.jm.utils.net.task.UserTask;

/**
 * Base of the screen view models, plus the app-wide version check.
 */
public class AppViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> debugMode = new MutableLiveData<>();

    public AppViewModel(@NonNull Application application) {
        super(application);
        // 调试模式即可调试的安装包
        debugMode.setValue((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    public LiveData<Boolean> getDebugMode() {
        return debugMode;
    }

    /**
     * 检查新版本：结果写入 SealApp 的 compare、downUrl、isExamine、isShowWx
     * Hands back the call's result, so a screen can wait until the check has answered or failed.
     */
    public LiveData<Resource<VersionInfo>> checkVersion() {
        Application app = getApplication();
        String version = "";
        try {
            version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LiveData<Resource<VersionInfo>> result = new UserTask(app).getNewVersion(RomUtils.getDeviceBrand(), version);
        result.observeForever(new Observer<Resource<VersionInfo>>() {
            @Override
            public void onChanged(Resource<VersionInfo> resource) {
                if (resource.status == Status.LOADING) return;
                result.removeObserver(this);
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    SealApp sealApp = SealApp.getApplication();
                    sealApp.compare = resource.data.compare;
                    sealApp.downUrl = resource.data.downUrl;
                    sealApp.isExamine = resource.data.isExamine;
                    sealApp.isShowWx = resource.data.isShowWx;
                }
            }
        });
        return result;
    }
}
