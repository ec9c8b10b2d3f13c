// Written the way the data binding compiler writes it (the compiler does not run in this build).
package carbon;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
}
