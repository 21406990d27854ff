package com.raltetor.base.common.baiduMap;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位封装：一个 LocationClient，多个监听，按 scanSpan 间隔持续定位
 */
public class LocationService {

    private final LocationClient client;
    private final int scanSpan;
    private LocationClientOption defaultOption;
    private final Object lock = new Object();

    /**
     * @param scanSpan 连续定位的间隔（毫秒），小于 1000 时每次 start 只定位一次
     */
    public LocationService(Context context, int scanSpan) {
        this.scanSpan = scanSpan;
        synchronized (lock) {
            client = new LocationClient(context.getApplicationContext());
            client.setLocOption(getDefaultLocationClientOption());
        }
    }

    /**
     * 注册定位监听，null 不注册
     */
    public boolean registerListener(BDLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * 设置定位参数；定位进行中时先停止，新参数在下次 start 时生效
     */
    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        synchronized (lock) {
            client.stop();
            client.setLocOption(option);
        }
        return true;
    }

    /**
     * 默认参数：GPS 打开、bd09ll 坐标、需要地址、按构造时的间隔连续定位
     */
    public LocationClientOption getDefaultLocationClientOption() {
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setOpenGps(true);
            defaultOption.setCoorType("bd09ll");
            defaultOption.setIsNeedAddress(true);
            defaultOption.setScanSpan(scanSpan);
        }
        return defaultOption;
    }

    public void start() {
        synchronized (lock) {
            client.start();
        }
    }

    public void stop() {
        synchronized (lock) {
            client.stop();
        }
    }
}
