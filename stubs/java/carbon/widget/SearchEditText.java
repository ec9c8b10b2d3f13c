// Stand-in for Carbon UI (carbon.widget.SearchEditText): the search field of Carbon's search row: an EditText for the query (hint via setHint).
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchEditText extends EditText {

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
