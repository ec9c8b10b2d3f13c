// Stand-in for Carbon UI (carbon.model.AvatarTextDateItem): a row model: avatar, text, subtitle and date (RowAvatarTextSubtextDate bindings).
package carbon.model;

import android.graphics.drawable.Drawable;

public class AvatarTextDateItem {

    private final Drawable avatar;
    private final String text;
    private final String subtitle;
    private final String date;

    public AvatarTextDateItem(Drawable avatar, String text, String subtitle, String date) {
        this.avatar = avatar;
        this.text = text;
        this.subtitle = subtitle;
        this.date = date;
    }

    public Drawable getAvatar() {
        return avatar;
    }

    public String getText() {
        return text;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDate() {
        return date;
    }
}
