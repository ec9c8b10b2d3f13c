// Stand-in for Carbon UI (carbon.model.TextItem): a row model with one text (RowHeaderBinding).
package carbon.model;

public class TextItem {

    private final String text;

    public TextItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
