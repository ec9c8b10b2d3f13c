/*
 * Keeps the personal fragment's service field in step with a bound XXService: on connection it
 * casts the binder to XXService.LocalBinder and stores the service it returns, and on
 * disconnection it sets the field back to null, so code using the field must handle null.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.fenreren.dstore.service.XXService;

class PersonalServiceConnection implements ServiceConnection {
  final MainPersonalFragmemt fragment;

  PersonalServiceConnection(MainPersonalFragmemt fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder iBinder) {
    // 获取Service对象
    XXService.LocalBinder binder = (XXService.LocalBinder) iBinder;
    fragment.service = binder.getService();
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    // 释放对象
    fragment.service = null;
  }
}
