// Stand-in for Carbon UI (carbon.widget.LinearLayout): Carbon's LinearLayout; here a plain android LinearLayout.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayout extends android.widget.LinearLayout {

    public LinearLayout(Context context) {
        super(context);
    }

    public LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
