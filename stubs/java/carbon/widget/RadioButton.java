// Stand-in for Carbon UI (carbon.widget.RadioButton): Carbon's RadioButton; here a plain android RadioButton.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RadioButton extends android.widget.RadioButton {

    public RadioButton(Context context) {
        super(context);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
