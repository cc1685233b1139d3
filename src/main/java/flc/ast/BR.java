package flc.ast;

/**
 * Ids of the layout variables: 0 stands for all of them.
 */
public class BR {
    /**
     * These ids must match the ones the bindings use; clickListener is variable 1.
     */
    public static final int _all = 0;
    public static final int clickListener = 1;
}
