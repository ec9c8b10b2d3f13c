// Stand-in for Carbon UI (carbon.model.IconCheckItem): the row model of Carbon's icon + checkbox
// row (RowIconCheckboxBinding). The binding only carries it; no member of it is read.
package carbon.model;

public class IconCheckItem {
}
