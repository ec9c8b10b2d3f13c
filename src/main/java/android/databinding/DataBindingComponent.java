// Generated per app by the data binding compiler, which does not run in this build; the 1.3.1 AAR leaves it out.
package android.databinding;

public interface DataBindingComponent {
}
