/*
 * Posted by MyApplication.showAdvertisement; when run, it reads the ad file path from the user's
 * activity info and hands it to loadAdImage to fetch the picture.
 */
package com.fenreren.dstore.engine;

/**
 * 广告Runnable对象
 */
class AdLoadRunnable implements Runnable {
    final MyApplication application;

    AdLoadRunnable(MyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        application.loadAdImage(
                application.user.getActivityInfo().
                        getADFilePath());
    }
}
