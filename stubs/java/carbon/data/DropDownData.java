// Stand-in for Carbon UI (carbon.data.DropDownData): the data of Carbon's icon + drop-down row (IconDropDownBinding): icon, label and chosen value.
package carbon.data;

import android.graphics.drawable.Drawable;
import java.io.Serializable;

public class DropDownData {

    private final Drawable icon;
    private final String hint;
    private final Serializable value;

    public DropDownData(Drawable icon, String hint, Serializable value) {
        this.icon = icon;
        this.hint = hint;
        this.value = value;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getHint() {
        return hint;
    }

    public Serializable getValue() {
        return value;
    }
}
