/*
 * Receives the results of Facebook shares started through FacebookShareHelper. Only success posts
 * an event, EventData(1, 3) on the default EventBus; cancel and error are just logged.
 */
package com.fenreren.dstore.util.thirdutils;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.util.Logger;

import de.greenrobot.event.EventBus;

class FacebookShareCallback implements FacebookCallback<Sharer.Result> {
    final FacebookShareHelper owner;

    FacebookShareCallback(FacebookShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        // Posted on the default bus, so subscribers anywhere in the app see each successful share.
        EventBus.getDefault().post(new EventData<>(1, Integer.valueOf(3)));
        Logger.info("FacebookCallback Success!");
    }

    @Override
    public void onCancel() {
        Logger.info("HelloFacebook", "Canceled");
    }

    @Override
    public void onError(FacebookException error) {
        String title = "FacebookCallback Error";
        String alertMessage = error.toString();
        Logger.info(String.format("%s: %s", title, alertMessage));
    }
}
