// Stand-in for Carbon UI (carbon.widget.FloatingActionButton): a round, clickable icon button;
// without a background from XML it gets a filled circle.
package carbon.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

public class FloatingActionButton extends ImageView {

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xff2b8cf0);
            setBackground(circle);
        }
        setScaleType(ScaleType.CENTER);
        setClickable(true);
        setFocusable(true);
    }

    /** Disabled buttons are drawn faded. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
