/*
 * Pairs a toggle value, handed to ToggleBase, with a fixed text label.
 */
package unnamed;

public class NamedToggle extends ToggleBase {
    private String label;

    public NamedToggle(boolean toggleValue, String label) {
        super(toggleValue);
        this.label = label;
    }
    public String getLabel() {
        return label;
    }
}
