/*
 * Holds a raw SparseArray, so entries are stored by int key as untyped objects. The field starts
 * null.
 */
package adapter;

import android.util.SparseArray;

public final class ViewCache {
    public SparseArray views;
}
