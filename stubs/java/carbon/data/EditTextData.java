// Stand-in for Carbon UI (carbon.data.EditTextData): the data of Carbon's icon + edit text row (IconEditTextBinding).
package carbon.data;

import android.graphics.drawable.Drawable;

public class EditTextData {

    private final Drawable icon;
    private final String hint;
    private final String text;

    public EditTextData(Drawable icon, String hint, String text) {
        this.icon = icon;
        this.hint = hint;
        this.text = text;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getHint() {
        return hint;
    }

    public String getText() {
        return text;
    }
}
