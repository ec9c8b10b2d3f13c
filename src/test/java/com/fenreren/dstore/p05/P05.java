package com.fenreren.dstore.p05;

import android.app.Dialog;

import com.fenreren.dstore.AppTestSupport;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the P05/P11/P12 tests: what the top dialog shows. */
final class P05 {

    private P05() {
    }

    /** Texts of the dialog shown last (empty when none is showing). */
    static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? java.util.Collections.emptyList() : AppTestSupport.texts(d.getWindow().getDecorView());
    }

    static boolean waitDialogText(String text) {
        return AppTestSupport.waitFor(() -> dialogTexts().stream().anyMatch(t -> t.contains(text)), 15000);
    }
}
