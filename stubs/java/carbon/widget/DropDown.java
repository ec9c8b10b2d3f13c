// Stand-in for Carbon UI (carbon.widget.DropDown): the value field of Carbon's drop-down row; here
// a single-line, tappable TextView that shows the chosen value.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DropDown extends TextView {

    public DropDown(Context context) {
        this(context, null);
    }

    public DropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setClickable(true);
    }
}
