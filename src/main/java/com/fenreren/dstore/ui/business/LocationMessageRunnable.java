package com.fenreren.dstore.ui.business;

/**
 * Shows a location message on the map screen's UI thread: type 1 (a received location) goes to
 * the first text view, type 2 (a diagnostic message) to the second.
 */
class LocationMessageRunnable implements Runnable {
    LocationMessageRunnable(BaiduMapAct activity, int type, String message) {
        this.activity = activity;
        this.type = type;
        this.message = message;
    }

    @Override
    public void run() {
        activity.nameView.post(new Runnable() {
            @Override
            public void run() {
                if (type == BaiduMapLocationListener.RECEIVE_TAG) {
                    activity.nameView.setText(message);
                } else if (type == BaiduMapLocationListener.DIAGNOSTIC_TAG && activity.addressView != null) {
                    activity.addressView.setText(message);
                }
            }
        });
    }

    final BaiduMapAct activity;

    final int type;

    final String message;
}
