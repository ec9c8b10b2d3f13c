/*
 * Shows a full-screen, enlarged QR code for the number passed in the "orderNo" extra and closes on
 * the first touch-down. onCreate sets up a title-less full-screen window, inflates the layout and
 * only then calls loadQrCode, which looks up the image view in that layout.
 */
package com.fenreren.dstore.ui.paycode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.ui.stub.QrCodeBitmaps;
import com.fenreren.dstore.util.UiUtils;

public class PayQRCodeActivity extends BaseActivity {
    private ImageView qrCodeImage;
    private Bitmap qrBitmap;
    private Intent intent;
    private String orderNo;
    private int qrWidth;
    private int qrHeight;

    private void loadQrCode() {
        qrCodeImage = (ImageView) findViewById(R.id.iv_qr_code);

        intent = getIntent();
        if (intent != null) {
            orderNo = intent.getStringExtra("orderNo");

            // The code is generated at 280x280 dp in pixels and then doubled by the matrix. At a
            // density of 2, a 560x560 px bitmap is shown as 1120x1120 px.
            qrWidth = UiUtils.dipToPx(this, 280f);
            qrHeight = UiUtils.dipToPx(this, 280f);
            qrBitmap = QrCodeBitmaps.createQrCode(getResources(), orderNo, qrWidth, qrHeight);
            // When no bitmap is produced, the image view stays empty.
            if (qrBitmap != null) {
                Matrix matrix = new Matrix();
                matrix.postScale(2.0f, 2.0f);

                qrBitmap = Bitmap.createBitmap(qrBitmap, 0, 0, qrBitmap.getWidth(), qrBitmap.getHeight(), matrix, true);

                qrCodeImage.setImageBitmap(qrBitmap);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before BaseActivity.onCreate touches the decor view.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pay_qr_code);

        loadQrCode();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                Log.d("PayQRCode", "action_move");
                break;
            case MotionEvent.ACTION_DOWN: {
                Log.d("PayQRCode", "action_down");
                // The screen closes on touch-down; move and up events are only logged, and every
                // event still reaches the base handler.
                finish();
            }
            break;
            case MotionEvent.ACTION_UP:
                Log.d("PayQRCode", "action_up");
                break;
        }
        return super.onTouchEvent(event);

    }
}
