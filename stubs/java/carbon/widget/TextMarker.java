// Stand-in for Carbon UI (carbon.widget.TextMarker): an invisible marker view that Carbon's row
// layouts use to line rows up on a text baseline; here an empty view that draws nothing.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextMarker extends View {

    public TextMarker(Context context) {
        super(context);
    }

    public TextMarker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
