package com.fenreren.dstore.widget;

/**
 * Forwards the switch's state-change callbacks to toggleSwitch on the stored view, passing false
 * for off and true for on; the callback's argument is ignored.
 */
class SwitchViewListener implements SwitchView.OnStateChangedListener {
    final SwitchView switchView;

    SwitchViewListener(SwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public void toggleToOff(SwitchView switchView) {
        this.switchView.toggleSwitch(false);
    }

    @Override
    public void toggleToOn(SwitchView switchView) {
        this.switchView.toggleSwitch(true);
    }
}
