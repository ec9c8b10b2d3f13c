// Stand-in for Carbon UI (carbon.model.MenuItem): a menu action: title and enabled state (FloatingActionMenu, NavigationRow bindings).
package carbon.model;

public class MenuItem {

    private final CharSequence title;
    private final boolean enabled;

    public MenuItem(CharSequence title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }

    public CharSequence getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
