// Stand-in for Carbon UI (carbon.model.MenuEntry): an entry of a bottom sheet menu: its title (BottomSheetRow bindings).
package carbon.model;

public class MenuEntry {

    private final CharSequence title;

    public MenuEntry(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }
}
