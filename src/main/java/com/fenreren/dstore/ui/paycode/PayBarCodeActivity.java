/*
 * Shows a full-screen, enlarged barcode for the number passed in the "orderNo" extra, with the
 * number printed below it. onCreate sets up a title-less full-screen window, inflates the layout
 * and then calls loadBarCode, which needs the views from that layout. The first touch-down closes
 * the screen.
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
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.ui.stub.BarcodeBitmaps;
import com.fenreren.dstore.util.UiUtils;

public class PayBarCodeActivity extends BaseActivity {
    private ImageView barCodeImage;
    private TextView barCodeText;
    private Bitmap barCodeBitmap;

    private String orderNo;
    private Intent intent;

    private void loadBarCode() {
        barCodeImage = (ImageView) findViewById(R.id.iv_bar_code);
        barCodeText = (TextView) findViewById(R.id.tv_bar_code);

        intent = getIntent();
        if (intent != null) {
            orderNo = intent.getStringExtra("orderNo");
            barCodeText.setText(orderNo);

            // The barcode is generated at 360x80 dp converted to pixels and then scaled by 1.5. At
            // a density of 2 that is 720x160 px generated and 1080x240 px shown.
            int width = UiUtils.dipToPx(this, 360f);
            int height = UiUtils.dipToPx(this, 80f);
            barCodeBitmap = BarcodeBitmaps.createBarcodeBitmap(this, orderNo, width, height,false);

            // When createBarcodeBitmap yields null, the image stays empty while the text still
            // shows the number.
            if (barCodeBitmap != null) {
                Matrix matrix = new Matrix();
                matrix.postScale(1.5f, 1.5f);

                // filter=true smooths the scaled pixels, and the scaled copy replaces the field's
                // reference.
                barCodeBitmap = Bitmap.createBitmap(barCodeBitmap, 0, 0, barCodeBitmap.getWidth(), barCodeBitmap.getHeight(), matrix,
                        true);

                barCodeImage.setImageBitmap(barCodeBitmap);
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
        setContentView(R.layout.layout_pay_bar_code);

        loadBarCode();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                Log.d("PayBarCode", "action_move");
                break;
            case MotionEvent.ACTION_DOWN: {
                Log.d("PayBarCode", "action_down");
                // finish() runs on the first touch-down; the later move and up events are only
                // logged, and every event still goes to the base handler.
                finish();
            }
            break;
            case MotionEvent.ACTION_UP:
                Log.d("PayBarCode", "action_up");
                break;
        }
        return super.onTouchEvent(event);

    }

}
