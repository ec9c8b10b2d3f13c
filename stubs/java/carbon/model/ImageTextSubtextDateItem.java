// Stand-in for Carbon UI (carbon.model.ImageTextSubtextDateItem): a row model: image, text, subtext and date (ImageTextSubtextDateBinding).
package carbon.model;

import android.graphics.drawable.Drawable;

public class ImageTextSubtextDateItem {

    private final Drawable image;
    private final String text;
    private final String subtext;
    private final String date;

    public ImageTextSubtextDateItem(Drawable image, String text, String subtext, String date) {
        this.image = image;
        this.text = text;
        this.subtext = subtext;
        this.date = date;
    }

    public Drawable getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getSubtext() {
        return subtext;
    }

    public String getDate() {
        return date;
    }
}
