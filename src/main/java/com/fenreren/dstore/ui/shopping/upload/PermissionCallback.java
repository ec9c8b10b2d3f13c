/*
 * Receives a permission request result for an ImageGridAdapter. If permission is granted, photo
 * picking starts; if it is refused, the get_permission_fail string is shown as a long toast.
 */
package com.fenreren.dstore.ui.shopping.upload;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

import rx.functions.Action1;

class PermissionCallback implements Action1<Boolean> {
  final ImageGridAdapter adapter;

  PermissionCallback(ImageGridAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void call(Boolean result) {
    if(result.booleanValue()) {
      adapter.pickPhoto();
    } else {
      ToastUtil.showLongResToast(adapter.activity, R.string.get_permission_fail);
    }
  }
}
