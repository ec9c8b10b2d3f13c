// Stand-in for Carbon UI (carbon.data.PasswordData): the data of Carbon's icon + password row (IconPasswordBinding).
package carbon.data;

import android.graphics.drawable.Drawable;

public class PasswordData {

    private final Drawable icon;
    private final String hint;
    private final String text;

    public PasswordData(Drawable icon, String hint, String text) {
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
