// Stand-in for Carbon UI (carbon.widget.InputLayout): wraps an input field (its XML child) and
// shows a label above it.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class InputLayout extends android.widget.LinearLayout {

    private final android.widget.TextView label;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        label = new android.widget.TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setTextColor(0xff888888);
        label.setVisibility(View.GONE);
        addView(label, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The text above the field; null or empty hides it. */
    public void setLabel(String text) {
        label.setText(text);
        label.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
