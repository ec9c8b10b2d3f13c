// Stand-in for Carbon UI (carbon.widget.CheckBox): Carbon's CheckBox; here a plain android CheckBox.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CheckBox extends android.widget.CheckBox {

    public CheckBox(Context context) {
        super(context);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
