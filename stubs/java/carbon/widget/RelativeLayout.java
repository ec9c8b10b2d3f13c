// Stand-in for Carbon UI (carbon.widget.RelativeLayout): Carbon's RelativeLayout; here a plain android RelativeLayout.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RelativeLayout extends android.widget.RelativeLayout {

    public RelativeLayout(Context context) {
        super(context);
    }

    public RelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
