// Stand-in for Carbon UI (carbon.model.AvatarTextItem): a row model: avatar picture and text (AvatarTextRowBinding).
package carbon.model;

import android.graphics.drawable.Drawable;

public class AvatarTextItem {

    private final Drawable avatar;
    private final String text;

    public AvatarTextItem(Drawable avatar, String text) {
        this.avatar = avatar;
        this.text = text;
    }

    public Drawable getAvatar() {
        return avatar;
    }

    public String getText() {
        return text;
    }
}
