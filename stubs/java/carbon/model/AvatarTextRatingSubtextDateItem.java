// Stand-in for Carbon UI (carbon.model.AvatarTextRatingSubtextDateItem): a row model: avatar, text, rating, subtext and date (AvatarTextRatingSubtextDateBinding).
package carbon.model;

import android.graphics.drawable.Drawable;

public class AvatarTextRatingSubtextDateItem {

    private final Drawable avatar;
    private final String text;
    private final int rating;
    private final String subtext;
    private final String date;

    public AvatarTextRatingSubtextDateItem(Drawable avatar, String text, int rating, String subtext, String date) {
        this.avatar = avatar;
        this.text = text;
        this.rating = rating;
        this.subtext = subtext;
        this.date = date;
    }

    public Drawable getAvatar() {
        return avatar;
    }

    public String getText() {
        return text;
    }

    public int getRating() {
        return rating;
    }

    public String getSubtext() {
        return subtext;
    }

    public String getDate() {
        return date;
    }
}
