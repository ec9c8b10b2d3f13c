// Generated per app by the data binding compiler, which does not run in this build; the 1.3.1 AAR leaves it out.
// DataBindingUtil asks it for the binding class of each data-binding layout.
package android.databinding;

import android.view.View;

class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        return 0;
    }

    String convertBrIdToString(int id) {
        switch (id) {
            case 0: return "_all";
            case 1: return "data";
        }
        return null;
    }
}
