// Stand-in for Carbon UI (carbon.data.TextData): the data of Carbon's icon + text row (IconTextBinding).
package carbon.data;

import android.graphics.drawable.Drawable;

public class TextData {

    private final Drawable icon;
    private final String text;

    public TextData(Drawable icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
