// Stand-in for Carbon UI (carbon.data.SearchData): the data of Carbon's icon + search row (IconSearchBinding).
package carbon.data;

import android.graphics.drawable.Drawable;

public class SearchData {

    private final Drawable icon;
    private final String hint;
    private final String query;

    public SearchData(Drawable icon, String hint, String query) {
        this.icon = icon;
        this.hint = hint;
        this.query = query;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getHint() {
        return hint;
    }

    public String getQuery() {
        return query;
    }
}
